package unnamed;

/** A pointer value that ValueValidator mode 2 stores in ChoiceModel.pointerState; identity unknown. */
public final class PointerValue {
    public final long position;

    public PointerValue(long position) {
        this.position = position;
    }
}
