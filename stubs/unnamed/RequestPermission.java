/*
 * Builds the permission request intent, reads the first grant result, and skips the request when
 * the permission is already granted.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/** Stand-in for activity's ActivityResultContracts.RequestPermission: a permission name in, granted or not out. */
public final class RequestPermission extends ResultContract {
    @Override
    public Intent createIntent(Context context, Object input) {
        return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[] {(String) input});
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        if (intent == null || resultCode != -1) {
            return false;
        }
        int[] grants = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
        return grants != null && grants.length > 0 && grants[0] == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public SynchronousResult getSynchronousResult(Context context, Object input) {
        return context.checkSelfPermission((String) input) == PackageManager.PERMISSION_GRANTED ? new SynchronousResult(true) : null;
    }
}
