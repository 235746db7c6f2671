package unnamed;

/** Stand-in for Compose UI's ColorFilter: the Android colour filter it wraps. */
public final class ColorFilter {
    public final android.graphics.ColorFilter nativeFilter;

    public ColorFilter(android.graphics.ColorFilter nativeFilter) {
        this.nativeFilter = nativeFilter;
    }
}
