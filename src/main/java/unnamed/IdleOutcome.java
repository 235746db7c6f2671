package unnamed;

/** The head unit screen's link: Not connected. */
public final class IdleOutcome extends Outcome {
    public static final IdleOutcome INSTANCE = new IdleOutcome();

    private IdleOutcome() {
    }
}
