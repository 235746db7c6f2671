/*
 * Installs a window-insets listener built from a callback, unless the view already carries a
 * tag_compat_insets_dispatch tag. With a null callback, the listener stored under the
 * tag_window_insets_animation_callback tag is set instead.
 */
package unnamed;

import android.view.View;

import com.renrabex.store.R;

public abstract class InsetsHelper {
    public static void setupWindowInsets(View view, InsetsCallback callback) {
        WindowInsetsListener listener;
        if(callback != null) {
            listener = new WindowInsetsListener(view, callback);
        } else {
            listener = null;
        }
        if(view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            return;
        }
        if(listener != null) {
            view.setOnApplyWindowInsetsListener(listener);
            return;
        }
        view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener)view.getTag(R.id.tag_window_insets_animation_callback));
    }
}
