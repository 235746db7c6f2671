package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for androidx.activity's ActivityResultContract: how to turn an input into the Intent to
 * launch, and the launched activity's result into an output. getSynchronousResult lets a contract
 * answer at once without launching (null when it must launch).
 */
public abstract class ResultContract {
    /** Intent action and extras of androidx.activity's RequestMultiplePermissions contract. */
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";
    public static final String EXTRA_ACTIVITY_OPTIONS_BUNDLE = "androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE";

    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(int resultCode, Intent intent);

    public SynchronousResult getSynchronousResult(Context context, Object input) {
        return null;
    }

    /** An output known without launching anything. */
    public static final class SynchronousResult {
        public final Object value;

        public SynchronousResult(Object value) {
            this.value = value;
        }
    }
}
