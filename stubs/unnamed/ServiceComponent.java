package unnamed;

import android.app.Service;

/**
 * Stand-in for Hilt's service component (ServiceCImpl): made for one service from the
 * application's component, whose providers the service's members come from. singletonComponent is
 * typed Object until the application graph's class compiles (JobService reads its
 * shareRepositoryProvider).
 */
public final class ServiceComponent implements JobServiceInjector {
    public Object singletonComponent;
    public Service service;
}
