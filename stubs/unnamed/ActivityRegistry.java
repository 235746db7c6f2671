package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.activity's ActivityResultRegistry as ComponentActivity implements it:
 * registers result callbacks under keys, gives each key a request code, launches contracts through
 * the activity (onLaunch) and hands each result to the callback of its key, keeping it pending
 * while the callback's lifecycle is stopped, and across recreation (onSaveInstanceState /
 * onRestoreInstanceState). A pending raw result is kept as a Bundle (resultCode, data).
 */
public final class ActivityRegistry {
    private static final String KEY_REGISTERED_RCS = "KEY_COMPONENT_ACTIVITY_REGISTERED_RCS";
    private static final String KEY_REGISTERED_KEYS = "KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS";
    private static final String KEY_LAUNCHED_KEYS = "KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS";
    private static final String KEY_PENDING_RESULTS = "KEY_COMPONENT_ACTIVITY_PENDING_RESULTS";
    private static final int INITIAL_REQUEST_CODE_VALUE = 0x10000;
    private static final String LOG_TAG = "ActivityResultRegistry";
    private static final Random RANDOM = new Random();

    public Activity activity;
    public Map<Integer, String> codeToKey;
    public Map<String, Integer> keyToCode;
    public Map<String, LifecycleContainer> keyToContainer;
    public List<String> launchedKeys;
    public Map<String, CallbackAndContract> keyToCallback;
    public Map<String, Object> parsedResults;
    public Bundle pendingResults;

