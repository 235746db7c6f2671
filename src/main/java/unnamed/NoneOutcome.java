package unnamed;

/** The head unit screen's link: The link is being opened. */
public final class NoneOutcome extends Outcome {
    public static final NoneOutcome INSTANCE = new NoneOutcome();

    private NoneOutcome() {
    }
}
