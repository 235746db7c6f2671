package unnamed;

import android.content.Context;

/**
 * Stand-in for Hilt's ApplicationContextModule: holds the application context the graph's
 * providers are built from (AppComponent.applicationContextModule), and the copies ServiceFactory
 * hands to objects.
 */
public final class ContextHolder {
    public Context context;
}
