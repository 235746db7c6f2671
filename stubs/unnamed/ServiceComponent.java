package unnamed;

import android.app.Service;

/**
 * Stand-in for Hilt's service component (ServiceCImpl): made for one service from the
 * application's component (singletonComponent), whose providers the service's members come from
 * (JobService reads its linkRepositoryProvider).
 */
public final class ServiceComponent implements JobServiceInjector {
    public AppComponent singletonComponent;
    public Service service;
}
