/*
 * Sets up the store's main Android activity. The constructor wires the lifecycle registry and its
 * observers, the context-available listeners, the chained saved-state links, the activity-result
 * registry and the lazy factories. onCreate then attaches a per-activity component, installs
 * window-inset handling on the decor view, hosts composable content and starts coroutines in a
 * lifecycle scope created only once. The component holder is built lazily under a lock and shared
 * by provide, the view-model factory path, setupViewModel and onDestroy. onResume expects the
 * updater field to be set, and restarts a pending update download once package installs are
 * allowed.
 */
package com.renrabex.store;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.Job;

import unnamed.ContentLambda;
import unnamed.ProducerTask;
import unnamed.JsonObjects;
import unnamed.CrossAxisHolder;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.PreDrawListener;
import unnamed.ActivityRegistry;
import unnamed.LaunchBlock;
import unnamed.UpdateTaskContinuation;
import unnamed.ValueProvider;
import unnamed.BaseActivity;
import unnamed.ProviderCallback;
import unnamed.JobFactory;
import unnamed.LayoutDefaults;
import unnamed.CrossAxisData;
import unnamed.UpdateInstaller;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import unnamed.Factory;
import unnamed.ApkUpdater;
import unnamed.ActivityArg;
import unnamed.PlatformCache;
import unnamed.StateRegistry;
import unnamed.IndexUtils;
import unnamed.CompositionContext;
import unnamed.ComposableSlot;
import unnamed.ComponentModel;
import unnamed.UpdateNeedsPermission;
import unnamed.ComposeHost;
import unnamed.ActivityBinding;
import unnamed.ComponentBridge;
import unnamed.StoreCache;
import unnamed.WindowDecorInstaller;
import unnamed.Errors;
import unnamed.SavedStateLink;
import unnamed.ComponentGraph;
import unnamed.DecorInstallView;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DecorMarker;
import unnamed.OwnerResolver;
import unnamed.Bytes;
import unnamed.CoroutineUtils;
import unnamed.SavedStateStore;
import unnamed.ExtrasHolder;
import unnamed.ComponentFactory;
import unnamed.ObjectsUtil;
import unnamed.SavedStateRecreator;
import unnamed.WindowInsetsApplier;
import unnamed.LazyInitializer;
import unnamed.WindowInsetsApplier35;
import unnamed.ContextAwareListener;
import unnamed.StateObserver;
import unnamed.ContextListenerHelper;
import unnamed.ViewChildren;
import unnamed.ActivityComponentHolder;
import unnamed.ComponentFramework;
import unnamed.AppRelease;
import unnamed.ActivityResultKeeper;
import unnamed.ContextAwareCallback;
import unnamed.LifecycleState;
import unnamed.StoreViewModel;
import unnamed.LifecycleScope;
import unnamed.DrawReporter;

/**
 * Implements ValueProvider by delegating to the lazily built activity component, so every provide
 * call goes through the same holder.
 */
