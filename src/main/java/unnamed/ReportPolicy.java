package unnamed;

/** The Bluetooth echo test's result before a test has run. */
public final class ReportPolicy {
    public static final ReportPolicy INSTANCE = new ReportPolicy();

    private ReportPolicy() {
    }
}
