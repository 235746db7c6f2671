package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 4: the update card's button. UPDATE and RETRY run onRetry (start the update again); ALLOW
 * opens Android's "install unknown apps" setting for this app, and the update goes on when the
 * user comes back (MainActivity.onResume).
 */
public final class UpdateActionClick implements Function0 {
    public final byte kind;
    public UpdateAction action;
    public Context context;
    public Function0 onRetry;

    public UpdateActionClick(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (action == UpdateAction.ALLOW) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.getPackageName()));
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            onRetry.invoke();
        }
        return Unit.INSTANCE;
    }
}