public final class MainActivity extends BaseActivity implements ValueProvider {
    public static final int DEFAULT_STATE;
    public UpdateInstaller viewModel;
    public ApkUpdater updater;
    /**
     * Volatile so that the unlocked read in getComponent sees a fully published holder; it stays
     * null until first accessed.
     */
    public volatile ActivityComponentHolder component;
    /**
     * Guards only the null re-check and creation in getComponent; nothing else synchronizes on it.
     */
    public final Object lock;
    public boolean initialized;
    /**
     * Resolves StoreViewModel lazily through the three ProviderCallback instances built at the end
     * of the constructor, so no view model exists until the value is first read.
     */
    public final ViewModelLazy holder;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * The state registry is created first because the two StateObserver instances and the
     * recreator are added to it later in this constructor; framework.initialized() runs only after
     * those observers are registered.
     */
    public MainActivity() {
        StateRegistry registry = new StateRegistry(this, true);
        this.stateRegistry = registry;
        ContextListenerHelper helper = new ContextListenerHelper();
        CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
        helper.listeners = listeners;
        // Each store-store fence orders the preceding field writes before the object is stored
        // into a field or collection, so a reader on another thread never sees a half-filled
        // helper.
        VarHandle.storeStoreFence();
        this.contextAwareHelper = helper;
        Bytes lifecycleCallbackList = new Bytes((byte) 26, false);
        lifecycleCallbackList.value = new CopyOnWriteArrayList<>();
        VarHandle.storeStoreFence();
        this.lifecycleCallbacks = lifecycleCallbackList;
        ProducerTask producer = new ProducerTask((byte) 10);
        producer.payload = this;
        VarHandle.storeStoreFence();
        ComponentFramework framework = new ComponentFramework();
        framework.owner = this;
        framework.producer = producer;
        framework.store = new SavedStateStore((byte) 9);
        framework.registry = new LinkedHashMap<>();
        framework.enabled = true;
        VarHandle.storeStoreFence();
        SavedStateLink controller = new SavedStateLink((byte) 8);
        controller.framework = framework;
        SavedStateLink savedStateRegistry = new SavedStateLink((byte) 7);
        savedStateRegistry.framework = framework;
        VarHandle.storeStoreFence();
        // Both links share the same framework; the controller points to the second link, which
        // later receives the activity-result provider.
        controller.next = savedStateRegistry;
        VarHandle.storeStoreFence();
        this.savedStateController = controller;
        DrawReporter reporter = new DrawReporter();
        reporter.activity = this;
        // The deadline is 10000 ms past the current uptime; for example, an uptime of 5000 ms
        // gives 15000.
        reporter.deadline = SystemClock.uptimeMillis() + 10000L;
        VarHandle.storeStoreFence();
        this.drawReporter = reporter;
        LazyInitializer defaultFactoryInit = new LazyInitializer((byte) 0);
        defaultFactoryInit.owner = this;
        VarHandle.storeStoreFence();
        this.defaultFactory = LazyKt.lazy(defaultFactoryInit);
        ActivityRegistry resultRegistry = new ActivityRegistry();
        resultRegistry.activity = this;
        resultRegistry.codeToKey = new LinkedHashMap<>();
        resultRegistry.keyToCode = new LinkedHashMap<>();
        resultRegistry.keyToContainer = new LinkedHashMap<>();
        resultRegistry.launchedKeys = new ArrayList<>();
        resultRegistry.keyToCallback = new LinkedHashMap<>();
        resultRegistry.parsedResults = new LinkedHashMap<>();
        resultRegistry.pendingResults = new Bundle();
        VarHandle.storeStoreFence();
        this.activityResultRegistry = resultRegistry;
        this.configListeners = new CopyOnWriteArrayList<>();
        this.trimMemoryListeners = new CopyOnWriteArrayList<>();
        this.newIntentListeners = new CopyOnWriteArrayList<>();
        this.multiWindowListeners = new CopyOnWriteArrayList<>();
        this.pipListeners = new CopyOnWriteArrayList<>();
        this.userLeaveListeners = new CopyOnWriteArrayList<>();
        this.activityResultListeners = new CopyOnWriteArrayList<>();
        LazyInitializer savedStateInit = new LazyInitializer((byte) 2);
        savedStateInit.owner = this;
        VarHandle.storeStoreFence();
        this.savedStateFactory = LazyKt.lazy(savedStateInit);
        StateObserver firstObserver = new StateObserver((byte) 0);
        firstObserver.activity = this;
        VarHandle.storeStoreFence();
        // Observers are added in construction order: the first observer, the second, then the
        // recreator.
        registry.addObserver(firstObserver);
        StateObserver secondObserver = new StateObserver((byte) 1);
        secondObserver.activity = this;
        VarHandle.storeStoreFence();
        registry.addObserver(secondObserver);
        SavedStateRecreator recreator = new SavedStateRecreator((byte) 1);
        recreator.owner = this;
        VarHandle.storeStoreFence();
        registry.addObserver(recreator);
        framework.initialized();
        CoroutineUtils.attach(this);
        ActivityResultKeeper resultKeeper = new ActivityResultKeeper((byte) 0);
        resultKeeper.activity = this;
        VarHandle.storeStoreFence();
        // Registers the result keeper on the second link under a fixed string key, so that key
        // must not change.
        savedStateRegistry.registerProvider("android:support:activity-result", resultKeeper);
        ContextAwareCallback contextCallback = new ContextAwareCallback();
        contextCallback.activity = this;
        VarHandle.storeStoreFence();
        BaseActivity callbackContext = helper.context;
        // If a context is already available, the callback runs at once so that event is not
        // missed; in either case it is then kept in the listeners set.
        if (callbackContext != null) {
            contextCallback.onContextAvailable(callbackContext);
        }
        listeners.add(contextCallback);
        LazyInitializer viewModelStoreInit = new LazyInitializer((byte) 3);
        viewModelStoreInit.owner = this;
        VarHandle.storeStoreFence();
        this.viewModelStoreLazy = LazyKt.lazy(viewModelStoreInit);
        LazyInitializer backDispatcherInit = new LazyInitializer((byte) 4);
        backDispatcherInit.owner = this;
        VarHandle.storeStoreFence();
        this.onBackPressedDispatcher = LazyKt.lazy(backDispatcherInit);
        // Created before any call to getComponent can happen, since the double-checked lock
        // depends on it being non-null.
        this.lock = new Object();
        this.initialized = false;
        ContextAwareListener contextListener = new ContextAwareListener();
        contextListener.activity = this;
        VarHandle.storeStoreFence();
        BaseActivity listenerContext = helper.context;
        if (listenerContext != null) {
            contextListener.onContextAvailable(listenerContext);
        }
        listeners.add(contextListener);
        ProviderCallback ownerProvider = new ProviderCallback((byte) 0);
        ownerProvider.activity = this;
        VarHandle.storeStoreFence();
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(StoreViewModel.class);
        ProviderCallback factoryProvider = new ProviderCallback((byte) 1);
        factoryProvider.activity = this;
        VarHandle.storeStoreFence();
        ProviderCallback savedStateProvider = new ProviderCallback((byte) 2);
        savedStateProvider.activity = this;
        VarHandle.storeStoreFence();
        // The three providers supply the owner, the factory and the saved-state source to the lazy
        // view model, in that order.
        ViewModelLazy viewModelLazy = new ViewModelLazy(viewModelClass, ownerProvider, factoryProvider, savedStateProvider);
        VarHandle.storeStoreFence();
        this.holder = viewModelLazy;
    }

