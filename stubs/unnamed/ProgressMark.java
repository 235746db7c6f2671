package unnamed;

/**
 * Stand-in for Compose foundation's Interaction (ProgressMark): what an interaction source emits.
 * A LinearRange starts an interaction; End ends the one it names.
 */
public interface ProgressMark {
    /** The end (release, exit, unfocus, cancel) of start. */
    final class End implements ProgressMark {
        public final LinearRange start;

        public End(LinearRange start) {
            this.start = start;
        }
    }
}
