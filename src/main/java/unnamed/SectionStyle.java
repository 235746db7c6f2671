package unnamed;

/** How a SectionBuilder lays out its entries (ComposeLambdaHost kind 7): the space between them, in dp. */
public final class SectionStyle {
    public final float spacing;

    public SectionStyle(float spacing) {
        this.spacing = spacing;
    }
}