    /** Registers callback under key, live only while owner is at least STARTED. */
    public ResultLauncher register(String key, LifecycleSource owner, ResultContract contract, Function1 callback) {
        StateRegistry lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState().isAtLeast(LifecycleState.STARTED)) {
            throw new IllegalStateException("LifecycleOwner " + owner + " is attempting to register while current state is " + lifecycle.getCurrentState()
                    + ". LifecycleOwners must call register before they are STARTED.");
        }
        registerKey(key);
        LifecycleContainer container = keyToContainer.get(key);
        if (container == null) {
            container = new LifecycleContainer(lifecycle);
        }
        container.addObserver((source, event) -> {
            if (event == Event.ON_START) {
                keyToCallback.put(key, new CallbackAndContract(callback, contract));
                deliverPending(key, contract, callback);
            } else if (event == Event.ON_STOP) {
                keyToCallback.remove(key);
            } else if (event == Event.ON_DESTROY) {
                unregister(key);
            }
        });
        keyToContainer.put(key, container);
        return new Launcher(key, contract);
    }

    /** Registers callback under key until unregistered; results made meanwhile go to it at once. */
    public ResultLauncher register(String key, ResultContract contract, Function1 callback) {
        registerKey(key);
        keyToCallback.put(key, new CallbackAndContract(callback, contract));
        deliverPending(key, contract, callback);
        return new Launcher(key, contract);
    }

    private void deliverPending(String key, ResultContract contract, Function1 callback) {
        if (parsedResults.containsKey(key)) {
            Object parsed = parsedResults.remove(key);
            callback.invoke(parsed);
        }
        Bundle pending = pendingResults.getBundle(key);
        if (pending != null) {
            pendingResults.remove(key);
            callback.invoke(contract.parseResult(pending.getInt("resultCode"), pending.getParcelable("data", Intent.class)));
        }
    }

    public void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            Integer code = keyToCode.remove(key);
            if (code != null) {
                codeToKey.remove(code);
            }
        }
        keyToCallback.remove(key);
        if (parsedResults.containsKey(key)) {
            Log.w(LOG_TAG, "Dropping pending result for request " + key + ": " + parsedResults.get(key));
            parsedResults.remove(key);
        }
        if (pendingResults.containsKey(key)) {
            Log.w(LOG_TAG, "Dropping pending result for request " + key + ": " + pendingResults.getBundle(key));
            pendingResults.remove(key);
        }
        LifecycleContainer container = keyToContainer.remove(key);
        if (container != null) {
            container.clearObservers();
        }
    }

    private void registerKey(String key) {
        if (keyToCode.get(key) != null) {
            return;
        }
        int code = RANDOM.nextInt(Integer.MAX_VALUE - INITIAL_REQUEST_CODE_VALUE + 1) + INITIAL_REQUEST_CODE_VALUE;
        while (codeToKey.containsKey(code)) {
            code = RANDOM.nextInt(Integer.MAX_VALUE - INITIAL_REQUEST_CODE_VALUE + 1) + INITIAL_REQUEST_CODE_VALUE;
        }
        bindCodeKey(code, key);
    }

    private void bindCodeKey(int code, String key) {
        codeToKey.put(code, key);
        keyToCode.put(key, code);
    }

    /** A raw result from the activity: true when the request code is one of this registry's. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = codeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        CallbackAndContract entry = keyToCallback.get(key);
        if (entry != null && entry.callback != null && launchedKeys.contains(key)) {
            entry.callback.invoke(entry.contract.parseResult(resultCode, data));
            launchedKeys.remove(key);
        } else {
            parsedResults.remove(key);
            Bundle pending = new Bundle();
            pending.putInt("resultCode", resultCode);
            pending.putParcelable("data", data);
            pendingResults.putBundle(key, pending);
        }
        return true;
    }

    /** An already parsed result (a contract's synchronous result). */
    public boolean dispatchResult(int requestCode, Object result) {
        String key = codeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        CallbackAndContract entry = keyToCallback.get(key);
        if (entry == null || entry.callback == null) {
            pendingResults.remove(key);
            parsedResults.put(key, result);
        } else if (launchedKeys.remove(key)) {
            entry.callback.invoke(result);
        }
        return true;
    }

    /** ComponentActivity's onLaunch: permissions through requestPermissions, the rest for a result. */
    public void onLaunch(int requestCode, ResultContract contract, Object input, Bundle options) {
        ResultContract.SynchronousResult synchronous = contract.getSynchronousResult(activity, input);
        if (synchronous != null) {
            new Handler(Looper.getMainLooper()).post(() -> dispatchResult(requestCode, synchronous.value));
            return;
        }
        Intent intent = contract.createIntent(activity, input);
        if (intent.getExtras() != null && intent.getExtras().getClassLoader() == null) {
            intent.setExtrasClassLoader(activity.getClassLoader());
        }
        Bundle optionsBundle = options;
        if (intent.hasExtra(ResultContract.EXTRA_ACTIVITY_OPTIONS_BUNDLE)) {
            optionsBundle = intent.getBundleExtra(ResultContract.EXTRA_ACTIVITY_OPTIONS_BUNDLE);
            intent.removeExtra(ResultContract.EXTRA_ACTIVITY_OPTIONS_BUNDLE);
        }
        if (ResultContract.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            String[] permissions = intent.getStringArrayExtra(ResultContract.EXTRA_PERMISSIONS);
            // ComponentActivity's onLaunch also has a branch for the intent-sender request action,
            // which starts an IntentSender for a result. This stub has none, so such an intent
            // falls through to startActivityForResult.
            activity.requestPermissions(permissions != null ? permissions : new String[0], requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode, optionsBundle);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putIntegerArrayList(KEY_REGISTERED_RCS, new ArrayList<>(keyToCode.values()));
        outState.putStringArrayList(KEY_REGISTERED_KEYS, new ArrayList<>(keyToCode.keySet()));
        outState.putStringArrayList(KEY_LAUNCHED_KEYS, new ArrayList<>(launchedKeys));
        outState.putBundle(KEY_PENDING_RESULTS, new Bundle(pendingResults));
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        ArrayList<Integer> codes = savedInstanceState.getIntegerArrayList(KEY_REGISTERED_RCS);
        ArrayList<String> keys = savedInstanceState.getStringArrayList(KEY_REGISTERED_KEYS);
        if (keys == null || codes == null) {
            return;
        }
        ArrayList<String> restoredLaunchedKeys = savedInstanceState.getStringArrayList(KEY_LAUNCHED_KEYS);
        if (restoredLaunchedKeys != null) {
            launchedKeys.addAll(restoredLaunchedKeys);
        }
        Bundle restoredPending = savedInstanceState.getBundle(KEY_PENDING_RESULTS);
        if (restoredPending != null) {
            pendingResults.putAll(restoredPending);
        }
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            // A key registered before the restore gets its old request code back.
            if (keyToCode.containsKey(key)) {
                Integer newCode = keyToCode.remove(key);
                if (!pendingResults.containsKey(key)) {
                    codeToKey.remove(newCode);
                }
            }
            bindCodeKey(codes.get(i), key);
        }
    }

    /** The callback of a key with the contract that parses its results. */
    public static final class CallbackAndContract {
        public final Function1 callback;
        public final ResultContract contract;

        public CallbackAndContract(Function1 callback, ResultContract contract) {
            this.callback = callback;
            this.contract = contract;
        }
    }

    /** The lifecycle a key's callback follows, with the observers added to it for that key. */
    public static final class LifecycleContainer {
        public final StateRegistry lifecycle;
        private final ArrayList<LifecycleObserver> observers = new ArrayList<>();

        public LifecycleContainer(StateRegistry lifecycle) {
            this.lifecycle = lifecycle;
        }

        void addObserver(LifecycleObserver observer) {
            lifecycle.addObserver(observer);
            observers.add(observer);
        }

        void clearObservers() {
            for (LifecycleObserver observer : observers) {
                lifecycle.removeObserver(observer);
            }
            observers.clear();
        }
    }

    private final class Launcher extends ResultLauncher {
        private final String key;
        private final ResultContract contract;

        Launcher(String key, ResultContract contract) {
            this.key = key;
            this.contract = contract;
        }

        @Override
        public void launch(Object input, Bundle options) {
            Integer code = keyToCode.get(key);
            if (code == null) {
                throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input
                        + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
            }
            launchedKeys.add(key);
            try {
                onLaunch(code, contract, input, options);
            } catch (RuntimeException e) {
                launchedKeys.remove(key);
                throw e;
            }
        }

        @Override
        public void unregister() {
            ActivityRegistry.this.unregister(key);
        }

        @Override
        public ResultContract getContract() {
            return contract;
        }
    }
}
