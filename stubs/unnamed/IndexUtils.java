/**
 * Stand-in for two small library helpers the app's files call through this name: Compose's
 * PointerId equality and androidx.lifecycle's ViewTreeViewModelStoreOwner.get.
 */
package unnamed;

import android.view.View;
import androidx.lifecycle.ViewModelStoreOwner;

public final class IndexUtils {
    private IndexUtils() {
    }

    /** PointerId equality (RetryCollectCoroutine): the same pointer. */
    public static boolean sameId(long id, long other) {
        return id == other;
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
