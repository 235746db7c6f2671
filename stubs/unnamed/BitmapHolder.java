package unnamed;

/** Stand-in for Compose UI's AndroidImageBitmap: the platform bitmap it wraps. */
public final class BitmapHolder {
    public final android.graphics.Bitmap bitmap;

    public BitmapHolder(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
