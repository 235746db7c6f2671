package unnamed;

/** A button's text (ComposeRouteHandler kind 4 shows label). */
public final class LabelledAction {
    public final String label;

    public LabelledAction(String label) {
        this.label = label;
    }
}