    @Override
    public final Object provide() {
        return getComponent().provide();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The lazy value is cast to a factory and wrapped with the graph's cache and extras;
        // requireNonNull throws NullPointerException if the lazy yields null.
        ViewModelProvider.Factory value = (ViewModelProvider.Factory) this.viewModelStoreLazy.getValue();
        ComponentBridge bridge = (ComponentBridge) Factory.resolve(this, ComponentGraph.class);
        StoreCache cache = bridge.cache();
        Bytes extras = new Bytes(bridge.module, bridge.graph);
        return new ComponentFactory(cache, Objects.requireNonNull(value), extras);
    }

    /**
     * Uses double-checked locking: a fast unlocked read, then a re-check under the lock, so
     * concurrent first callers end up sharing one holder.
     */
    public final ActivityComponentHolder getComponent() {
        if (component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * The holder and its binding each get their own lock object, and the binding refers to this
     * activity both as activity and as owner context; the fences publish the binding before the
     * holder is returned.
     */
    public final ActivityComponentHolder createComponent() {
        ActivityComponentHolder componentHolder = new ActivityComponentHolder();
        componentHolder.lock = new Object();
        componentHolder.activity = this;
        ActivityBinding binding = new ActivityBinding();
        binding.lock = new Object();
        binding.activity = this;
        binding.owner = this;
        VarHandle.storeStoreFence();
        componentHolder.binding = binding;
        VarHandle.storeStoreFence();
        return componentHolder;
    }

    public final void setupViewModel(Bundle savedInstanceState) {
        // Runs the superclass onCreate here, so onCreate must call this method first and must not
        // call super.onCreate itself.
        super.onCreate(savedInstanceState);
        ActivityComponentHolder componentHolder = getComponent();
        ActivityBinding binding = componentHolder.binding;
        BaseActivity activity = binding.activity;
        Context owner = binding.owner;
        ActivityArg arg = new ActivityArg((byte) 0);
        arg.owner = owner;
        VarHandle.storeStoreFence();
        // Dereferences the activity only so that a null value fails fast with
        // NullPointerException.
        activity.getClass();
        // Fetches ComponentModel from the activity's own ViewModelStore using arg as the factory,
        // and keeps its state object as the holder's extras for later clearing in onDestroy.
        ViewModelStore store = activity.getViewModelStore();
        CreationExtras ownerRef = OwnerResolver.resolve(activity);
        ExtrasHolder state = ((ComponentModel) ViewModelProvider.create(store, arg, ownerRef)
                .get(Reflection.getOrCreateKotlinClass(ComponentModel.class))).state;
        componentHolder.extras = state;

        // Fills extras only when they are unset; if they are already non-null they are left as
        // they are.
        if (state.extras == null) {
            CreationExtras extras = componentHolder.activity.getDefaultViewModelCreationExtras();
            if (state.enabled) {
                state.extras = extras;
                return;
            }
            // Reached only when extras are unset and state.enabled is false.
            Errors.illegalState("setExtras should only be called for an Activity that extends ComponentActivity");
        }
    }

    /**
     * Order matters: setupViewModel must run first, then the inset setup on the decor, then the
     * content host, the pre-draw listener and the coroutine launches.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setupViewModel(savedInstanceState);
        CrossAxisHolder leadingHolder = new CrossAxisHolder();
        leadingHolder.data = new CrossAxisData((byte) 25);
        VarHandle.storeStoreFence();
        CrossAxisHolder trailingHolder = new CrossAxisHolder();
        trailingHolder.data = new CrossAxisData((byte) 25);
        VarHandle.storeStoreFence();
        View decorView = getWindow().getDecorView();
        decorView.getClass();
        // The applier is cached in a static field, so it is chosen once and reused by later
        // activities; SDK 35 and above gets WindowInsetsApplier35, while for example SDK 34 gets
        // the plain applier.
        WindowInsetsApplier insetsApplier = PlatformCache.insetsApplier;
        if (insetsApplier == null) {
            if (Build.VERSION.SDK_INT >= 35) {
                insetsApplier = new WindowInsetsApplier35();
            } else {
                insetsApplier = new WindowInsetsApplier();
            }
            PlatformCache.insetsApplier = insetsApplier;
        }
        WindowDecorInstaller decorInstaller = new WindowDecorInstaller();
        decorInstaller.applier = insetsApplier;
        decorInstaller.leading = leadingHolder;
        decorInstaller.trailing = trailingHolder;
        decorInstaller.activity = this;
        decorInstaller.decor = decorView;
        VarHandle.storeStoreFence();
        // Assumes the decor view is a ViewGroup; any other type would throw ClassCastException
        // here.
        ViewGroup decorGroup = (ViewGroup) decorView;
        boolean foundMarker = false;
        ViewChildren children = new ViewChildren((byte) 9);
        children.parent = decorGroup;
        VarHandle.storeStoreFence();

        // The helper view is added only once per decor view.
        while (children.hasNext()) {
            // Scanning stops at the first child whose tag is a DecorMarker.
            if (children.next().getTag() instanceof DecorMarker) {
                foundMarker = true;
                break;
            }
        }

        // The helper view is hidden, never draws, and is tagged with the applier.
        if (!foundMarker) {
            Context context = decorGroup.getContext();
            View view = new DecorInstallView(decorInstaller, context);
            view.setTag(insetsApplier);
            view.setVisibility(View.GONE);
            view.setWillNotDraw(true);
            decorGroup.addView(view);
        }
        // Runs the installer on every onCreate, whether or not the helper view was added.
        decorInstaller.run();
        Window window = getWindow();
        window.getClass();
        insetsApplier.apply(window);
        ContentLambda content = new ContentLambda((byte) 0);
        content.activity = this;
        VarHandle.storeStoreFence();
        ComposableSlot composable = new ComposableSlot(-1774451808, true, content);
        ViewGroup.LayoutParams layoutParams = LayoutDefaults.params;
        // Reuses a ComposeHost already placed as the first child of the content frame; if the
        // frame has no child, getChildAt returns null and a new host is created.
        View firstChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHost existingHost;
        if (firstChild instanceof ComposeHost) {
            existingHost = (ComposeHost) firstChild;
        } else {
            existingHost = null;
        }
        if (existingHost != null) {
            existingHost.setParentCompositionContext(null);
            existingHost.setContent(composable);
        } else {
            ComposeHost newHost = new ComposeHost(this);
            newHost.compositionContext = CompositionContext.create(null);
            VarHandle.storeStoreFence();
            newHost.setParentCompositionContext(null);
            newHost.setContent(composable);
            View decor = getWindow().getDecorView();
            // View-tree owners are set only where none is found, so owners already present on the
            // decor are not overwritten; the tags are in place before setContentView attaches the
            // new host.
            if (JobFactory.findLifecycleOwner(decor) == null) {
                decor.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (IndexUtils.findViewModelStoreOwner(decor) == null) {
                decor.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (JsonObjects.findSavedStateOwner(decor) == null) {
                decor.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(newHost, layoutParams);
        }
        View contentView = findViewById(android.R.id.content);
        ViewTreeObserver treeObserver = contentView.getViewTreeObserver();
        PreDrawListener preDrawListener = new PreDrawListener();
        preDrawListener.activity = this;
        preDrawListener.view = contentView;
        VarHandle.storeStoreFence();
        // The pre-draw listener receives both this activity and the content view.
        treeObserver.addOnPreDrawListener(preDrawListener);
        StateRegistry lifecycleRegistry = this.stateRegistry;
        lifecycleRegistry.getClass();
        AtomicReference scopeHolder = lifecycleRegistry.scopeHolder;
        LifecycleScope lifecycleScope;
        // Creates the lifecycle scope once; a lost race reuses the scope stored by the winner.
        while (true) {
            lifecycleScope = (LifecycleScope) scopeHolder.get();
            if (lifecycleScope != null) {
                break;
            }
            // Builds the scope context from a supervisor job and the immediate main dispatcher.
            CompletableJob parentJob = JobFactory.supervisorJob();
            CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
            MainCoroutineDispatcher mainContext = Dispatchers.getMain();
            CoroutineContext scopeContext = ObjectsUtil.scopeOf(parentJob, mainContext.getImmediate());
            scopeContext.getClass();
            lifecycleScope = new LifecycleScope();
            lifecycleScope.registry = lifecycleRegistry;
            lifecycleScope.context = scopeContext;

            // A scope created after the registry is destroyed gets its job cancelled at once, so
            // it starts out cancelled.
            if (lifecycleRegistry.currentState == LifecycleState.DESTROYED) {
                Job destroyJob = scopeContext.get(Job.Key);
                if (destroyJob != null) {
                    destroyJob.cancel(null);
                }
            }
            VarHandle.storeStoreFence();

            // Only the thread that wins the compare-and-set launches the update continuation; a
            // loser loops, reads the winner's scope, and drops its own.
            if (scopeHolder.compareAndSet(null, lifecycleScope)) {
                CoroutineUtils.launch(lifecycleScope, mainContext.getImmediate(),
                        new UpdateTaskContinuation(lifecycleScope, null, (byte) 6), 2);
                break;
            }
        }

        // Launched on every onCreate, in whichever scope is stored in the registry.
        CoroutineUtils.launch(lifecycleScope, null, new LaunchBlock(this, null, (byte) 1), 3);
    }

    @Override
    public final void onDestroy() {
        // Clears the extras after the superclass teardown; if no component existed yet,
        // getComponent creates one whose extras are null, so nothing is cleared.
        super.onDestroy();
        ExtrasHolder extrasHolder = getComponent().extras;
        if (extrasHolder != null) {
            extrasHolder.extras = null;
        }
    }

    @Override
    public final void onResume() {
        // The download restarts only when all three hold: a pending update exists, the updater
        // state equals UpdateNeedsPermission, and the package manager now allows install requests.
        super.onResume();
        ApkUpdater apkUpdater = updater;
        if (apkUpdater == null) {
            // Throws if onResume runs before the updater field has been assigned.
            Intrinsics.throwUninitializedPropertyAccessException("updater");
            throw null;
        }
        AppRelease pendingUpdate = apkUpdater.pendingUpdate;

        if (pendingUpdate == null) {
            return;
        }

        if (!Intrinsics.areEqual(apkUpdater.state.getValue(), UpdateNeedsPermission.INSTANCE)) {
            return;
        }

        if (!apkUpdater.contextHolder.context.getPackageManager().canRequestPackageInstalls()) {
            return;
        }

        apkUpdater.requestDownload(pendingUpdate);
    }
}
