package unnamed;

/** Stand-in for Compose foundation's LocalTextSelectionColors (a): the selection colours in force (the primary colour, its background at 40 %). */
public final class ji2 {
    public static final CompositionLocal a = new CompositionLocal(() -> new ii2(Colors.PRIMARY, Colors.withAlpha(Colors.PRIMARY, 0.4F)));

    private ji2() {
    }
}
