package unnamed;

/**
 * Stand-in for Compose animation's fadeIn / fadeOut (Codec.enter / exit) as NavHost's default
 * transitions make them (ByteDispatcher kinds 12 and 13: fadeIn(tween(700)), fadeOut(tween(700))).
 * The toolkit's NavHost switches screens without animating, so a transition is its description.
 */
public final class Codec {
    /** An enter (fade in) or exit (fade out) transition run with spec. */
    public static final class Fade {
        public final Object spec;
        public final boolean in;

        Fade(Object spec, boolean in) {
            this.spec = spec;
            this.in = in;
        }
    }

    private Codec() {
    }

    /** fadeIn(spec, initialAlpha = 0): defaults bit 2 takes the default initial alpha. */
    public static Fade enter(Object spec, int defaults) {
        return new Fade(spec, true);
    }

    /** fadeOut(spec, targetAlpha = 0): defaults bit 2 takes the default target alpha. */
    public static Fade exit(Object spec, int defaults) {
        return new Fade(spec, false);
    }
}
