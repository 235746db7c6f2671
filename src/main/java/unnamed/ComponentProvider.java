/*
 * Turns a kind number into a freshly wired screen view model. get() takes each dependency from the
 * matching provider on graph, fails on nulls, sets fields, builds one combined flow and turns it
 * into a StateFlow with stateIn in the scope that ObjectsUtil.scopeOf returns for that view model.
 * Route arguments such as package ids, unit ids and addresses come from owner.context through
 * RouteResolver, so kinds 0, 2, 5, 6 and 7 need a ProviderScope owner whose context is set.
 * Several kinds also launch a start-up coroutine or call a start method before the object is
 * returned. provide() is a separate path that caches one object fetched from owner under lock.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import javax.inject.Provider;

/**
 * Builds a new object on every get(), chosen by kind, with its dependencies taken from the
 * providers in graph (Dagger's SwitchingProvider of a view model's component, owner). Made with
 * no arguments it is the application's component manager (Hilt's ApplicationComponentManager):
 * provide() builds the component once, through owner (a Bytes supplier), under lock.
 */
public final class ComponentProvider implements Provider {
    /**
     * Supplies every dependency get() asks for; each kind reads a different subset of its
     * providers.
     */
    public final AppComponent graph;
    /**
     * For get(), a ProviderScope whose context holds the route arguments; for provide(), the
     * Provider whose get() yields the cached object.
     */
    public Object owner;
    /**
     * Selects the branch of get(). It is stored as a byte, so the constructor's int is narrowed:
     * 256 becomes 0 and builds the same view model as kind 0, while 128 becomes -128 and reaches
     * the AssertionError.
     */
    public final byte kind;
    /**
     * Monitor guarding provide()'s first fetch. No constructor assigns it, and synchronizing on
     * null throws NullPointerException, so it has to be set before provide() runs.
     */
    public Object lock;
    /** Sharing while the screen collects, kept 5 s past the last collector (a configuration change). */
    private static final SharingStarted WHILE_SUBSCRIBED = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
    /**
     * Cached result of provide(). It is volatile so that a thread which reads it as non-null also
     * sees the fully published object, which lets later calls skip the lock.
     */
    private volatile Object component;

    public ComponentProvider() {
        this(null, null, 0);
    }

