/**
 * Stand-in for androidx.core's WindowInsetsCompat.Impl as the app's files use it: the per-API
 * backing of an InsetsCompat, holding the root view's insets and bounds once a caller sets them.
 * This base has no platform insets; PlatformInsetsImpl and its subclasses add them.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;

import java.util.Collections;
import java.util.List;

public class InsetsImpl {
    /** Insets of the root view this one was dispatched under, or null. */
    public InsetsCompat rootInsets;
    /** The root view's bounds in window coordinates, or null before copyRootViewBounds. */
    public Rect rootViewBounds;
    public View rootView;
    /** True once finishRootSetup has run. */
    public boolean rootSetUp;

    public void setRootInsets(InsetsCompat rootInsets) {
        this.rootInsets = rootInsets;
    }

    /** Records the root view's visible bounds in window coordinates. */
    public void copyRootViewBounds(View rootView) {
        int[] location = new int[2];
        rootView.getLocationInWindow(location);
        this.rootViewBounds = new Rect(location[0], location[1], location[0] + rootView.getWidth(), location[1] + rootView.getHeight());
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public void finishRootSetup() {
        this.rootSetUp = true;
    }

    /** Drops what the subclass caches; the base caches nothing. */
    public void reset() {
    }

    /** The insets of the given compat inset types; none without platform insets. */
    public Insets getInsets(int typeMask) {
        return Insets.NONE;
    }

    /** Bounding rectangles of the given compat inset types; none without platform insets. */
    public List<Rect> getBoundingRects(int typeMask) {
        return Collections.emptyList();
    }

    public List<Rect> getBoundingRectsIgnoringVisibility(int typeMask) {
        return Collections.emptyList();
    }
}
