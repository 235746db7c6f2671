package unnamed;

import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for androidx.lifecycle's LifecycleRegistry (and the Lifecycle it implements): holds the
 * current LifecycleState of its owner and brings every added LifecycleObserver to that state, one
 * event at a time, in the order the observers were added (and back down in reverse order).
 */
public final class StateRegistry {
    public final boolean enforceMainThread;
    /** Read by callers that compare states directly; written only through moveToState. */
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    /** Lifecycle.internalScopeRef: the LifecycleScope built for this registry, once. */
    public final AtomicReference<Object> scopeHolder = new AtomicReference<>();
    private final WeakReference<LifecycleSource> owner;
    private ArrayList<Entry> entries = new ArrayList<>();
    private final ArrayList<LifecycleState> parentStates = new ArrayList<>();
    private int addingObserverCounter;
    private boolean handlingEvent;
    private boolean newEventOccurred;

    public StateRegistry(LifecycleSource owner, boolean enforceMainThread) {
        this.owner = new WeakReference<>(owner);
        this.enforceMainThread = enforceMainThread;
    }

    public StateRegistry(LifecycleSource owner) {
        this(owner, true);
    }

    public LifecycleState getCurrentState() {
        return currentState;
    }

    /**
     * Writing the public currentState field directly moves no observer here, unlike
     * LifecycleRegistry, whose currentState setter dispatches through this same path.
     */
    public void setCurrentState(LifecycleState state) {
        enforceMainThreadIfNeeded("setCurrentState");
        moveToState(state);
    }

    public void handleLifecycleEvent(Event event) {
        enforceMainThreadIfNeeded("handleLifecycleEvent");
        moveToState(event.getTargetState());
    }

    /**
     * Unlike LifecycleRegistry, this skips the main-thread check.
     */
    public int getObserverCount() {
        return entries.size();
    }

    public void addObserver(LifecycleObserver observer) {
        enforceMainThreadIfNeeded("addObserver");
        LifecycleState initialState = currentState == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED;
        if (find(observer) != null) {
            return;
        }
        Entry entry = new Entry(observer, initialState);
        entries.add(entry);
        LifecycleSource source = owner.get();
        if (source == null) {
            return;
        }
        boolean isReentrance = addingObserverCounter != 0 || handlingEvent;
        LifecycleState targetState = calculateTargetState(entry);
        addingObserverCounter++;
        while (entry.state.compareTo(targetState) < 0 && entries.contains(entry)) {
            parentStates.add(entry.state);
            Event event = Event.upFrom(entry.state);
            if (event == null) {
                throw new IllegalStateException("no event up from " + entry.state);
            }
            entry.dispatchEvent(source, event);
            parentStates.remove(parentStates.size() - 1);
            targetState = calculateTargetState(entry);
        }
        if (!isReentrance) {
            sync();
        }
        addingObserverCounter--;
    }

    public void removeObserver(LifecycleObserver observer) {
        enforceMainThreadIfNeeded("removeObserver");
        Entry entry = find(observer);
        if (entry != null) {
            entries.remove(entry);
        }
    }

    private Entry find(LifecycleObserver observer) {
        for (Entry entry : entries) {
            if (entry.observer.equals(observer)) {
                return entry;
            }
        }
        return null;
    }

    private LifecycleState calculateTargetState(Entry entry) {
        int index = entries.indexOf(entry);
        LifecycleState result = currentState;
        if (index > 0) {
            result = min(result, entries.get(index - 1).state);
        }
        if (!parentStates.isEmpty()) {
            result = min(result, parentStates.get(parentStates.size() - 1));
        }
        return result;
    }

    private static LifecycleState min(LifecycleState a, LifecycleState b) {
        return b != null && b.compareTo(a) < 0 ? b : a;
    }

    private void moveToState(LifecycleState next) {
        if (currentState == next) {
            return;
        }
        if (currentState == LifecycleState.INITIALIZED && next == LifecycleState.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to " + next + ", but was " + currentState + " in component " + owner.get());
        }
        currentState = next;
        if (handlingEvent || addingObserverCounter != 0) {
            newEventOccurred = true;
            return;
        }
        handlingEvent = true;
        sync();
        handlingEvent = false;
        if (currentState == LifecycleState.DESTROYED) {
            entries = new ArrayList<>();
        }
    }

    private boolean isSynced() {
        if (entries.isEmpty()) {
            return true;
        }
        LifecycleState eldest = entries.get(0).state;
        LifecycleState newest = entries.get(entries.size() - 1).state;
        return eldest == newest && currentState == newest;
    }

    private void sync() {
        LifecycleSource source = owner.get();
        if (source == null) {
            throw new IllegalStateException("LifecycleOwner of this LifecycleRegistry is already garbage collected. It is too late to change lifecycle state.");
        }
        while (!isSynced()) {
            newEventOccurred = false;
            if (currentState.compareTo(entries.get(0).state) < 0) {
                backwardPass(source);
            }
            if (!newEventOccurred && !entries.isEmpty() && currentState.compareTo(entries.get(entries.size() - 1).state) > 0) {
                forwardPass(source);
            }
        }
        newEventOccurred = false;
    }

    /** Brings observers up, oldest first; observers added meanwhile are visited as well. */
    private void forwardPass(LifecycleSource source) {
        Set<Entry> visited = Collections.newSetFromMap(new IdentityHashMap<>());
        while (!newEventOccurred) {
            Entry entry = null;
            for (Entry candidate : entries) {
                if (!visited.contains(candidate)) {
                    entry = candidate;
                    break;
                }
            }
            if (entry == null) {
                return;
            }
            visited.add(entry);
            while (entry.state.compareTo(currentState) < 0 && !newEventOccurred && entries.contains(entry)) {
                parentStates.add(entry.state);
                Event event = Event.upFrom(entry.state);
                if (event == null) {
                    throw new IllegalStateException("no event up from " + entry.state);
                }
                entry.dispatchEvent(source, event);
                parentStates.remove(parentStates.size() - 1);
            }
        }
    }

    /** Brings observers down, newest first. */
    private void backwardPass(LifecycleSource source) {
        ArrayList<Entry> snapshot = new ArrayList<>(entries);
        for (int i = snapshot.size() - 1; i >= 0 && !newEventOccurred; i--) {
            Entry entry = snapshot.get(i);
            while (entry.state.compareTo(currentState) > 0 && !newEventOccurred && entries.contains(entry)) {
                Event event = Event.downFrom(entry.state);
                if (event == null) {
                    throw new IllegalStateException("no event down from " + entry.state);
                }
                parentStates.add(event.getTargetState());
                entry.dispatchEvent(source, event);
                parentStates.remove(parentStates.size() - 1);
            }
        }
    }

    private void enforceMainThreadIfNeeded(String methodName) {
        if (enforceMainThread && Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Method " + methodName + " must be called on the main thread");
        }
    }

    /** One observer with the state it has been brought to. */
    private static final class Entry {
        final LifecycleObserver observer;
        LifecycleState state;

        Entry(LifecycleObserver observer, LifecycleState state) {
            this.observer = observer;
            this.state = state;
        }

        void dispatchEvent(LifecycleSource source, Event event) {
            LifecycleState newState = event.getTargetState();
            state = min(state, newState);
            observer.onStateChanged(source, event);
            state = newState;
        }
    }
}
