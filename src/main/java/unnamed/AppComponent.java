/*
 * Builds the application's dependency graph. create keeps the context in a ContextHolder, wraps a
 * ServiceFactory for each of the 17 indexes in a DoubleCheck, and assigns these to the named
 * provider fields in index order. Each ServiceFactory receives the graph itself along with its
 * index.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * The application's component (Hilt's SingletonC): the application context
 * (applicationContextModule) and one scoped provider per object ServiceFactory builds; create()
 * fills them.
 */
public final class AppComponent implements AppGraph, ReceiverInjector {
    /**
     * Points back to this same instance; create sets it.
     */
    public AppComponent self;
    public ContextHolder applicationContextModule;
    public Provider installerProvider;
    public Provider apkUpdaterProvider;
    public Provider webFetcherProvider;
    public Provider appInfoProvider;
    public Provider linkRepositoryProvider;
    public Provider repositoryProvider;
    public Provider serialClientProvider;
    public Provider serialClientImplProvider;
    public Provider bluetoothConfigProvider;
    public Provider radioProvider;
    public Provider phoneIdStoreProvider;
    public Provider scopeHolderProvider;
    public Provider packageFilesProvider;
    public Provider taskScopeProvider;
    public Provider catalogueLoaderProvider;
    public Provider settingsProvider;
    public Provider connectionConfigProvider;

    /** Builds the graph for the application context (Dagger's builder and initialize()). */
    public static AppComponent create(Context context) {
        AppComponent graph = new AppComponent();
        graph.self = graph;
        ContextHolder holder = new ContextHolder();
        holder.context = context;
        graph.applicationContextModule = holder;
        // The array size must equal the number of provider fields below. Index i is the
        // ServiceFactory case behind each provider; for example, providers[1] becomes
        // apkUpdaterProvider, backed by case 1.
        Provider[] providers = new Provider[17];
        for (int i = 0; i < providers.length; i++) {
            providers[i] = new DoubleCheck(new ServiceFactory(graph, i));
        }
        // This assignment order fixes which factory case backs which field, so reordering these
        // lines changes what each provider returns.
        graph.installerProvider = providers[0];
        graph.apkUpdaterProvider = providers[1];
        graph.webFetcherProvider = providers[2];
        graph.appInfoProvider = providers[3];
        graph.linkRepositoryProvider = providers[4];
        graph.repositoryProvider = providers[5];
        graph.serialClientProvider = providers[6];
        graph.serialClientImplProvider = providers[7];
        graph.bluetoothConfigProvider = providers[8];
        graph.radioProvider = providers[9];
        graph.phoneIdStoreProvider = providers[10];
        graph.scopeHolderProvider = providers[11];
        graph.packageFilesProvider = providers[12];
        graph.taskScopeProvider = providers[13];
        graph.catalogueLoaderProvider = providers[14];
        graph.settingsProvider = providers[15];
        graph.connectionConfigProvider = providers[16];
        return graph;
    }
}
