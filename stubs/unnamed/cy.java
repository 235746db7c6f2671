package unnamed;

/** A Compose interface PackageVerifier implements with a() and cancel() (both no-ops there). */
public interface cy {
    void a();

    void cancel();
}
