package unnamed;

import android.app.Application;
import android.app.Service;

/**
 * Stand-in for Hilt's ServiceComponentManager: makes a service's ServiceComponent once, from its
 * application's component (the application must be a ValueProvider).
 */
public final class ServiceComponentManager implements ValueProvider {
    public Service service;
    private final Object lock = new Object();
    private volatile ServiceComponent component;

    @Override
    public Object provide() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    Application application = service.getApplication();
                    if (!(application instanceof ValueProvider)) {
                        throw new IllegalStateException("Hilt service must be attached to an @HiltAndroidApp Application. Found: " + application.getClass());
                    }
                    // Builds the component directly, where Hilt gets it from a generated builder
                    // through an application entry point.
                    ServiceComponent created = new ServiceComponent();
                    created.singletonComponent = (AppComponent) ((ValueProvider) application).provide();
                    created.service = service;
                    component = created;
                }
            }
        }
        return component;
    }
}
