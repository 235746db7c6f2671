/*
 * Builds the app's services on demand. Each ServiceFactory holds the shared AppComponent and a
 * byte index, and get() switches on that index to construct one object. It fetches that object's
 * collaborators through the container's other providers and writes them into fields. Some products
 * launch coroutines on the task scope while they are being built (indexes 1 and 12), so get() can
 * start background work as well as construct. Most cases issue a store-store fence before
 * returning, so the field writes are ordered ahead of the publishing store. Any throwable leaves
 * get() unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import com.renrabex.store.R;

import javax.inject.Provider;
import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.MutexKt;

public final class ServiceFactory implements Provider {
    public final AppComponent container;
    public final byte index;

    /**
     * The index is narrowed to a byte. get() recognises 0 to 16 and throws AssertionError for any
     * other value.
     */
    public ServiceFactory(AppComponent container, int index) {
        this.container = container;
        this.index = (byte) index;
    }

    @Override
    public final Object get() {
        try {
            EmptyList empty = EmptyList.INSTANCE;
            AppComponent registry = container;
            byte index = this.index;
            switch (index) {
                // UpdateInstaller: its event flow is kept privately and also exposed as a
                // read-only SharedFlow view, and its state flow starts as null.
                case 0: {
                    Context context = registry.applicationContextModule.context;
                    UpdateInstaller settings = new UpdateInstaller();
                    settings.context = context;
                    MutableSharedFlow events = settings.events = ObjectsUtil.createDataStore(8, 5, null);
                    SharedFlow eventsView = FlowKt.asSharedFlow(events);
                    // The events field is written before the fence so that it is ordered ahead of
                    // the view and state writes that follow.
                    VarHandle.storeStoreFence();
                    settings.eventsView = eventsView;
                    settings.state = StateFlowKt.MutableStateFlow(null);
                    VarHandle.storeStoreFence();
                    return settings;
                }
                // ApkUpdater. Its collaborators come from other providers, and its download
                // directory is "update" under the app cache dir.
                case 1: {
                    Context context = registry.applicationContextModule.context;
                    WebFetcher updatesFetcher = (WebFetcher) registry.webFetcherProvider.get();
                    AppInfo appInfo = (AppInfo) registry.appInfoProvider.get();
                    UpdateInstaller settings = (UpdateInstaller) registry.installerProvider.get();
                    LinkRepository linkRepository = (LinkRepository) registry.linkRepositoryProvider.get();
                    CoroutineScope scope = (CoroutineScope) registry.taskScopeProvider.get();

                    File cacheFile = context.getCacheDir();
                    File updateDir = new File(cacheFile, "update");

                    final ContextHolder contextHolder = new ContextHolder();
                    contextHolder.context = context;
                    VarHandle.storeStoreFence();
                    // The LinkRepository is passed on to the updater only inside this ShareParams
                    // holder, not as a direct field.
                    final ShareParams shareParams = new ShareParams((byte) 6);
                    shareParams.repository = linkRepository;
                    VarHandle.storeStoreFence();

                    ApkUpdater updater = new ApkUpdater();
                    updater.updatesFetcher = updatesFetcher;
                    updater.appInfo = appInfo;
                    updater.updateDir = updateDir;
                    updater.contextHolder = contextHolder;
                    updater.settings = settings;
                    updater.shareParams = shareParams;
                    updater.scope = scope;
                    // Update state starts at UpdateReady, and installJob is a read-only view of
                    // the same flow.
                    MutableStateFlow state = updater.state = StateFlowKt.MutableStateFlow(UpdateReady.INSTANCE);
                    updater.installJob = FlowKt.asStateFlow(state);
                    DefaultScheduler defaultScheduler = DefaultScheduler.INSTANCE;
                    // The UpdaterTask coroutine runs on the IO dispatcher and its Job is kept on
                    // the updater. A second coroutine, ShareCopyJob kind 1, follows on the task
                    // scope. Both are started before the updater is returned, so work is already
                    // under way when get() completes.
                    updater.job = CoroutineUtils.launch(scope, Dispatchers.getIO(), new UpdaterTask(updater, null, (byte) 0), 2);
                    CoroutineUtils.launch(scope, null, new ShareCopyJob(updater, null, (byte) 1), 3);
                    VarHandle.storeStoreFence();
                    return updater;
                }
                // WebFetcher. Two keys are decoded from hex constants. If either decode yields
                // null, an IllegalStateException with "Required value was null." is raised and
                // nothing is returned.
                case 2: {
                    Object redirectCodes = WebFetcher.REDIRECT_CODES;
                    byte[] byteArray = HexCodec.decodeHex("8479c681125f7689611afb2d1cc185ba462fe51d4c52562a25b1a11f491ce208");
                    if (byteArray != null) {
                        byte[] byteArray2 = HexCodec.decodeHex("9ee0f6384ee29cdb6db26bd135d0391722134f849e9e42ab982cf93afb13051a");
                        if (byteArray2 != null) {
                            final SignatureKeys formatSet = new SignatureKeys();
                            formatSet.firstKey = byteArray;
                            formatSet.secondKey = byteArray2;
                            VarHandle.storeStoreFence();
                            final ByteDispatcher blockCache = new ByteDispatcher((byte) 28);
                            WebFetcher fetcher = new WebFetcher();
                            fetcher.keys = formatSet;
                            fetcher.registry = blockCache;
                            // The base URL comes from the app's string resources, so changing it
                            // needs no code change.
                            fetcher.baseUrl = registry.applicationContextModule.context.getString(R.string.catalogue_url);
                            VarHandle.storeStoreFence();
                            return fetcher;
                        }
                        Errors.illegalState("Required value was null.");
                        return null;
                    }
                    Errors.illegalState("Required value was null.");
                    return null;
                }
                // AppInfo snapshot of this package: package name, long version code, version name,
                // signature string and the running SDK level.
                case 3: {
                    Context context = registry.applicationContextModule.context;
                    // The flags are wrapped in PackageInfoFlags.of, the typed overload of
                    // getPackageInfo, and the lookup is for this app's own package name.
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                            context.getPackageName(),
                            PackageManager.PackageInfoFlags.of(134217728L)
                    );

                    String packageName = context.getPackageName();
                    long longVersionCode = packageInfo.getLongVersionCode();
                    String versionName = packageInfo.versionName;
                    // A null versionName is stored as an empty string, so consumers never see null
                    // here.
                    String versionName2 = versionName == null ? "" : versionName;
                    String signityFingerPrint = CoroutineUtils.signatureOf(packageInfo);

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
                // LinkRepository. It combines share state, the Bluetooth client, phone-id and key
                // stores, package files and the task scope, and stamps times with the current-time
                // clock.
                case 4: {
                    final Provider shareStateProvider = registry.repositoryProvider;
                    final ContextHolder contextHolder1 = registry.applicationContextModule;
                    final Repository shareState = (Repository) shareStateProvider.get();
                    final BluetoothSerialClient bluetoothSerialClient = (BluetoothSerialClient) registry.serialClientProvider.get();
                    final PhoneIdStore phoneIdStore = (PhoneIdStore) registry.phoneIdStoreProvider.get();
                    final KeyStoreProvider scopeHolder = (KeyStoreProvider) registry.scopeHolderProvider.get();
                    final PackageFiles packageFiles = (PackageFiles) registry.packageFilesProvider.get();
                    final Context context = contextHolder1.context;
                    final ContextHolder contextHolder = new ContextHolder();
                    contextHolder.context = context;
                    VarHandle.storeStoreFence();
                    final CoroutineScope coroutineScope = (CoroutineScope) registry.taskScopeProvider.get();
                    // context1 and context both come from applicationContextModule.context.
                    final Context context1 = contextHolder1.context;

                    Object repositoryCompanion = LinkRepository.Companion;
                    File cacheFile = context1.getCacheDir();
                    // Shared files are staged in "share" under the cache dir.
                    File shareCacheDir = new File(cacheFile, "share");
                    CurrentTimeMillis currentTimeMillis = CurrentTimeMillis.CURRENT_TIME;

                    LinkRepository repository = new LinkRepository();
                    repository.shareState = shareState;
                    repository.bluetoothSerialClient = bluetoothSerialClient;
                    repository.phoneIdStore = phoneIdStore;
                    repository.scopeHolder = scopeHolder;
                    repository.packageFiles = packageFiles;
                    repository.contextHolder = contextHolder;
                    repository.scope = coroutineScope;
                    repository.clock = currentTimeMillis;
                    repository.shareDir = shareCacheDir;
                    // State starts at ShareIdle, while selection and transfer start as null. Each
                    // mutable flow is also exposed as a read-only view, and the repository mutex
                    // starts unlocked.
                    MutableStateFlow state = repository.state = StateFlowKt.MutableStateFlow(ShareIdle.INSTANCE);
                    MutableStateFlow selection = repository.selection = StateFlowKt.MutableStateFlow(null);
                    repository.stateView = FlowKt.asStateFlow(state);
                    repository.selectionView = FlowKt.asStateFlow(selection);
                    MutableStateFlow transfer = repository.transfer = StateFlowKt.MutableStateFlow(null);
                    repository.transferView = FlowKt.asStateFlow(transfer);
                    repository.lock = MutexKt.Mutex(false);
                    VarHandle.storeStoreFence();
                    return repository;
                }
                // Head-unit store persisted as JSON at datastore/head-units.json under the
                // application's files dir. Its coroutines run in a scope built from a supervisor
                // job on the IO dispatcher.
                case 5: {
                    final File filesDir = registry.applicationContextModule.context.getApplicationContext().getFilesDir();
                    final File storeFile = new File(filesDir, "datastore/head-units.json");
                    final CompletableJob jobParent = JobFactory.supervisorJob();
                    final DefaultScheduler defaultScheduler = DefaultScheduler.INSTANCE;
                    CoroutineContext coroutineContext = CoroutineScopeKt.CoroutineScope(ObjectsUtil.withDispatcher(jobParent, Dispatchers.getIO())).getCoroutineContext();
                    final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();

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
                    final ByteDispatcher json = new ByteDispatcher((byte) 17);

                    final HeadUnitsStore headUnitsStore = new HeadUnitsStore();
                    headUnitsStore.codec = json;
                    headUnitsStore.source = fileSource;
                    VarHandle.storeStoreFence();

                    Job.Key jobKey = Job.Key;
                    // If the context has no Job, one is added, because the steps below need a Job
                    // to build the scope and to register the completion handler.
                    if (coroutineContext.get(jobKey) == null) {
                        coroutineContext = coroutineContext.plus(JobKt.Job(null));
                    }

                    // The collector is built from two empty lists and is the only pending init
                    // callback handed to initTask.
                    ArrayList builder = CollectionsUtil.newList(empty, empty);
                    final List list = CollectionsKt.listOf(
                            new Collector(builder, null, (byte) 13)
                    );
                    final HeadUnitsContainer headUnitsContainer = new HeadUnitsContainer();
                    headUnitsContainer.store = headUnitsStore;
                    headUnitsContainer.serializer = serializer;

                    // A missing Job ends this case with an IllegalStateException whose message
                    // names the context.
                    final Job job = coroutineContext.get(jobKey);
                    if (job != null) {
                        final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(coroutineContext.plus(job));
                        final CoroutineContext scopeContext = scope.getCoroutineContext();
                        headUnitsContainer.scope = scope;
                        final Flow readFlow = CoroutineUtils.createFlow(new ContainerTask(headUnitsContainer, null, (byte) 1));
                        headUnitsContainer.lock = MutexKt.Mutex(false);
                        // Cached state starts as Uninitialized, so readers can tell that nothing
                        // has been loaded from the file yet.
                        final ValueBox stateBox = new ValueBox((byte) 11, false);
                        stateBox.value = StateFlowKt.MutableStateFlow(Uninitialized.INSTANCE);
                        VarHandle.storeStoreFence();
                        headUnitsContainer.currentState = stateBox;

                        // The init task keeps its own unlocked mutex and an uncompleted
                        // CompletableDeferred signal. It also holds a copy of the callback list
                        // and runs in the store scope's context.
                        final InitTask initTask = new InitTask();
                        initTask.owner = headUnitsContainer;
                        initTask.lock = MutexKt.Mutex(false);
                        initTask.signal = CompletableDeferredKt.CompletableDeferred((Job) null);
                        initTask.context = scopeContext;
                        initTask.pendingCallbacks = CollectionsKt.toList(list);
                        VarHandle.storeStoreFence();
                        headUnitsContainer.initTask = initTask;

                        // Two flows are built from StoreFlowBlock kinds 0 and 1, one for the data
                        // and one for updates, and both read from the same container.
                        final StoreFlowBlock nodeHolderLeft = new StoreFlowBlock((byte) 0);
                        nodeHolderLeft.store = headUnitsContainer;
                        VarHandle.storeStoreFence();
                        headUnitsContainer.dataFlow = FlowKt.flow((Function2) nodeHolderLeft);
                        final StoreFlowBlock nodeHolderRight = new StoreFlowBlock((byte) 1);
                        nodeHolderRight.store = headUnitsContainer;
                        VarHandle.storeStoreFence();
                        headUnitsContainer.updatesFlow = FlowKt.flow((Function2) nodeHolderRight);

                        final FileLoader enrichFlow = new FileLoader((byte) 16);
                        enrichFlow.target = headUnitsContainer;
                        VarHandle.storeStoreFence();

                        final UndeliveredUpdateHandler undeliveredHandler = new UndeliveredUpdateHandler((byte) 4);
                        final Collector combineFlow = new Collector(headUnitsContainer, null, (byte) 15);
                        // Update actor: messages go to combineFlow through a channel whose
                        // capacity is Integer.MAX_VALUE, which kotlinx treats as unlimited, so
                        // sends are not held back by a full buffer.
                        final SimpleActor actor = new SimpleActor(0);
                        actor.scope = scope;
                        actor.consumer = combineFlow;
                        actor.queue = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);
                        actor.remainingMessages = new ValueBox((byte) 3);

                        // Closes the message queue once the store's scope completes
                        final Job scopeJob = scopeContext.get(jobKey);
                        if (scopeJob != null) {
                            final JobNode completionHandler = new JobNode((byte) 17);
                            completionHandler.parentJob = enrichFlow;
                            completionHandler.parent = actor;
                            completionHandler.flag = undeliveredHandler;
                            VarHandle.storeStoreFence();
                            scopeJob.invokeOnCompletion(completionHandler);
                        }
                        VarHandle.storeStoreFence();
                        headUnitsContainer.combinedFlow = actor;
                        VarHandle.storeStoreFence();

                        // The object returned is a Repository that wraps the container and is fed
                        // from readFlow, not the container itself.
                        Repository shareState = new Repository();
                        shareState.store = headUnitsContainer;
                        WatcherHolder pipelineHost = new WatcherHolder(3, null);
                        shareState.readFrom(readFlow, pipelineHost);
                        VarHandle.storeStoreFence();
                        VarHandle.storeStoreFence();
                        return shareState;
                    }
                    Errors.illegalStateWith(coroutineContext, "Missing Job on Coroutine context: ");
                    return null;
                }
                // Only delegates to the implementation provider, so this index yields whatever
                // that provider returns.
                case 6: {
                    final BluetoothSerialClient client = (BluetoothSerialClient) registry.serialClientImplProvider.get();
                    return client;
                }
                // BluetoothSerialClient with the given config, BluetoothDefaults.INSTANCE as its
                // scope and the IO dispatcher for its work.
                case 7: {
                    final BluetoothConfig config = (BluetoothConfig) registry.bluetoothConfigProvider.get();
                    final Object mURI = BluetoothSerialClient.SERIAL_UUID;
                    final BluetoothDefaults socketDefaults = BluetoothDefaults.INSTANCE;
                    final DefaultScheduler defaultScheduler = DefaultScheduler.INSTANCE;
                    final CoroutineDispatcher computationDispatcher = Dispatchers.getIO();

                    BluetoothSerialClient client = new BluetoothSerialClient();
                    client.config = config;
                    client.scope = socketDefaults;
                    client.dispatcher = computationDispatcher;
                    VarHandle.storeStoreFence();
                    return client;
                }
                // BluetoothConfig pairs the application context with the Radio from its provider.
                case 8: {
                    final Context context = registry.applicationContextModule.context;
                    final Radio radio = (Radio) registry.radioProvider.get();

                    BluetoothConfig config = new BluetoothConfig();
                    config.context = context;
                    config.radio = radio;
                    VarHandle.storeStoreFence();
                    return config;
                }
                // Radio holding only the application context.
                case 9: {
                    final Context context = registry.applicationContextModule.context;

                    Radio radio = new Radio();
                    radio.context = context;
                    VarHandle.storeStoreFence();
                    return radio;
                }
                // PhoneIdStore with the "phone-id" path under the files dir. A null Build.MODEL is
                // stored as "Android phone", so the model is never null. Its IO dispatcher is
                // paired with a mutex that starts unlocked.
                case 10: {
                    final File filesDir = registry.applicationContextModule.context.getFilesDir();
                    final File dir = new File(filesDir, "phone-id");
                    String s = Build.MODEL;
                    final String androidModel = s == null ? "Android phone" : s;
                    final DefaultScheduler defaultScheduler = DefaultScheduler.INSTANCE;
                    final CoroutineDispatcher dispatcher = Dispatchers.getIO();

                    PhoneIdStore phoneIdStore = new PhoneIdStore();
                    phoneIdStore.file = dir;
                    phoneIdStore.model = androidModel;
                    phoneIdStore.dispatcher = dispatcher;
                    phoneIdStore.lock = MutexKt.Mutex(false);
                    VarHandle.storeStoreFence();
                    return phoneIdStore;
                }
                // KeyStoreProvider holding the IO dispatcher and a mutex that starts unlocked.
                case 11: {
                    final DefaultScheduler defaultScheduler = DefaultScheduler.INSTANCE;
                    final CoroutineDispatcher dispatcher = Dispatchers.getIO();

                    KeyStoreProvider scopeHolder = new KeyStoreProvider();
                    scopeHolder.dispatcher = dispatcher;
                    scopeHolder.lock = MutexKt.Mutex(false);
                    VarHandle.storeStoreFence();
                    return scopeHolder;
                }
                // PackageFiles rooted at "packages" under the files dir. The installed list starts
                // empty and is exposed read-only through paths, and the events deferred starts
                // uncompleted.
                case 12: {
                    final Context context = registry.applicationContextModule.context;
                    final CoroutineScope scope = (CoroutineScope) registry.taskScopeProvider.get();

                    File filesDir = context.getFilesDir();
                    File packagesDir = new File(filesDir, "packages");
                    final DefaultScheduler defaultScheduler = DefaultScheduler.INSTANCE;
                    final CoroutineDispatcher dispatcher = Dispatchers.getIO();

                    final PackageFiles packageFiles2 = new PackageFiles();
                    packageFiles2.directory = packagesDir;
                    packageFiles2.dispatcher = dispatcher;
                    MutableStateFlow packages = packageFiles2.installed = StateFlowKt.MutableStateFlow(empty);
                    packageFiles2.paths = FlowKt.asStateFlow(packages);
                    packageFiles2.events = CompletableDeferredKt.CompletableDeferred((Job) null);
                    VarHandle.storeStoreFence();
                    // The fence comes before this launch, so the fields are written before
                    // ShareCopyJob kind 0 receives packageFiles2 on the task scope.
                    CoroutineUtils.launch(scope, null, new ShareCopyJob(packageFiles2, null, (byte) 0), 3);
                    return packageFiles2;
                }
                // Each call creates a new scope on the Default dispatcher. Its supervisor job lets
                // one child fail without cancelling its siblings.
                case 13: {
                    return CoroutineScopeKt.CoroutineScope(ObjectsUtil.withDispatcher(
                            JobFactory.supervisorJob(),
                            Dispatchers.getDefault()
                    ));
                }
                // CatalogueLoader: its state starts as a new CatalogueState, with a mutex that
                // starts unlocked and a read-only view of the state.
                case 14: {
                    WebFetcher updatesFetcher = (WebFetcher) registry.webFetcherProvider.get();

                    CatalogueLoader loader = new CatalogueLoader();
                    loader.updatesFetcher = updatesFetcher;
                    final MutableStateFlow stateHolder = loader.state = StateFlowKt.MutableStateFlow(new CatalogueState());
                    loader.lock = MutexKt.Mutex(false);
                    loader.stateView = FlowKt.asStateFlow(stateHolder);
                    VarHandle.storeStoreFence();
                    return loader;
                }
                // Downloader: its state starts as an empty map, with a read-only view, and it
                // shares the task scope with the other services.
                case 15: {
                    WebFetcher updatesFetcher = (WebFetcher) registry.webFetcherProvider.get();
                    PackageFiles packageFiles = (PackageFiles) registry.packageFilesProvider.get();
                    CoroutineScope scope = (CoroutineScope) registry.taskScopeProvider.get();

                    Downloader content = new Downloader();
                    content.updatesFetcher = updatesFetcher;
                    content.packageFiles = packageFiles;
                    content.scope = scope;
                    final MutableStateFlow stateHolder3 = content.state = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
                    content.stateView = FlowKt.asStateFlow(stateHolder3);
                    VarHandle.storeStoreFence();
                    return content;
                }
                // ConnectionConfig pairs the application context with the Radio from its provider.
                case 16: {
                    final Context context = registry.applicationContextModule.context;
                    final Radio radio = (Radio) registry.radioProvider.get();

                    final ConnectionConfig connector = new ConnectionConfig();
                    connector.context = context;
                    connector.radio = radio;
                    VarHandle.storeStoreFence();
                    return connector;
                }
                default:
                    throw new AssertionError(index);
            }
        } catch (Throwable thrown) {
            // The original throwable is rethrown as is, not wrapped. sneakyThrow never returns
            // normally, so the throw statement only satisfies the compiler's flow analysis.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from getPackageInfo) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
