/*
 * Runs a resumable state machine whose steps follow one sequence: load, run the queued callbacks,
 * lock and mark done, read the loader's count, and return. Before each suspending call
 * (loader.load, a callback, guard.lock or the counter read), the live locals are stored in the
 * fields and state is set, so a resume restores them and carries on at the matching step. The
 * MutableState that receives the loaded value is the same object given to the DataUpdater and read
 * at the end for the result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Suspending body that loads through loader, runs the callbacks queued on hooks, sets doneFlag
 * while holding guard's lock, and returns the loaded value with its hash and the loader's count
 * (androidx.datastore's InitDataStore.doRun under the store's lock: InitTask runs it for the
 * head-units store, each callback given a DataUpdater).
 */
class StateCollector(
    @JvmField val loader: HeadUnitsContainer,
    @JvmField val options: Serializer,
    @JvmField val hooks: InitTask,
    completion: Continuation<*>?
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    /**
     * savedScope and savedValue change type with the state: savedScope holds the MutableState in
     * state 1 and the DataUpdater in state 2, and savedValue holds the guard in state 3 and the
     * loaded value in state 4.
     */
    @JvmField var guard: MutexGuard? = null
    @JvmField var doneFlag: InitState? = null
    @JvmField var resultRef: MutableState? = null
    @JvmField var savedScope: Any? = null
    @JvmField var savedValue: Any? = null
    @JvmField var callbackIterator: Iterator<*>? = null
    @JvmField var valueHash: Int = 0
    /**
     * 0 marks a fresh run; 1 to 4 name the suspension point to resume at.
     */
    @JvmField var state: Byte = 0

    override fun invoke(completion: Any?): Any? {
        val options = this.options
        val hooks = this.hooks
        // Each call runs a new instance with the same loader, options and hooks, so saved fields
        // are never shared between runs.
        return StateCollector(loader, options, hooks, completion as Continuation<*>).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = COROUTINE_SUSPENDED
        val resumePoint = this.state
        val hooks = this.hooks
        val loader = this.loader
        var guard: MutexGuard? = null
        var doneFlag: InitState? = null
        var resultRef: MutableState? = null
        var target: MutableState? = null
        var scope: DataUpdater? = null
        var iterator: Iterator<*>? = null
        var hash = 0
        var value: Any? = null
        var step: Int
        // restores the locals saved before the last suspension
        when (resumePoint.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(outcome)
                guard = MutexGuard()
                doneFlag = InitState()
                // target starts empty and only receives the value once load has produced a Loaded
                // result.
                target = MutableState(null)
                this.guard = guard
                this.doneFlag = doneFlag
                this.resultRef = target
                this.savedScope = target
                // State 1 is stored before load, so a suspended load resumes at step 1 with its
                // result in outcome.
                this.state = 1
                outcome = loader.load(true, options, this)
                if (outcome === suspended) {
                    return suspended
                }
                resultRef = target
                step = 1
            }
            1 -> {
                target = this.savedScope as MutableState?
                resultRef = this.resultRef
                doneFlag = this.doneFlag
                guard = this.guard
                ResultChecks.throwOnFailure(outcome)
                step = 1
            }
            2 -> {
                iterator = this.callbackIterator
                scope = this.savedScope as DataUpdater?
                resultRef = this.resultRef
                doneFlag = this.doneFlag
                guard = this.guard
                ResultChecks.throwOnFailure(outcome)
                step = 2
            }
            3 -> {
                guard = this.savedValue as MutexGuard?
                resultRef = this.resultRef
                doneFlag = this.doneFlag
                ResultChecks.throwOnFailure(outcome)
                step = 4
            }
            4 -> {
                hash = this.valueHash
                value = this.savedValue
                ResultChecks.throwOnFailure(outcome)
                step = 5
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            when (step) {
                1 -> {
                    // This works both after an immediate load and after a resumed one, since
                    // outcome holds the Loaded result in either case.
                    target!!.value = (outcome as Loaded).value
                    val created = DataUpdater(guard!!.mutex, doneFlag!!, resultRef!!, loader)
                    scope = created
                    val pending = hooks.pendingCallbacks
                    // Without queued callbacks the loop goes straight to locking.
                    if (pending == null) {
                        step = 3
                        continue
                    }
                    iterator = pending.iterator()
                    step = 2
                }
                2 -> {
                    val callbacks = iterator!!
                    while (callbacks.hasNext()) {
                        val callback = callbacks.next() as Function2<Any?, Any?, Any?>
                        // The locals and the iterator are saved before each callback, so a
                        // callback that suspends resumes at step 2 and the loop continues with the
                        // next callback.
                        this.guard = guard
                        this.doneFlag = doneFlag
                        this.resultRef = resultRef
                        this.savedScope = scope
                        this.savedValue = null
                        this.callbackIterator = callbacks
                        this.state = 2
                        if (callback.invoke(scope, this) === suspended) {
                            return suspended
                        }
                    }
                    step = 3
                }
                3 -> {
                    // The callbacks are cleared before locking so that they are not run a second
                    // time.
                    hooks.pendingCallbacks = null
                    this.guard = null
                    this.doneFlag = doneFlag
                    this.resultRef = resultRef
                    this.savedScope = null
                    // Across the lock wait only savedValue holds the guard, and state 3 restores
                    // it from there.
                    this.savedValue = guard
                    this.callbackIterator = null
                    this.state = 3
                    if (guard!!.lock(this) === suspended) {
                        return suspended
                    }
                    step = 4
                }
                4 -> {
                    // The try and finally release the guard even if marking the state done throws.
                    try {
                        doneFlag!!.complete = true
                    } finally {
                        guard!!.unlock(null)
                    }
                    value = resultRef!!.value
                    // A null value hashes to 0.
                    if (value != null) {
                        hash = value.hashCode()
                    } else {
                        hash = 0
                    }
                    val counter = loader.counter()
                    this.guard = null
                    this.doneFlag = null
                    this.resultRef = null
                    this.savedScope = null
                    this.savedValue = value
                    this.valueHash = hash
                    this.state = 4
                    // A suspended read resumes in state 4, which restores the hash and the value
                    // and takes the count from the resumed result.
                    val count: Any? = counter.get()
                    if (count === suspended) {
                        return suspended
                    }
                    outcome = count
                    step = 5
                }
                else -> {
                    // For a value whose hashCode is 7 and a count of 3, this returns Loaded(7,
                    // 3, value).
                    return Loaded(hash, (outcome as Number).toInt(), value)
                }
            }
        }
    }
}
