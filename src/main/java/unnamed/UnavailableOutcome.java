package unnamed;

/** The head unit screen's link: This app can't open a link to the head unit (it has no Bluetooth serial endpoint). */
public final class UnavailableOutcome extends Outcome {
    public static final UnavailableOutcome INSTANCE = new UnavailableOutcome();

    private UnavailableOutcome() {
    }
}
