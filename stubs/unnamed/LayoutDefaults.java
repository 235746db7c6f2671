package unnamed;

import android.view.ViewGroup;

/**
 * Stand-in for activity-compose's DefaultActivityContentLayoutParams: the layout parameters a
 * ComposeView gets when set as an activity's content.
 */
public final class LayoutDefaults {
    public static final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private LayoutDefaults() {
    }
}
