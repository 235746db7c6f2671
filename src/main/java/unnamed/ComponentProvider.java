package unnamed;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Builds a new object on every get(), chosen by kind, with its dependencies taken from the
 * providers in graph.
 */
public final class ComponentProvider implements Provider {
    public final Registry2 graph;
    public final ProviderScope owner;
    public final byte kind;

    public ComponentProvider(Registry2 graph, ProviderScope owner, int kind) {
        this.graph = graph;
        this.owner = owner;
        // kind is narrowed to a byte, so for example 256 becomes 0 and 266 becomes 10; values
        // outside 0 to 9 make get() throw.
        this.kind = (byte) kind;
    }

    @Override
    public final Object get() {
        // Shared empty collection used as the list field in several of the initial states below.
        CollectionUtils emptyList = CollectionUtils.DEFAULT;
        ProviderScope owner = this.owner;
        Registry2 graph = this.graph;
        byte kind = this.kind;
        switch (kind) {
            case 0:
                {
                    AppContext context = owner.context;
                    CatalogueLoader catalogueLoader = (CatalogueLoader) graph.catalogueLoaderProvider.get();
                    PackageFiles packageFiles = (PackageFiles) graph.packageFilesProvider.get();
                    Settings settings = (Settings) graph.settingsProvider.get();
                    ShareRepository shareRepository = (ShareRepository) graph.shareRepositoryProvider.get();
                    Repository repository = (Repository) graph.repositoryProvider.get();
                    // These getClass calls fail fast with a NullPointerException if a provider
                    // returned null, before any field is set.
                    context.getClass();
                    catalogueLoader.getClass();
                    packageFiles.getClass();
                    settings.getClass();
                    shareRepository.getClass();
                    repository.getClass();
                    DeviceInfoLoader loader = new DeviceInfoLoader();
                    loader.api = catalogueLoader;
                    loader.session = settings;
                    // deviceName is taken from the packageId of the resolved
                    // CataloguePackageRoute.
                    loader.deviceName = ((CataloguePackageRoute) RouteResolver.resolve(context, ClassRefs.of(CataloguePackageRoute.class))).packageId;
                    NoSelection noSelection = NoSelection.INSTANCE;
                    // The selection starts as NoSelection, matching the selection in the initial
                    // DeviceInfoParams below.
                    StateHolder stateFlow = loader.stateFlow = States.stateOf(noSelection);
                    ReadOnlyFlow paths = packageFiles.paths;
                    ReadOnlyFlow status = settings.status;
                    ReadOnlyFlow headUnits = shareRepository.headUnits;
                    HeadUnitLinkSession flow = repository.flow;
                    CombineParams params = new CombineParams(5, null);
                    FlowSource[] flows = {paths, status, headUnits, flow};
                    HeadUnitLinkSession combined = new HeadUnitLinkSession((byte) 18);
                    combined.flows = flows;
                    combined.transform = params;
                    // Store-store fence: the field writes above become visible before any write
                    // after it.
                    VarHandle.storeStoreFence();
                    // The state shows the given initial value until the combined flow first emits.
                    loader.info = FlowSharing.stateIn(FlowOps.combine3(catalogueLoader.state, stateFlow, combined, new ScreenStateLoader(loader, null, (byte) 0)), CommonUtil.scopeOf(loader), Sharing.whileSubscribed(2),
                            new DeviceInfoParams(true, null, null, emptyList, noSelection, null));
                    // Launched only after loader.info is assigned, in the loader's own scope.
                    Coroutines.launch(CommonUtil.scopeOf(loader), null, new LoaderTask(loader, null, (byte) 0), 3);
                    VarHandle.storeStoreFence();
                    // The fence before return makes all field writes visible before the loader
                    // reference is handed out.
                    return loader;
                }
            case 1:
                {
                    CatalogueLoader catalogueLoader = (CatalogueLoader) graph.catalogueLoaderProvider.get();
                    Repository repository = (Repository) graph.repositoryProvider.get();
                    ShareRepository shareRepository = (ShareRepository) graph.shareRepositoryProvider.get();
                    ApkUpdater apkUpdater = (ApkUpdater) graph.apkUpdaterProvider.get();
                    AppInfo appInfo = (AppInfo) graph.appInfoProvider.get();
                    catalogueLoader.getClass();
                    repository.getClass();
                    shareRepository.getClass();
                    apkUpdater.getClass();
                    appInfo.getClass();
                    ResultHolder holder = new ResultHolder();
                    holder.catalogueLoader = catalogueLoader;
                    holder.shareRepository = shareRepository;
                    holder.apkUpdater = apkUpdater;
                    holder.appInfo = appInfo;
                    // The query starts as the empty string.
                    StateHolder query = holder.query = States.stateOf("");
                    StateHolder sort = holder.sort = States.stateOf(DefaultSort.INSTANCE);
                    StateHolder refresh = holder.refresh = States.stateOf(new HeadUnitRefresh(3, null, false));
                    CombinedFlow holdings = FlowOps.combine2(repository.flow, shareRepository.headUnits, HoldingsFunction.HOLDINGS);
                    ReadOnlyFlow loaderState = catalogueLoader.state;
                    HeadUnitLinkSession packages = FlowOps.combine3(loaderState, apkUpdater.installJob, shareRepository.packages, new ScreenStateLoader(holder, null, (byte) 1));
                    CatalogueComparator comparator = CatalogueComparator.DEFAULT;
                    FlowSource[] flows = {loaderState, holdings, query, sort, refresh};
                    FlowGroup group = new FlowGroup((byte) 20, false);
                    group.flows = flows;
                    VarHandle.storeStoreFence();
                    holder.state = FlowSharing.stateIn(FlowOps.combine2(group, packages, new HeadUnitCollector(holder, null, (byte) 0)), CommonUtil.scopeOf(holder), Sharing.whileSubscribed(2),
                            new CatalogueUiState(false, false, null, null, null, null, null, null, 0, null, null, false, null, 16383));
                    // The initial load is launched only when the catalogue state has nothing
                    // loaded yet; both paths return the same holder.
                    if (((CatalogueState) loaderState.state.getValue()).loaded == null) {
                        Coroutines.launch(CommonUtil.scopeOf(holder), null, new HeadUnitLoader(holder, null, (byte) 0), 3);
                        VarHandle.storeStoreFence();
                        return holder;
                    }
                    VarHandle.storeStoreFence();
                    return holder;
                }
            case 2:
                {
                    AppContext context = owner.context;
                    Repository repository = (Repository) graph.repositoryProvider.get();
                    ShareRepository shareRepository = (ShareRepository) graph.shareRepositoryProvider.get();
                    BluetoothSerialClient serialClient = (BluetoothSerialClient) graph.serialClientProvider.get();
                    ConnectionConfig config = (ConnectionConfig) graph.connectionConfigProvider.get();
                    context.getClass();
                    repository.getClass();
                    shareRepository.getClass();
                    serialClient.getClass();
                    config.getClass();
                    ConnectionState state = new ConnectionState();
                    state.repository = repository;
                    state.shareRepository = shareRepository;
                    state.serialClient = serialClient;
                    state.config = config;
                    // The route's address is stored and also selects the repository flow that
                    // feeds the combined state.
                    String address = state.address = ((ServerInfo) RouteResolver.resolve(context, ClassRefs.of(ServerInfo.class))).address;
                    StateHolder status = state.status = States.stateOf(new ConnectionStatus(null, null, false, null));
                    HeadUnitLinkSession serverFlow = repository.flowFor(address);
                    ReadOnlyFlow headUnits = shareRepository.headUnits;
                    ReadOnlyFlow packages = shareRepository.packages;
                    StateResolver resolver = new StateResolver(state, null, (byte) 0);
                    FlowSource[] flows = {serverFlow, headUnits, packages, status};
                    HeadUnitLinkSession combined = new HeadUnitLinkSession((byte) 18);
                    combined.flows = flows;
                    combined.transform = resolver;
                    VarHandle.storeStoreFence();
                    state.uiState = FlowSharing.stateIn(combined, CommonUtil.scopeOf(state), Sharing.whileSubscribed(2),
                            new ConnectionOptions(false, null, null, DefaultFilter.INSTANCE, null, emptyList, null, null, null, false, null, false));
                    VarHandle.storeStoreFence();
                    return state;
                }
            case 3:
                {
                    Repository repository = (Repository) graph.repositoryProvider.get();
                    ShareRepository shareRepository = (ShareRepository) graph.shareRepositoryProvider.get();
                    BluetoothSerialClient serialClient = (BluetoothSerialClient) graph.serialClientProvider.get();
                    TaskScope scope = (TaskScope) graph.taskScopeProvider.get();
                    repository.getClass();
                    shareRepository.getClass();
                    serialClient.getClass();
                    scope.getClass();
                    SerialScanState scanState = new SerialScanState();
                    scanState.shareRepository = shareRepository;
                    scanState.scope = scope;
                    scanState.state = FlowSharing.stateIn(FlowOps.combine3(repository.flow, shareRepository.headUnits, shareRepository.packages, new ScreenStateLoader(serialClient, null, (byte) 2)), CommonUtil.scopeOf(scanState), Sharing.whileSubscribed(2),
                            new ScanOptions(127));
                    VarHandle.storeStoreFence();
                    return scanState;
                }
            case 4:
                {
                    Repository repository = (Repository) graph.repositoryProvider.get();
                    ConnectionConfig config = (ConnectionConfig) graph.connectionConfigProvider.get();
                    BluetoothSerialClient serialClient = (BluetoothSerialClient) graph.serialClientProvider.get();
                    ConnectionCallbacks callbacks = (ConnectionCallbacks) graph.connectionCallbacksProvider.get();
                    repository.getClass();
                    config.getClass();
                    serialClient.getClass();
                    callbacks.getClass();
                    ConnectionHolder holder = new ConnectionHolder();
                    holder.repository = repository;
                    holder.config = config;
                    holder.callbacks = callbacks;
                    // Primary and fallback endpoints are read from config once, when the holder is
                    // built.
                    PrimaryEndpoint primary = config.primaryEndpoint();
                    List fallbacks = config.fallbackEndpoints();
                    EndpointState endpointState = new EndpointState();
                    endpointState.primary = primary;
                    endpointState.fallbacks = fallbacks;
                    VarHandle.storeStoreFence();
                    // The state holder is created only after the endpoint fields are written and
                    // fenced.
                    StateHolder state = States.stateOf(endpointState);
                    holder.state = state;
                    new Endpoint("127.0.0.1", 1);
                    holder.connected = false;
                    CombinedFlow combined = FlowOps.combine2(repository.flow, state, new HeadUnitCollector(holder, null, (byte) 1));
                    CoroutineScopeImpl scope = CommonUtil.scopeOf(holder);
                    SharingPolicy policy = Sharing.whileSubscribed(2);
                    // The initial connection update carries the endpoint state that is current at
                    // build time.
                    EndpointState value = (EndpointState) state.getValue();
                    holder.job = FlowSharing.stateIn(combined, scope, policy, new ConnectionUpdate(emptyList, value, false));
                    VarHandle.storeStoreFence();
                    return holder;
                }
            case 5:
                {
                    AppContext context = owner.context;
                    ShareRepository shareRepository = (ShareRepository) graph.shareRepositoryProvider.get();
                    CatalogueLoader catalogueLoader = (CatalogueLoader) graph.catalogueLoaderProvider.get();
                    PackageFiles packageFiles = (PackageFiles) graph.packageFilesProvider.get();
                    Settings settings = (Settings) graph.settingsProvider.get();
                    context.getClass();
                    shareRepository.getClass();
                    catalogueLoader.getClass();
                    packageFiles.getClass();
                    settings.getClass();
                    CatalogViewModel viewModel = new CatalogViewModel();
                    viewModel.shareRepository = shareRepository;
                    viewModel.catalogueLoader = catalogueLoader;
                    viewModel.packageFiles = packageFiles;
                    viewModel.settings = settings;
                    DeviceRequest request = (DeviceRequest) RouteResolver.resolve(context, ClassRefs.of(DeviceRequest.class));
                    viewModel.request = request;
                    boolean ready;
                    // The request is ready when it has a name or an address; only then does the
                    // phase start as requested and restartJob run.
                    if (request.name == null && request.address == null) {
                        ready = false;
                    } else {
                        ready = true;
                    }
                    viewModel.ready = ready;
                    SessionPhase phase = ready ? RequestedPhase.INSTANCE : IdlePhase.INSTANCE;
                    StateHolder stateFlow = States.stateOf(new ViewState(phase, null, false, false, null));
                    viewModel.stateFlow = stateFlow;
                    ReadOnlyFlow packages = shareRepository.packages;
                    ReadOnlyFlow headUnits = shareRepository.headUnits;
                    ReadOnlyFlow loaderState = catalogueLoader.state;
                    StateResolver resolver = new StateResolver(viewModel, null, (byte) 1);
                    FlowSource[] flows = {stateFlow, packages, headUnits, loaderState};
                    HeadUnitLinkSession combined = new HeadUnitLinkSession((byte) 18);
                    combined.flows = flows;
                    combined.transform = resolver;
                    VarHandle.storeStoreFence();
                    // The initial phase is read from stateFlow so that the UI state and the view
                    // state start out the same.
                    viewModel.uiState = FlowSharing.stateIn(combined, CommonUtil.scopeOf(viewModel), Sharing.whileSubscribed(2),
                            new ViewOptions(((ViewState) stateFlow.getValue()).phase, null, false, ArrangementUnit.DEFAULT, false, false, false, null, emptyList));
                    if (ready) {
                        viewModel.restartJob();
                    }
                    // This task is launched for every build, whether or not the request is ready.
                    Coroutines.launch(CommonUtil.scopeOf(viewModel), null, new ReadyTask(viewModel, null, (byte) 0), 3);
                    VarHandle.storeStoreFence();
                    return viewModel;
                }
            case 6:
                {
                    AppContext context = owner.context;
                    ShareRepository shareRepository = (ShareRepository) graph.shareRepositoryProvider.get();
                    AppInfo appInfo = (AppInfo) graph.appInfoProvider.get();
                    context.getClass();
                    shareRepository.getClass();
                    appInfo.getClass();
                    String packageName = ((ManifestInfo) RouteResolver.resolve(context, ClassRefs.of(ManifestInfo.class))).packageName;
                    String label = ((ManifestInfo) RouteResolver.resolve(context, ClassRefs.of(ManifestInfo.class))).label;
                    String version = appInfo.version;
                    // packageName and label must be non-null; a null value throws here before the
                    // holder is built.
                    packageName.getClass();
                    label.getClass();
                    PackageInfoHolder holder = new PackageInfoHolder();
                    holder.packageName = packageName;
                    holder.label = label;
                    holder.shareRepository = shareRepository;
                    holder.version = version;
                    EmptyLocator locator = EmptyLocator.INSTANCE;
                    NullResolver resolver = NullResolver.INSTANCE;
                    StateHolder state = holder.state = States.stateOf(new PackageState(locator, resolver, false, false, null));
                    HeadUnitLinkSession combined = FlowOps.combine3(shareRepository.headUnits, shareRepository.shares, state, new ScreenStateLoader(holder, null, (byte) 3));
                    CoroutineScopeImpl scope = CommonUtil.scopeOf(holder);
                    // The label is passed as both of the first two fields of the initial request.
                    InstallRequest request = new InstallRequest(label, label, false, locator, resolver, false, null, null);
                    // Unlike the other branches, this one shares with Sharing.DEFAULT rather than
                    // whileSubscribed.
                    holder.result = FlowSharing.stateIn(combined, scope, Sharing.DEFAULT, request);
                    Coroutines.launch(CommonUtil.scopeOf(holder), null, new ShareCopyJob(holder, null, (byte) 9), 3);
                    VarHandle.storeStoreFence();
                    return holder;
                }
            case 7:
                {
                    AppContext context = owner.context;
                    Repository repository = (Repository) graph.repositoryProvider.get();
                    ShareRepository shareRepository = (ShareRepository) graph.shareRepositoryProvider.get();
                    TaskScope scope = (TaskScope) graph.taskScopeProvider.get();
                    context.getClass();
                    repository.getClass();
                    shareRepository.getClass();
                    scope.getClass();
                    PendingUpdate update = new PendingUpdate();
                    update.shareRepository = shareRepository;
                    update.scope = scope;
                    String name = update.name = ((NameLookup) RouteResolver.resolve(context, ClassRefs.of(NameLookup.class))).value;
                    StateHolder target = update.target = States.stateOf(new LocalResult(null, 7));
                    HeadUnitLinkSession combined = FlowOps.combine3(repository.flowFor(name), shareRepository.headUnits, target, new ScreenStateLoader(update, null, (byte) 4));
                    CoroutineScopeImpl updateScope = CommonUtil.scopeOf(update);
                    SharingPolicy policy = Sharing.whileSubscribed(2);
                    PairingConfig pairingConfig = new PairingConfig(null);
                    update.options = FlowSharing.stateIn(combined, updateScope, policy, new PairingUiState(false, null, pairingConfig, "", false, null));
                    VarHandle.storeStoreFence();
                    return update;
                }
            case 8:
                {
                    AnalyticsClient client = (AnalyticsClient) graph.analyticsClientProvider.get();
                    ConnectionConfig config = (ConnectionConfig) graph.connectionConfigProvider.get();
                    client.getClass();
                    config.getClass();
                    AnalyticsHolder holder = new AnalyticsHolder();
                    holder.client = client;
                    holder.config = config;
                    ViewSize size = ViewSize.SMALL;
                    ReportPolicy policy = ReportPolicy.INSTANCE;
                    StateHolder state = holder.state = States.stateOf(new AnalyticsState(false, emptyList, null, "00000000-0000-0000-0000-000000000000", size, policy));
                    holder.flow = new ReadOnlyFlow(state);
                    // start runs only after state and flow are both assigned.
                    holder.start();
                    VarHandle.storeStoreFence();
                    return holder;
                }
            case 9:
                {
                    Repository repository = (Repository) graph.repositoryProvider.get();
                    AppContext context = owner.context;
                    repository.getClass();
                    context.getClass();
                    SettingsHolder holder = new SettingsHolder();
                    holder.context = context;
                    ParsedInstall parsed = context.parsed;
                    // The entry comes from overrides when that map has the key, and from fallback
                    // otherwise.
                    boolean containsKey = ((LinkedHashMap) parsed.overrides).containsKey("startOnHeadUnits");
                    LinkedHashMap defaults = (LinkedHashMap) parsed.defaults;
                    ReadOnlyFlow flow;
                    if (containsKey) {
                        LinkedHashMap overrides = (LinkedHashMap) parsed.overrides;
                        Object state = overrides.get("startOnHeadUnits");
                        // A missing or null entry is replaced by a new state seeded from defaults,
                        // and that state is stored, so later builds reuse the same holder.
                        if (state == null) {
                            // A missing default is recorded as null, so the key is present
                            // afterwards.
                            if (!defaults.containsKey("startOnHeadUnits")) {
                                defaults.put("startOnHeadUnits", null);
                            }
                            state = States.stateOf(defaults.get("startOnHeadUnits"));
                            overrides.put("startOnHeadUnits", state);
                        }
                        StateHolder holderState = (StateHolder) state;
                        flow = new ReadOnlyFlow(holderState);
                    } else {
                        LinkedHashMap fallback = (LinkedHashMap) parsed.fallback;
                        Object state = fallback.get("startOnHeadUnits");
                        if (state == null) {
                            if (!defaults.containsKey("startOnHeadUnits")) {
                                defaults.put("startOnHeadUnits", null);
                            }
                            state = States.stateOf(defaults.get("startOnHeadUnits"));
                            fallback.put("startOnHeadUnits", state);
                        }
                        StateHolder holderState = (StateHolder) state;
                        flow = new ReadOnlyFlow(holderState);
                    }
                    holder.flow = flow;
                    // The coroutine is launched only while the setting's value is still null; both
                    // paths return the same holder.
                    if (flow.state.getValue() == null) {
                        Coroutines.launch(CommonUtil.scopeOf(holder), null, new HeadUnitCoroutine(holder, repository, null, (byte) 7), 3);
                        VarHandle.storeStoreFence();
                        return holder;
                    }
                    VarHandle.storeStoreFence();
                    return holder;
                }
            default:
                // Reached only for kind values outside 0 to 9.
                throw new AssertionError(kind);
        }
    }
}