    public Object provide() {
        // Double-checked: the outer test avoids locking once the value is cached, and the inner
        // test stops two threads that both saw null from each calling owner.get().
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = ((Provider) owner).get();
                }
            }
        }
        return component;
    }

    public ComponentProvider(AppComponent graph, ProviderScope owner, int kind) {
        this.graph = graph;
        this.owner = owner;
        this.kind = (byte) kind;
    }

    @Override
    public final Object get() {
        // Shared empty list used as the starting list value in several initial UI states below.
        EmptyList emptyList = EmptyList.INSTANCE;
        // The cast runs for every kind, so owner must be a ProviderScope or null even for kinds
        // that never read context.
        ProviderScope owner = (ProviderScope) this.owner;
        AppComponent graph = this.graph;
        byte kind = this.kind;
        switch (kind) {
            // Kind 0 builds PackageDetailsViewModel for the package named by the route. Its info
            // state merges catalogue state, the user's selection and four repository and settings
            // flows.
            case 0:
                {
                    AppContext context = owner.context;
                    CatalogueLoader catalogueLoader = (CatalogueLoader) graph.catalogueLoaderProvider.get();
                    PackageFiles packageFiles = (PackageFiles) graph.packageFilesProvider.get();
                    Downloader settings = (Downloader) graph.settingsProvider.get();
                    LinkRepository linkRepository = (LinkRepository) graph.linkRepositoryProvider.get();
                    Repository repository = (Repository) graph.repositoryProvider.get();
                    // Each getClass() call throws NullPointerException if a provider returned
                    // null, so a missing dependency fails here before the view model is built;
                    // every branch below repeats this check.
                    context.getClass();
                    catalogueLoader.getClass();
                    packageFiles.getClass();
                    settings.getClass();
                    linkRepository.getClass();
                    repository.getClass();
                    PackageDetailsViewModel loader = new PackageDetailsViewModel();
                    loader.api = catalogueLoader;
                    loader.session = settings;
                    // deviceName takes the packageId of the CataloguePackageRoute resolved from
                    // the context.
                    loader.deviceName = ((CataloguePackageRoute) RouteResolver.resolve(context, Reflection.getOrCreateKotlinClass(CataloguePackageRoute.class))).packageId;
                    NoSelection noSelection = NoSelection.INSTANCE;
                    // The selection flow starts at NoSelection and is kept on the loader so it can
                    // be changed later; it is one of the sources combined below.
                    MutableStateFlow stateFlow = loader.stateFlow = StateFlowKt.MutableStateFlow(noSelection);
                    Flow paths = packageFiles.paths;
                    Flow status = settings.stateView;
                    Flow headUnits = linkRepository.headUnits;
                    Flow flow = repository.flow;
                    CombineParams params = new CombineParams(5, null);
                    // The four source flows are combined first, and that result is combined again
                    // with the loader's state and the selection flow.
                    Flow combined = FlowKt.combine(paths, status, headUnits, flow, params);
                    // The store-store fence orders the field writes above before the stores below,
                    // including those that hand loader to the coroutine stateIn starts; each
                    // branch places fences the same way before sharing and before returning.
                    VarHandle.storeStoreFence();
                    // Until the combined flow emits, collectors see the initial CatalogueLoad
                    // built from true, the empty list and NoSelection.
                    loader.info = FlowKt.stateIn(FlowKt.combine(catalogueLoader.state, stateFlow, combined, new ScreenStateLoader(loader, null, (byte) 0)), ObjectsUtil.scopeOf(loader), WHILE_SUBSCRIBED,
                            new CatalogueLoad(true, null, null, emptyList, noSelection, null));
                    // Starts the LoaderTask coroutine in the view model's scope as soon as the
                    // model is built, regardless of whether anything collects info.
                    CoroutineUtils.launch(ObjectsUtil.scopeOf(loader), null, new LoaderTask(loader, null, (byte) 0), 3);
                    VarHandle.storeStoreFence();
                    return loader;
                }
            // Kind 1 builds CatalogueViewModel, whose state merges the catalogue, holdings, the
            // user's query, sort and refresh inputs, and package install status.
            case 1:
                {
                    CatalogueLoader catalogueLoader = (CatalogueLoader) graph.catalogueLoaderProvider.get();
                    Repository repository = (Repository) graph.repositoryProvider.get();
                    LinkRepository linkRepository = (LinkRepository) graph.linkRepositoryProvider.get();
                    ApkUpdater apkUpdater = (ApkUpdater) graph.apkUpdaterProvider.get();
                    AppInfo appInfo = (AppInfo) graph.appInfoProvider.get();
                    catalogueLoader.getClass();
                    repository.getClass();
                    linkRepository.getClass();
                    apkUpdater.getClass();
                    appInfo.getClass();
                    CatalogueViewModel holder = new CatalogueViewModel();
                    holder.catalogueLoader = catalogueLoader;
                    holder.linkRepository = linkRepository;
                    holder.apkUpdater = apkUpdater;
                    holder.appInfo = appInfo;
                    // query starts as the empty string and sort as FilterMode.All; together with
                    // refresh they are the inputs the view model itself controls.
                    MutableStateFlow query = holder.query = StateFlowKt.MutableStateFlow("");
                    MutableStateFlow sort = holder.sort = StateFlowKt.MutableStateFlow(FilterMode.All.INSTANCE);
                    MutableStateFlow refresh = holder.refresh = StateFlowKt.MutableStateFlow(new HeadUnitRefresh(3, null, false));
                    // holdings pairs stored repository items with the known head units through
                    // HOLDINGS.
                    Flow holdings = FlowKt.combine(repository.flow, linkRepository.headUnits, HoldingsFunction.HOLDINGS);
                    StateFlow loaderState = catalogueLoader.state;
                    // packages joins the loader state, the install job and the linked packages.
                    Flow packages = FlowKt.combine(loaderState, apkUpdater.installJob, linkRepository.packages, new ScreenStateLoader(holder, null, (byte) 1));
                    SortComparator comparator = new SortComparator(9);
                    // The five flows are bundled into a FlowGroup, which is then combined with
                    // packages as a single source for HeadUnitCollector.
                    Flow[] flows = {loaderState, holdings, query, sort, refresh};
                    FlowGroup group = new FlowGroup((byte) 20, false);
                    group.flows = flows;
                    VarHandle.storeStoreFence();
                    holder.state = FlowKt.stateIn(FlowKt.combine(group, packages, new HeadUnitCollector(holder, null, (byte) 0)), ObjectsUtil.scopeOf(holder), WHILE_SUBSCRIBED,
                            new CatalogueUiState(false, false, null, null, null, null, null, null, 0, null, null, false, null, 16383));
                    // getValue() reads the loader state once. HeadUnitLoader is launched only when
                    // there is no index at that moment, and an index that arrives later does not
                    // trigger it. Both paths return the same holder.
                    if (((CatalogueState) loaderState.getValue()).index == null) {
                        CoroutineUtils.launch(ObjectsUtil.scopeOf(holder), null, new HeadUnitLoader(holder, null, (byte) 0), 3);
                        VarHandle.storeStoreFence();
                        return holder;
                    }
                    VarHandle.storeStoreFence();
                    return holder;
                }
            // Kind 2 builds HeadUnitViewModel for a single server address taken from the route.
            case 2:
                {
                    AppContext context = owner.context;
                    Repository repository = (Repository) graph.repositoryProvider.get();
                    LinkRepository linkRepository = (LinkRepository) graph.linkRepositoryProvider.get();
                    BluetoothSerialClient serialClient = (BluetoothSerialClient) graph.serialClientProvider.get();
                    ConnectionConfig config = (ConnectionConfig) graph.connectionConfigProvider.get();
                    context.getClass();
                    repository.getClass();
                    linkRepository.getClass();
                    serialClient.getClass();
                    config.getClass();
                    HeadUnitViewModel state = new HeadUnitViewModel();
                    state.repository = repository;
                    state.linkRepository = linkRepository;
                    state.serialClient = serialClient;
                    state.config = config;
                    // deviceId is the address from the resolved ServerInfo route, and it also keys
                    // repository.flowFor, so the UI state follows that one server.
                    String address = state.deviceId = ((ServerInfo) RouteResolver.resolve(context, Reflection.getOrCreateKotlinClass(ServerInfo.class))).address;
                    // status starts from a ConnectionStatus of nulls and false, and it is the view
                    // model's own input into the combine.
                    MutableStateFlow status = state.status = StateFlowKt.MutableStateFlow(new ConnectionStatus(null, null, false, null));
                    Flow serverFlow = repository.flowFor(address);
                    Flow headUnits = linkRepository.headUnits;
                    Flow packages = linkRepository.packages;
                    StateResolver resolver = new StateResolver(state, null, (byte) 0);
                    // StateResolver, built with 0, receives the latest value of all four flows
                    // each time any of them emits.
                    Flow combined = FlowKt.combine(serverFlow, headUnits, packages, status, resolver);
                    VarHandle.storeStoreFence();
                    // Until the combine emits, collectors see an idle HeadUnitUiState with
                    // IdleOutcome and the empty list.
                    state.uiState = FlowKt.stateIn(combined, ObjectsUtil.scopeOf(state), WHILE_SUBSCRIBED,
                            new HeadUnitUiState(false, null, null, IdleOutcome.INSTANCE, null, emptyList, null, null, null, false, null, false));
                    VarHandle.storeStoreFence();
                    return state;
                }
            // Kind 3 builds HeadUnitListViewModel from the repository, head units and packages; it
            // reads no route argument.
            case 3:
                {
                    Repository repository = (Repository) graph.repositoryProvider.get();
                    LinkRepository linkRepository = (LinkRepository) graph.linkRepositoryProvider.get();
                    BluetoothSerialClient serialClient = (BluetoothSerialClient) graph.serialClientProvider.get();
                    // taskScopeProvider supplies a scope that is kept on the view model, separate
                    // from the scope used for sharing its state.
                    CoroutineScope scope = (CoroutineScope) graph.taskScopeProvider.get();
                    repository.getClass();
                    linkRepository.getClass();
                    serialClient.getClass();
                    scope.getClass();
                    HeadUnitListViewModel scanState = new HeadUnitListViewModel();
                    scanState.linkRepository = linkRepository;
                    scanState.scope = scope;
                    // serialClient is not stored on the view model; only the ScreenStateLoader
                    // inside the combine holds it.
                    scanState.state = FlowKt.stateIn(FlowKt.combine(repository.flow, linkRepository.headUnits, linkRepository.packages, new ScreenStateLoader(serialClient, null, (byte) 2)), ObjectsUtil.scopeOf(scanState), WHILE_SUBSCRIBED,
                            new ConnectionUiState(127));
                    VarHandle.storeStoreFence();
                    return scanState;
                }
            // Kind 4 builds HeadUnitEditorViewModel, seeding its endpoint state from the
            // connection config.
            case 4:
                {
                    Repository repository = (Repository) graph.repositoryProvider.get();
                    ConnectionConfig config = (ConnectionConfig) graph.connectionConfigProvider.get();
                    BluetoothSerialClient serialClient = (BluetoothSerialClient) graph.serialClientProvider.get();
                    // The object from scopeHolderProvider is a KeyStoreProvider and is kept as
                    // callbacks.
                    KeyStoreProvider callbacks = (KeyStoreProvider) graph.scopeHolderProvider.get();
                    repository.getClass();
                    config.getClass();
                    serialClient.getClass();
                    callbacks.getClass();
                    HeadUnitEditorViewModel holder = new HeadUnitEditorViewModel();
                    holder.repository = repository;
                    holder.config = config;
                    holder.callbacks = callbacks;
                    // The primary endpoint and the fallback list are read from config once, here,
                    // to seed the endpoint state.
                    BluetoothAvailability primary = config.primaryEndpoint();
                    List fallbacks = config.fallbackEndpoints();
                    EndpointState endpointState = new EndpointState();
                    endpointState.primary = primary;
                    endpointState.fallbacks = fallbacks;
                    // This fence orders the EndpointState field writes before the state flow can
                    // expose the object.
                    VarHandle.storeStoreFence();
                    MutableStateFlow state = StateFlowKt.MutableStateFlow(endpointState);
                    holder.state = state;
                    new Endpoint("127.0.0.1", 1);
                    holder.connected = false;
                    Flow combined = FlowKt.combine(repository.flow, state, new HeadUnitCollector(holder, null, (byte) 1));
                    CoroutineScope scope = ObjectsUtil.scopeOf(holder);
                    SharingStarted policy = WHILE_SUBSCRIBED;
                    // The initial ConnectionUpdate reuses the state flow's current EndpointState,
                    // so the first value collectors see matches the seeded endpoints.
                    EndpointState value = (EndpointState) state.getValue();
                    holder.job = FlowKt.stateIn(combined, scope, policy, new ConnectionUpdate(emptyList, value, false));
                    VarHandle.storeStoreFence();
                    return holder;
                }
            // Kind 5 builds InstallViewModel for the device request named by the route.
            case 5:
                {
                    AppContext context = owner.context;
                    LinkRepository linkRepository = (LinkRepository) graph.linkRepositoryProvider.get();
                    CatalogueLoader catalogueLoader = (CatalogueLoader) graph.catalogueLoaderProvider.get();
                    PackageFiles packageFiles = (PackageFiles) graph.packageFilesProvider.get();
                    Downloader settings = (Downloader) graph.settingsProvider.get();
                    context.getClass();
                    linkRepository.getClass();
                    catalogueLoader.getClass();
                    packageFiles.getClass();
                    settings.getClass();
                    InstallViewModel viewModel = new InstallViewModel();
                    viewModel.repository = linkRepository;
                    viewModel.api = catalogueLoader;
                    viewModel.packageFiles = packageFiles;
                    viewModel.settings = settings;
                    DeviceRequest request = (DeviceRequest) RouteResolver.resolve(context, Reflection.getOrCreateKotlinClass(DeviceRequest.class));
                    viewModel.request = request;
                    boolean ready;
                    // ready is true when the request carries a name or an address. For example, a
                    // null name with an address set gives true, and both null gives false.
                    if (request.name == null && request.address == null) {
                        ready = false;
                    } else {
                        ready = true;
                    }
                    viewModel.ready = ready;
                    // ready picks the starting phase: RequestedPhase when true, IdlePhase when
                    // false.
                    SessionPhase phase = ready ? RequestedPhase.INSTANCE : IdlePhase.INSTANCE;
                    MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new ViewState(phase, null, false, false, null));
                    viewModel.stateFlow = stateFlow;
                    Flow packages = linkRepository.packages;
                    Flow headUnits = linkRepository.headUnits;
                    StateFlow loaderState = catalogueLoader.state;
                    StateResolver resolver = new StateResolver(viewModel, null, (byte) 1);
                    Flow combined = FlowKt.combine(stateFlow, packages, headUnits, loaderState, resolver);
                    VarHandle.storeStoreFence();
                    viewModel.uiState = FlowKt.stateIn(combined, ObjectsUtil.scopeOf(viewModel), WHILE_SUBSCRIBED,
                            new ViewOptions(((ViewState) stateFlow.getValue()).phase, null, false, Collections.emptyMap(), false, false, false, null, emptyList));
                    // restartJob() runs only for a ready request and only after uiState exists;
                    // ReadyTask is launched either way.
                    if (ready) {
                        viewModel.restartJob();
                    }
                    CoroutineUtils.launch(ObjectsUtil.scopeOf(viewModel), null, new ReadyTask(viewModel, null, (byte) 0), 3);
                    VarHandle.storeStoreFence();
                    return viewModel;
                }
            // Kind 6 builds LogsViewModel from the route's manifest info and the app's version
            // name.
            case 6:
                {
                    AppContext context = owner.context;
                    LinkRepository linkRepository = (LinkRepository) graph.linkRepositoryProvider.get();
                    AppInfo appInfo = (AppInfo) graph.appInfoProvider.get();
                    context.getClass();
                    linkRepository.getClass();
                    appInfo.getClass();
                    // ManifestInfo is resolved twice, once for the package name and once for the
                    // label.
                    String packageName = ((ManifestInfo) RouteResolver.resolve(context, Reflection.getOrCreateKotlinClass(ManifestInfo.class))).packageName;
                    String label = ((ManifestInfo) RouteResolver.resolve(context, Reflection.getOrCreateKotlinClass(ManifestInfo.class))).label;
                    String version = appInfo.versionName;
                    // A null package name or label fails here, before the view model is created.
                    packageName.getClass();
                    label.getClass();
                    LogsViewModel holder = new LogsViewModel();
                    holder.packageName = packageName;
                    holder.label = label;
                    holder.linkRepository = linkRepository;
                    holder.version = version;
                    StatusIdle locator = StatusIdle.INSTANCE;
                    EmptySet resolver = EmptySet.INSTANCE;
                    // The logs state starts with StatusIdle, an empty set, false flags and null.
                    MutableStateFlow state = holder.state = StateFlowKt.MutableStateFlow(new LogsState(locator, resolver, false, false, null));
                    Flow combined = FlowKt.combine(linkRepository.headUnits, linkRepository.shares, state, new ScreenStateLoader(holder, null, (byte) 3));
                    CoroutineScope scope = ObjectsUtil.scopeOf(holder);
                    // label fills both of the first two fields of the initial UI state.
                    LogsUiState request = new LogsUiState(label, label, false, locator, resolver, false, null, null);
                    // Unlike the other branches, this one shares eagerly rather than
                    // whileSubscribed.
                    holder.result = FlowKt.stateIn(combined, scope, SharingStarted.Companion.getEagerly(), request);
                    // ShareCopyJob runs in the view model's scope from construction on.
                    CoroutineUtils.launch(ObjectsUtil.scopeOf(holder), null, new ShareCopyJob(holder, null, (byte) 9), 3);
                    VarHandle.storeStoreFence();
                    return holder;
                }
            // Kind 7 builds PairingViewModel for the head unit named by the route.
            case 7:
                {
                    AppContext context = owner.context;
                    Repository repository = (Repository) graph.repositoryProvider.get();
                    LinkRepository linkRepository = (LinkRepository) graph.linkRepositoryProvider.get();
                    CoroutineScope scope = (CoroutineScope) graph.taskScopeProvider.get();
                    context.getClass();
                    repository.getClass();
                    linkRepository.getClass();
                    scope.getClass();
                    PairingViewModel update = new PairingViewModel();
                    update.linkRepository = linkRepository;
                    update.scope = scope;
                    // unitId is the headUnitId from PairingRoute, and it keys repository.flowFor.
                    String name = update.unitId = ((PairingRoute) RouteResolver.resolve(context, Reflection.getOrCreateKotlinClass(PairingRoute.class))).headUnitId;
                    MutableStateFlow target = update.target = StateFlowKt.MutableStateFlow(new LocalResult(null, 7));
                    Flow combined = FlowKt.combine(repository.flowFor(name), linkRepository.headUnits, target, new ScreenStateLoader(update, null, (byte) 4));
                    CoroutineScope updateScope = ObjectsUtil.scopeOf(update);
                    SharingStarted policy = WHILE_SUBSCRIBED;
                    StatusError pairingConfig = new StatusError(null);
                    // Until the combine emits, collectors see a PairingUiState with an empty
                    // string and the StatusError built above.
                    update.options = FlowKt.stateIn(combined, updateScope, policy, new PairingUiState(false, null, pairingConfig, "", false, null));
                    VarHandle.storeStoreFence();
                    return update;
                }
            // Kind 8 builds EchoModel and starts it before returning it.
            case 8:
                {
                    Radio client = (Radio) graph.radioProvider.get();
                    ConnectionConfig config = (ConnectionConfig) graph.connectionConfigProvider.get();
                    client.getClass();
                    config.getClass();
                    EchoModel holder = new EchoModel();
                    holder.client = client;
                    holder.config = config;
                    EchoSize size = EchoSize.SMALL;
                    IdleState policy = IdleState.INSTANCE;
                    // EchoState starts not active, with an empty list, SMALL size and IdleState.
                    MutableStateFlow state = holder.state = StateFlowKt.MutableStateFlow(new EchoState(false, emptyList, null, "00000000-0000-0000-0000-000000000000", size, policy));
                    // updates exposes the same state read-only through asStateFlow, so holders of
                    // updates cannot set it.
                    holder.updates = FlowKt.asStateFlow(state);
                    // start() runs before the fence and the return, so the model is already
                    // running when it is handed out.
                    holder.start();
                    VarHandle.storeStoreFence();
                    return holder;
                }
            // Kind 9 builds StoreViewModel around the startOnHeadUnits setting taken from the
            // context's parsed install data.
            case 9:
                {
                    Repository repository = (Repository) graph.repositoryProvider.get();
                    AppContext context = owner.context;
                    repository.getClass();
                    context.getClass();
                    StoreViewModel holder = new StoreViewModel();
                    holder.context = context;
                    ParsedInstall parsed = context.parsed;
                    // The flow is looked up in overrides when that map has the key, and in
                    // fallback otherwise. The chosen map keeps the flow, so later lookups get the
                    // same instance.
                    boolean containsKey = ((LinkedHashMap) parsed.overrides).containsKey("startOnHeadUnits");
                    LinkedHashMap defaults = (LinkedHashMap) parsed.defaults;
                    StateFlow flow;
                    if (containsKey) {
                        LinkedHashMap overrides = (LinkedHashMap) parsed.overrides;
                        Object state = overrides.get("startOnHeadUnits");
                        // A missing or null entry gets a new MutableStateFlow seeded from
                        // defaults, and defaults is first given a null entry for the key if it has
                        // none. Example: overrides maps the key to null and defaults lacks it;
                        // defaults gains a null entry, and overrides gets a flow whose value is
                        // null.
                        if (state == null) {
                            if (!defaults.containsKey("startOnHeadUnits")) {
                                defaults.put("startOnHeadUnits", null);
                            }
                            state = StateFlowKt.MutableStateFlow(defaults.get("startOnHeadUnits"));
                            overrides.put("startOnHeadUnits", state);
                        }
                        MutableStateFlow holderState = (MutableStateFlow) state;
                        flow = FlowKt.asStateFlow(holderState);
                    } else {
                        LinkedHashMap fallback = (LinkedHashMap) parsed.fallback;
                        Object state = fallback.get("startOnHeadUnits");
                        // Uses the same create-on-miss rule as above, but stores the new flow in
                        // fallback.
                        if (state == null) {
                            if (!defaults.containsKey("startOnHeadUnits")) {
                                defaults.put("startOnHeadUnits", null);
                            }
                            state = StateFlowKt.MutableStateFlow(defaults.get("startOnHeadUnits"));
                            fallback.put("startOnHeadUnits", state);
                        }
                        MutableStateFlow holderState = (MutableStateFlow) state;
                        flow = FlowKt.asStateFlow(holderState);
                    }
                    holder.flow = flow;
                    // A null setting launches HeadUnitCoroutine with the repository; when a value
                    // is already present, only the view model is returned.
                    if (flow.getValue() == null) {
                        CoroutineUtils.launch(ObjectsUtil.scopeOf(holder), null, new HeadUnitCoroutine(holder, repository, null, (byte) 7), 3);
                        VarHandle.storeStoreFence();
                        return holder;
                    }
                    VarHandle.storeStoreFence();
                    return holder;
                }
            default:
                // Any kind outside 0 to 9, after byte narrowing, ends here with kind as the
                // AssertionError message.
                throw new AssertionError(kind);
        }
    }
}
