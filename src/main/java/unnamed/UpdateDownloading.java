/*
 * Holds the fraction of the update download that is done as an UpdateState value that compares,
 * hashes and prints by that one float.
 */
package unnamed;

/** UpdateState: the APK is downloading; progress is the fraction done, 0 to 1. */
public final class UpdateDownloading extends UpdateState {
    public final float progress;

    public UpdateDownloading(float progress) {
        this.progress = progress;
    }

    @Override
    public boolean equals(Object other) {
        // Uses float ==, so a NaN progress never equals itself, while 0.0 and -0.0 count as equal.
        return other instanceof UpdateDownloading && ((UpdateDownloading) other).progress == progress;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(progress);
    }

    @Override
    public String toString() {
        return "UpdateDownloading(progress=" + progress + ")";
    }
}
