/**
 * Stand-in for Kotlin's kotlin.ranges.RangesKt coerceIn as the app's files call it (clamp,
 * coerceIn). (Its Compose and lifecycle members belong to the UI and activity stand-ins.)
 */
package unnamed;

import android.view.View;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.ranges.RangesKt;

public final class IndexUtils {
    private IndexUtils() {
    }

    /** The value limited to min..max; IllegalArgumentException when min > max. */
    /** PointerId equality (RetryCollectCoroutine): the same pointer. */
    public static boolean sameId(long id, long other) {
        return id == other;
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /**
     * androidx.lifecycle's ViewTreeViewModelStoreOwner.get (activity stand-ins): the view-model
     * store owner tagged on view or its nearest ancestor, or null.
     */
    public static ViewModelStoreOwner findViewModelStoreOwner(View view) {
        Object current = view;
        while (current instanceof View) {
            Object owner = ((View) current).getTag(com.renrabex.store.R.id.view_tree_view_model_store_owner);
            if (owner instanceof ViewModelStoreOwner) {
                return (ViewModelStoreOwner) owner;
            }
            current = ((View) current).getParent();
        }
        return null;
    }
}
