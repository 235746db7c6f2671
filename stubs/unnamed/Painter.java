package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in for Compose UI's Painter as the toolkit draws it: something that yields an Android Drawable. */
public abstract class Painter {
    /** A drawable for the given context, or null. */
    public abstract Drawable toDrawable(Context context);
}
