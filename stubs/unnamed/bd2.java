package unnamed;

/** Stand-in for Compose UI's cache-draw callback as PackageVerifier implements it: e(scope) builds the scope's cache. */
public interface bd2 {
    void e(ad2 cacheDrawScope);
}
