package unnamed;

import android.content.Context;

import com.renrabex.store.MainActivity;

/**
 * MainActivity's injection (Hilt_MainActivity's listener): once the activity has a context, its
 * members come from the application's graph through the activity's component: the update
 * installer (viewModel) and the app updater (updater).
 */
public final class ContextAwareListener implements ContextAvailableListener {
    public MainActivity activity;

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.initialized) {
            activity.initialized = true;
            AppComponent graph = (AppComponent) ((ComponentBridge) activity.provide()).module;
            activity.viewModel = (UpdateInstaller) graph.installerProvider.get();
            activity.updater = (ApkUpdater) graph.apkUpdaterProvider.get();
        }
    }
}
