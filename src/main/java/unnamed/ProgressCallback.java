package unnamed;

/** Told how many bytes of a download have arrived so far (a Long). */
public interface ProgressCallback {
    void report(Object total);
}
