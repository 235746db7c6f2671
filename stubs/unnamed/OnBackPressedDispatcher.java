package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for androidx.activity's OnBackPressedDispatcher: the activity's Back goes to the last
 * added callback that is enabled, or to the fallback when none is.
 */
public final class OnBackPressedDispatcher {
    /** Stand-in for androidx.activity's OnBackPressedCallback. */
    public interface Callback {
        boolean isEnabled();

        void handleOnBackPressed();
    }

    private final Runnable fallback;
    private final ArrayList<Callback> callbacks = new ArrayList<>();

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).isEnabled()) {
                callbacks.get(i).handleOnBackPressed();
                return;
            }
        }
        fallback.run();
    }
}
