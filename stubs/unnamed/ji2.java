package unnamed;

/**
 * Stand-in for Compose foundation's LocalTextSelectionColors (a): the selection colours in force, by
 * default ii2.DEFAULT (ValueFactory kind 23).
 */
public final class ji2 {
    public static final CompositionLocal a = new CompositionLocal(new ValueFactory((byte) 23));

    private ji2() {
    }
}
