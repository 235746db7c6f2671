package unnamed;

/**
 * Stand-in for androidx.activity's EdgeToEdge cache: the insets applier chosen for this device's API
 * level, made once per process.
 */
public final class PlatformCache {
    public static WindowInsetsApplier insetsApplier;

    private PlatformCache() {
    }
}
