package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.renrabex.store.MainActivity;

/**
 * Holds MainActivity's first frame (on view, its content) until its view model knows which screen
 * the app opens on, so that the first screen drawn is the one it stays on.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public MainActivity activity;
    public View view;

    @Override
    public boolean onPreDraw() {
        if (((StoreViewModel) activity.holder.getValue()).flow.getValue() == null) {
            return false;
        }
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
