package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ParentJob;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Builds one of seventeen objects, chosen by index, and pulls its dependencies from the registry's
 * slots each time get() runs.
 */
public final class ServiceFactory implements Provider {
    public final Registry2 container;
    public final byte index;

    public ServiceFactory(Registry2 container, int index) {
        this.container = container;
        // The index is narrowed to a byte; get() builds something only for 0 through 16, and any
        // other value ends in an AssertionError.
        this.index = (byte) index;
    }

    @Override
    public final Object get() {
        try {
            CollectionUtils empty = CollectionUtils.EMPTY;
            Registry2 registry = container;
            byte index = this.index;
            switch (index) {
                case 0: {
                    Context context = registry.heldArg1.context;
                    SettingsStore settings = new SettingsStore();
                    settings.context = context;
                    EventFlow events = settings.events = ObjectsUtil.createDataStore(8, 5, null);
                    ReadOnlyEventFlow eventsView = new ReadOnlyEventFlow();
                    eventsView.source = events;
                    // The fence makes the earlier field writes visible to any thread that later
                    // reads eventsView. The second fence does the same for the returned settings.
                    VarHandle.storeStoreFence();
                    settings.eventsView = eventsView;
                    settings.state = Collections2.createState(null);
                    VarHandle.storeStoreFence();
                    return settings;
                }
                case 1: {
                    Context context = registry.heldArg1.context;
                    // All dependencies are resolved before construction starts, so a slot that
                    // fails to build stops get() before anything is launched.
                    WebFetcher updatesFetcher = (WebFetcher) registry.slotD.get();
                    AppInfo appInfo = (AppInfo) registry.slotE.get();
                    SettingsStore settings = (SettingsStore) registry.slotC.get();
                    ShareRepository shareRepository = (ShareRepository) registry.slotO.get();
                    CoroutineScope scope = (CoroutineScope) registry.slotM.get();

                    File cacheFile = context.getCacheDir();
                    File updateDir = new File(cacheFile, "update");

                    final ContextHolder contextHolder = new ContextHolder();
                    contextHolder.context = context;
                    // Each helper is fenced before it is stored into the updater, so a reader of
                    // the updater never sees a half-filled helper.
                    VarHandle.storeStoreFence();
                    final ShareParams shareParams = new ShareParams((byte) 6);
                    shareParams.repository = shareRepository;
                    VarHandle.storeStoreFence();

                    ApkUpdater updater = new ApkUpdater();
                    updater.updatesFetcher = updatesFetcher;
                    updater.appInfo = appInfo;
                    updater.updateDir = updateDir;
                    updater.contextHolder = contextHolder;
                    updater.settings = settings;
                    updater.shareParams = shareParams;
                    updater.scope = scope;
                    StateHolder state = updater.state = Collections2.createState(UpdateIdle.INSTANCE);
                    updater.stateView = new ReadOnlyState(state);
                    DefaultScheduler defaultScheduler = DispatcherProvider.DEFAULT;
                    // Building the updater starts its background task at once and keeps that Job.
                    // A second launch, whose Job is not kept, runs ShareCopyJob with the same
                    // updater. Both launches happen before the final fence.
                    updater.job = CoroutineUtils.launch(scope, DispatcherDefaults.DEFAULT, new UpdaterTask(updater, null, (byte) 0), 2);
                    CoroutineUtils.launch(scope, null, new ShareCopyJob(updater, null, (byte) 1), 3);
                    VarHandle.storeStoreFence();
                    return updater;
                }
                case 2: {
                    Object redirectCodes = WebFetcher.REDIRECT_CODES;
                    // Both decoded values must be non-null. If either is null, Errors.illegalState
                    // is called and no fetcher is built.
                    byte[] byteArray = HexCodec.decodeHex("8479c681125f7689611afb2d1cc185ba462fe51d4c52562a25b1a11f491ce208");
                    if (byteArray != null) {
                        byte[] byteArray2 = HexCodec.decodeHex("9ee0f6384ee29cdb6db26bd135d0391722134f849e9e42ab982cf93afb13051a");
                        if (byteArray2 != null) {
                            final SafeParams formatSet = new SafeParams();
                            formatSet.firstKey = byteArray;
                            formatSet.secondKey = byteArray2;
                            VarHandle.storeStoreFence();
                            final DataFactoryRegistry blockCache = new DataFactoryRegistry((byte) 28);
                            WebFetcher fetcher = new WebFetcher();
                            fetcher.keys = formatSet;
                            fetcher.registry = blockCache;
                            VarHandle.storeStoreFence();
                            return fetcher;
                        }
                        Errors.illegalState("Required value was null.");
                        return null;
                    }
                    Errors.illegalState("Required value was null.");
                    return null;
                }
                case 3: {
                    Context context = registry.heldArg1.context;
                    // getPackageInfo can throw the checked NameNotFoundException, which reaches
                    // callers unchanged through sneakyThrow. The flags value is passed as written.
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                            context.getPackageName(),
                            PackageManager.PackageInfoFlags.of(134217728L)
                    );

                    String packageName = context.getPackageName();
                    long longVersionCode = packageInfo.getLongVersionCode();
                    String versionName = packageInfo.versionName;
                    // A null versionName is replaced, so AppInfo.versionName is never null.
                    String versionName2 = versionName == null ? "" : versionName;
                    String signityFingerPrint = CoroutineUtils.signatureOf(packageInfo);

                    // This records the API level of the running device when the object is built.
                    final int androidApiLevel = Build.VERSION.SDK_INT;
                    AppInfo appInfo = new AppInfo();
                    appInfo.packageName = packageName;
                    appInfo.versionCode = longVersionCode;
                    appInfo.versionName = versionName2;
                    appInfo.signature = signityFingerPrint;
                    appInfo.sdkInt = androidApiLevel;
                    VarHandle.storeStoreFence();
                    return appInfo;
                }
                case 4: {
                    final Provider shareStateProvider = registry.slotF;
                    final ContextHolder contextHolder1 = registry.heldArg1;
                    final ShareState shareState = (ShareState) shareStateProvider.get();
                    final BluetoothSerialClient bluetoothSerialClient = (BluetoothSerialClient) registry.slotJ.get();
                    final PhoneIdStore phoneIdStore = (PhoneIdStore) registry.slotK.get();
                    final ScopeHolder scopeHolder = (ScopeHolder) registry.slotL.get();
                    final PackageFiles packageFiles = (PackageFiles) registry.slotN.get();
                    final Context context = contextHolder1.context;
                    final ContextHolder contextHolder = new ContextHolder();
                    contextHolder.context = context;
                    VarHandle.storeStoreFence();
                    final CoroutineScope coroutineScope = (CoroutineScope) registry.slotM.get();
                    // context1 and context both come from heldArg1.context.
                    final Context context1 = contextHolder1.context;

                    Object repositoryCompanion = ShareRepository.Companion;
                    File cacheFile = context1.getCacheDir();
                    // Share files are kept under the cache directory, which the system may clear.
                    File shareCacheDir = new File(cacheFile, "share");
                    CurrentTimeMillis currentTimeMillis = CurrentTimeMillis.INSTANCE;

                    ShareRepository repository = new ShareRepository();
                    repository.shareState = shareState;
                    repository.bluetoothSerialClient = bluetoothSerialClient;
                    repository.phoneIdStore = phoneIdStore;
                    repository.scopeHolder = scopeHolder;
                    repository.packageFiles = packageFiles;
                    repository.contextHolder = contextHolder;
                    repository.scope = coroutineScope;
                    repository.clock = currentTimeMillis;
                    repository.shareDir = shareCacheDir;
                    // Each state holder is paired with a ReadOnlyState over the same holder, so
                    // writes to the holder show through its view.
                    StateHolder state = repository.state = Collections2.createState(ShareIdle.INSTANCE);
                    StateHolder selection = repository.selection = Collections2.createState(null);
                    repository.stateView = new ReadOnlyState(state);
                    repository.selectionView = new ReadOnlyState(selection);
                    StateHolder transfer = repository.transfer = Collections2.createState(null);
                    repository.transferView = new ReadOnlyState(transfer);
                    repository.lock = new AsyncLock();
                    VarHandle.storeStoreFence();
                    return repository;
                }
                case 5: {
                    // The store file is resolved against the application context's files
                    // directory: datastore/head-units.json.
                    final File filesDir = registry.heldArg1.context.getApplicationContext().getFilesDir();
                    final File storeFile = new File(filesDir, "datastore/head-units.json");
                    final ParentJob jobParent = JobFactory.createJob();
                    final DefaultScheduler defaultScheduler = DispatcherProvider.DEFAULT;
                    CoroutineContext coroutineContext = FlowBuilders.toFlow(ObjectsUtil.withDispatcher(jobParent, DispatcherDefaults.DEFAULT)).context;
                    final SchedulerDispatcher ioDispatcher = IoScheduler.dispatcher;

                    final FileLoader fileLoader = new FileLoader((byte) 26);
                    fileLoader.target = storeFile;
                    VarHandle.storeStoreFence();
                    final Serializer serializer = new Serializer((byte) 3);
                    serializer.source = fileLoader;
                    VarHandle.storeStoreFence();
                    final FileSource fileSource = new FileSource((byte) 1);
                    fileSource.file = storeFile;
                    VarHandle.storeStoreFence();
                    Object storeCompanion = HeadUnitsStore.Companion;
                    final DataFactoryRegistry json = new DataFactoryRegistry((byte) 17);

                    final HeadUnitsStore headUnitsStore = new HeadUnitsStore();
                    headUnitsStore.codec = json;
                    headUnitsStore.source = fileSource;
                    VarHandle.storeStoreFence();

                    ContextKeys jobKey = ContextKeys.JOB;
                    // If the context has no Job, one is added here, so the Job lookup further down
                    // normally succeeds. The error branch runs only if that lookup still returns
                    // null.
                    if (coroutineContext.get(jobKey) == null) {
                        coroutineContext = coroutineContext.plus(new MethodHolder(null));
                    }

                    ArrayList builder = CollectionsUtil.newList(empty, empty);
                    final List list = CollectionSizes.immutableList(
                            new Collector(builder, null, (byte) 13)
                    );
                    final HeadUnitsContainer headUnitsContainer = new HeadUnitsContainer();
                    headUnitsContainer.store = headUnitsStore;
                    headUnitsContainer.serializer = serializer;

                    final Job job = (Job) coroutineContext.get(jobKey);
                    if (job != null) {
                        // The scope context carries the Job explicitly, so work launched in this
                        // scope is tied to that Job.
                        final ScopeImpl scope = FlowBuilders.toFlow(coroutineContext.plus(job));
                        final CoroutineContext scopeContext = scope.context;
                        headUnitsContainer.scope = scope;
                        final Serializer readFlow = CoroutineUtils.createFlow(new ContainerTask(headUnitsContainer, null, (byte) 1));
                        headUnitsContainer.lock = new AsyncLock();
                        final ValueBox stateBox = new ValueBox((byte) 11, false);
                        // The container starts in InitialState, before any data has been read.
                        stateBox.value = Collections2.createState(InitialState.INSTANCE);
                        VarHandle.storeStoreFence();
                        headUnitsContainer.currentState = stateBox;

                        final InitTask initTask = new InitTask();
                        initTask.owner = headUnitsContainer;
                        initTask.lock = new AsyncLock();
                        initTask.signal = Collections2.createDefault();
                        initTask.context = scopeContext;
                        // initTask keeps its own copy of the task list instead of sharing the list
                        // built above.
                        initTask.tasks = CollectionsUtil.copyOf(list);
                        VarHandle.storeStoreFence();
                        headUnitsContainer.initTask = initTask;

                        final StoreFlowBlock nodeHolderLeft = new StoreFlowBlock((byte) 0);
                        nodeHolderLeft.store = headUnitsContainer;
                        VarHandle.storeStoreFence();
                        headUnitsContainer.dataFlow = new ReadOnlyFlow(nodeHolderLeft);
                        final StoreFlowBlock nodeHolderRight = new StoreFlowBlock((byte) 1);
                        nodeHolderRight.store = headUnitsContainer;
                        VarHandle.storeStoreFence();
                        headUnitsContainer.updatesFlow = new ReadOnlyFlow(nodeHolderRight);

                        final FileLoader enrichFlow = new FileLoader((byte) 16);
                        enrichFlow.target = headUnitsContainer;
                        VarHandle.storeStoreFence();

                        final Unit2 undeliveredHandler = new Unit2((byte) 4);
                        final Collector combineFlow = new Collector(headUnitsContainer, null, (byte) 15);
                        final Lazy2 split = new Lazy2(0);
                        split.scope = scope;
                        split.consumer = combineFlow;
                        // The queue capacity is Integer.MAX_VALUE, so senders never wait for
                        // space.
                        split.queue = Collections2.createStateWith(Integer.MAX_VALUE, 6, null);
                        split.tempList = new ValueBox((byte) 3);

                        // Closes the message queue once the store's scope completes
                        final Job scopeJob = (Job) scopeContext.get(jobKey);
                        // If the scope context has no Job, no completion handler is installed and
                        // nothing closes the queue.
                        if (scopeJob != null) {
                            final JobNode completionHandler = new JobNode((byte) 17);
                            completionHandler.parentJob = enrichFlow;
                            completionHandler.parent = split;
                            completionHandler.flag = undeliveredHandler;
                            VarHandle.storeStoreFence();
                            scopeJob.invokeOnCompletion(completionHandler);
                        }
                        VarHandle.storeStoreFence();
                        // combinedFlow is assigned only after the completion handler is wired, and
                        // the fences on both sides publish it together with its fields.
                        headUnitsContainer.combinedFlow = split;
                        VarHandle.storeStoreFence();

                        ShareState shareState = new ShareState();
                        shareState.store = headUnitsContainer;
                        WatcherHolder pipelineHost = new WatcherHolder(3, null);
                        HeadUnitLinkSession linkSession = new HeadUnitLinkSession((byte) 14);
                        linkSession.flow = readFlow;
                        linkSession.options = pipelineHost;
                        VarHandle.storeStoreFence();
                        shareState.linkSession = linkSession;
                        VarHandle.storeStoreFence();
                        return shareState;
                    }
                    Errors.illegalStateWith(coroutineContext, "Missing Job on Coroutine context: ");
                    return null;
                }
                case 6: {
                    // Nothing is built here; the result is whatever slotI returns.
                    final BluetoothSerialClient client = (BluetoothSerialClient) registry.slotI.get();
                    return client;
                }
                case 7: {
                    final BluetoothConfig config = (BluetoothConfig) registry.slotH.get();
                    final Object mURI = BluetoothSerialClient.SERIAL_UUID;
                    final BluetoothDefaults socketDefaults = BluetoothDefaults.INSTANCE;
                    final DefaultScheduler defaultScheduler = DispatcherProvider.DEFAULT;
                    final DispatcherDefaults computationDispatcher = DispatcherDefaults.DEFAULT;

                    BluetoothSerialClient client = new BluetoothSerialClient();
                    client.config = config;
                    client.defaults = socketDefaults;
                    client.dispatcher = computationDispatcher;
                    VarHandle.storeStoreFence();
                    return client;
                }
                case 8: {
                    final Context context = registry.heldArg1.context;
                    final Radio radio = (Radio) registry.slotG.get();

                    BluetoothConfig config = new BluetoothConfig();
                    config.context = context;
                    config.radio = radio;
                    VarHandle.storeStoreFence();
                    return config;
                }
                case 9: {
                    final Context context = registry.heldArg1.context;

                    Radio radio = new Radio();
                    radio.context = context;
                    VarHandle.storeStoreFence();
                    return radio;
                }
                case 10: {
                    // The phone-id file sits under filesDir rather than the cache, so clearing the
                    // cache does not remove it.
                    final File filesDir = registry.heldArg1.context.getFilesDir();
                    final File dir = new File(filesDir, "phone-id");
                    String s = Build.MODEL;
                    // Build.MODEL may be null, in which case a fixed fallback name is used.
                    final String androidModel = s == null ? "Android phone" : s;
                    final DefaultScheduler defaultScheduler = DispatcherProvider.DEFAULT;
                    final DispatcherDefaults dispatcher = DispatcherDefaults.DEFAULT;

                    PhoneIdStore phoneIdStore = new PhoneIdStore();
                    phoneIdStore.file = dir;
                    phoneIdStore.model = androidModel;
                    phoneIdStore.dispatcher = dispatcher;
                    phoneIdStore.lock = new AsyncLock();
                    VarHandle.storeStoreFence();
                    return phoneIdStore;
                }
                case 11: {
                    final DefaultScheduler defaultScheduler = DispatcherProvider.DEFAULT;
                    final DispatcherDefaults dispatcher = DispatcherDefaults.DEFAULT;

                    ScopeHolder scopeHolder = new ScopeHolder();
                    scopeHolder.dispatcher = dispatcher;
                    scopeHolder.lock = new AsyncLock();
                    VarHandle.storeStoreFence();
                    return scopeHolder;
                }
                case 12: {
                    final Context context = registry.heldArg1.context;
                    final CoroutineScope scope = (CoroutineScope) registry.slotM.get();

                    Object packageFilesCompanion = PackageFiles.Companion;
                    File filesDir = context.getFilesDir();
                    File packagesDir = new File(filesDir, "packages");
                    final DefaultScheduler defaultScheduler = DispatcherProvider.DEFAULT;
                    final DispatcherDefaults dispatcher = DispatcherDefaults.DEFAULT;

                    final PackageFiles packageFiles2 = new PackageFiles();
                    packageFiles2.dir = packagesDir;
                    packageFiles2.dispatcher = dispatcher;
                    StateHolder packages = packageFiles2.state = Collections2.createState(empty);
                    packageFiles2.stateView = new ReadOnlyState(packages);
                    packageFiles2.events = Collections2.createDefault();
                    VarHandle.storeStoreFence();
                    // The fence comes before the launch, so the launched job sees every field
                    // written above. Each get() launches another job.
                    CoroutineUtils.launch(scope, null, new ShareCopyJob(packageFiles2, null, (byte) 0), 3);
                    return packageFiles2;
                }
                case 13: {
                    // Each call creates a new Job, so cancelling one returned scope does not
                    // cancel the others.
                    return FlowBuilders.toFlow(ObjectsUtil.withDispatcher(
                            JobFactory.createJob(),
                            DispatcherProvider.DEFAULT
                    ));
                }
                case 14: {
                    WebFetcher updatesFetcher = (WebFetcher) registry.slotD.get();

                    CatalogueLoader loader = new CatalogueLoader();
                    loader.updatesFetcher = updatesFetcher;
                    final StateHolder stateHolder = loader.state = Collections2.createState(new CatalogueStateStore(null, 7));
                    loader.lock = new AsyncLock();
                    loader.stateView = new ReadOnlyState(stateHolder);
                    VarHandle.storeStoreFence();
                    return loader;
                }
                case 15: {
                    WebFetcher updatesFetcher = (WebFetcher) registry.slotD.get();
                    PackageFiles packageFiles = (PackageFiles) registry.slotN.get();
                    CoroutineScope scope = (CoroutineScope) registry.slotM.get();

                    CatalogueContent content = new CatalogueContent();
                    content.updatesFetcher = updatesFetcher;
                    content.packageFiles = packageFiles;
                    content.scope = scope;
                    final StateHolder stateHolder3 = content.state = Collections2.createState(EmptyCollections.EMPTY_LIST);
                    content.stateView = new ReadOnlyState(stateHolder3);
                    VarHandle.storeStoreFence();
                    return content;
                }
                case 16: {
                    final Context context = registry.heldArg1.context;
                    final Radio radio = (Radio) registry.slotG.get();

                    final Connector connector = new Connector();
                    connector.context = context;
                    connector.radio = radio;
                    VarHandle.storeStoreFence();
                    return connector;
                }
                default:
                    // The message carries the unexpected index value.
                    throw new AssertionError(index);
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, is rethrown unchanged. The throw keyword is
            // there only for the compiler, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from getPackageInfo) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it cannot fail; the original object propagates as it is.
        throw (T) thrown;
    }
}
