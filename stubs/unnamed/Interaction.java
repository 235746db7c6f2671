package unnamed;

/**
 * Stand-in for Compose foundation's Interaction: what an interaction source emits.
 * A LinearRange starts an interaction; End ends the one it names.
 */
public interface Interaction {
    /** The end (release, exit, unfocus) of start. */
    class End implements Interaction {
        public final LinearRange start;

        public End(LinearRange start) {
            this.start = start;
        }
    }

    /** A press that ends without completing (PressInteraction.Cancel): also an End of start. */
    final class Cancel extends End {
        public Cancel(LinearRange start) {
            super(start);
        }
    }
}
