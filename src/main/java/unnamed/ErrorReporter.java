package unnamed;

/** Receiver of ValueValidator mode 7: takes a failure. */
public interface ErrorReporter {
    void report(Throwable error);
}
