package unnamed;

/** Stand-in for Compose foundation's LazyLayoutPrefetchState.PrefetchHandle, as PackageVerifier implements it with markAsUrgent() and cancel() (both no-ops there). */
public interface PrefetchHandle {
    void markAsUrgent();

    void cancel();
}
