package unnamed;

import android.view.autofill.AutofillManager;

/**
 * Stand-in for Compose UI's PlatformAutofillManagerImpl: the platform's AutofillManager, which
 * the view's virtual children are reported to (getNotifier()).
 */
public final class AutofillManagerHolder {
    public final AutofillManager platformAndroidManager;

    public AutofillManagerHolder(AutofillManager platformAndroidManager) {
        this.platformAndroidManager = platformAndroidManager;
    }

    public AutofillManager getNotifier() {
        return platformAndroidManager;
    }
}
