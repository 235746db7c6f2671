/*
 * Runs a loop on a Recomposer that waits for pending work, then waits for a frame from the
 * FrameClock with a FrameWork built over its working collections, then hands over queued moves,
 * and then starts again. The state byte and the fields hold the locals whenever the loop suspends:
 * state 1 resumes at the frame check and state 2 resumes at the move handoff. Waiting for work
 * registers a SuspendHandle in owner.workContinuation under owner.lock. The move handoff snapshots
 * and clears owner.pendingMoves, the move maps and owner.movedContent in one locked block. The
 * companion holds helpers that empty the working lists and sets and drain owner.pendingInserts
 * under the same lock.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted

class PendingFlusher(
    @JvmField val owner: Recomposer,
    completion: Continuation<*>
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    /**
     * The lists and sets are created once on the first run and handed to every FrameWork, so their
     * contents carry over from frame to frame; the fields keep them while the loop is suspended.
     */
    @JvmField var queued: ArrayList<Any?>? = null
    @JvmField var prepared: ArrayList<Any?>? = null
    @JvmField var affected: ArrayList<Any?>? = null
    @JvmField var pendingSet: HashSlotSet? = null
    @JvmField var appliedSet: HashSlotSet? = null
    @JvmField var trackedSet: HashSlotSet? = null
    @JvmField var trackedView: MutableSet<Any?>? = null
    @JvmField var dirtySet: HashSlotSet? = null
    /**
     * 0 marks a fresh run, 1 a wait for pending work and 2 a wait in awaitFrame.
     */
    @JvmField var state: Byte = 0
    @JvmField var clock: FrameClock? = null

    override fun invoke(scope: Any?, frameClock: Any?, completion: Any?): Any? {
        // Each invoke starts a new flusher that holds the given frame clock; invoke always returns
        // COROUTINE_SUSPENDED, whatever the run itself returned.
        val flusher = PendingFlusher(owner, completion as Continuation<*>)
        flusher.clock = frameClock as FrameClock
        flusher.invokeSuspend(Unit)
        return COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val resumePoint = this.state
        val queued: ArrayList<Any?>?
        val prepared: ArrayList<Any?>?
        val affected: ArrayList<Any?>?
        val pendingSet: HashSlotSet?
        val appliedSet: HashSlotSet?
        val trackedSet: HashSlotSet?
        val trackedView: MutableSet<Any?>?
        val dirtySet: HashSlotSet?
        val clock: FrameClock?
        var step: Int
        // State 1 restarts at step 1 and state 2 restarts at the move handoff; any state other
        // than 0, 1 or 2 is rejected.
        if (resumePoint.toInt() != 0) {
            if (resumePoint.toInt() != 1) {
                if (resumePoint.toInt() != 2) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                dirtySet = this.dirtySet
                trackedView = this.trackedView
                trackedSet = this.trackedSet
                appliedSet = this.appliedSet
                pendingSet = this.pendingSet
                affected = this.affected
                prepared = this.prepared
                queued = this.queued
                clock = this.clock
                ResultChecks.throwOnFailure(result)
                step = 2
            } else {
                dirtySet = this.dirtySet
                trackedView = this.trackedView
                trackedSet = this.trackedSet
                appliedSet = this.appliedSet
                pendingSet = this.pendingSet
                affected = this.affected
                prepared = this.prepared
                queued = this.queued
                clock = this.clock
                ResultChecks.throwOnFailure(result)
                step = 1
            }
        } else {
            ResultChecks.throwOnFailure(result)
            clock = this.clock
            queued = ArrayList()
            prepared = ArrayList()
            affected = ArrayList()
            pendingSet = HashSlotSet()
            appliedSet = HashSlotSet()
            trackedSet = HashSlotSet()
            // trackedView is built once over trackedSet and passed along with it to each
            // FrameWork.
            trackedView = Utilities.wrapSet(trackedSet)
            dirtySet = HashSlotSet()
            step = 0
        }
        // step 0 waits for pending work, step 1 waits for a frame, any other step hands over moved content
        while (true) {
            when (step) {
                0 -> {
                    synchronized(owner.lock) {}
                    this.clock = clock
                    this.queued = queued
                    this.prepared = prepared
                    this.affected = affected
                    this.pendingSet = pendingSet
                    this.appliedSet = appliedSet
                    this.trackedSet = trackedSet
                    this.trackedView = trackedView
                    this.dirtySet = dirtySet
                    // State 1 is stored before the wait so that a resume goes straight to the
                    // frame check.
                    this.state = 1
                    val waited: Any?
                    if (!owner.hasPendingWork()) {
                        val handle = SuspendHandle(1, this.intercepted())
                        handle.setup()
                        // Pending work is checked again under the lock because it may have arrived
                        // after the unlocked check. In that case the handle is resumed at once;
                        // otherwise it is stored in owner.workContinuation and the loop stays
                        // suspended.
                        val toResume: SuspendHandle? = synchronized(owner.lock) {
                            if (owner.hasPendingWork()) {
                                handle
                            } else {
                                owner.workContinuation = handle
                                null
                            }
                        }
                        toResume?.resume(Unit)
                        // Any result other than COROUTINE_SUSPENDED is treated as Unit and leads
                        // on to step 1.
                        var outcome = handle.result()
                        if (outcome !== COROUTINE_SUSPENDED) {
                            outcome = Unit
                        }
                        waited = outcome
                    } else {
                        waited = Unit
                    }
                    // A suspended wait leaves the when and reaches the return at the end of the
                    // loop, which is the only path to that return.
                    if (waited !== suspended) {
                        step = 1
                        continue
                    }
                }
                1 -> {
                    // Without frame work nothing waits for a frame, and the loop goes back to
                    // waiting for work.
                    if (owner.hasFrameWork()) {
                        val work = FrameWork()
                        work.owner = owner
                        work.trackedSet = trackedSet
                        work.dirtySet = dirtySet
                        work.queued = queued
                        work.prepared = prepared
                        work.pendingSet = pendingSet
                        work.affected = affected
                        work.appliedSet = appliedSet
                        work.trackedView = trackedView
                        this.clock = clock
                        this.queued = queued
                        this.prepared = prepared
                        this.affected = affected
                        this.pendingSet = pendingSet
                        this.appliedSet = appliedSet
                        this.trackedSet = trackedSet
                        this.trackedView = trackedView
                        this.dirtySet = dirtySet
                        // State 2 is stored before awaitFrame so that a resume after the frame
                        // goes to the move handoff.
                        this.state = 2
                        if (clock!!.awaitFrame(work, this) === suspended) {
                            return suspended
                        }
                        step = 2
                        continue
                    }
                    step = 0
                    continue
                }
                else -> {
                    // The snapshot and all of the clearing happen inside one locked block, so
                    // pendingMoves, the move maps, moveOwners and movedContent are emptied
                    // together.
                    val moved: ItemList = synchronized(owner.lock) {
                        if (owner.pendingMoves.isNotEmpty()) {
                            // pendingMoves is copied before it is cleared, so the loop below works
                            // on the snapshot.
                            val snapshot = ItemList.copyOf(owner.pendingMoves)
                            owner.pendingMoves.clear()
                            val moveState = owner.moveState
                            (moveState.primary as MutableMap<*, *>).clear()
                            (moveState.secondary as MutableMap<*, *>).clear()
                            owner.moveOwners.clear()
                            val collected = ItemList(snapshot.size)
                            val records = snapshot.items
                            val count = snapshot.size
                            for (index in 0 until count) {
                                val record = records[index] as InsertRecord
                                // Each record's content is taken out of movedContent and paired
                                // with the record. With three queued records, collected holds
                                // three pairs, and any movedContent entries that no record matched
                                // are dropped by the clear below.
                                val content = owner.movedContent.remove(record)
                                collected.add(kotlin.Pair(record, content))
                            }
                            owner.movedContent.clear()
                            collected
                        } else {
                            // With no queued moves nothing is cleared and ItemList.EMPTY is used.
                            ItemList.EMPTY
                        }
                    }
                    val entries = moved.items
                    val entryCount = moved.size
                    for (index in 0 until entryCount) {
                        val entry = entries[index] as kotlin.Pair<*, *>
                        val record = entry.first as InsertRecord
                        val content = entry.second as ContentState
                    }
                    val status = this.owner.status
                    // The status counter is reset and a StatusEvent is posted after every handoff,
                    // including a handoff with no moves.
                    status.counter.set(0)
                    status.events.post(StatusEvent(6.toByte()))
                    step = 0
                    continue
                }
            }
            return suspended
        }
    }

    companion object {
        /**
         * Under owner.lock this empties the two plain lists and abandons and releases every
         * Composer in unitList, abandonedSet and discardedSet. It completes every Composer in
         * completedSet and clears emptiedSet without visiting it. Each collection is cleared only
         * after its own pass.
         */
        @JvmStatic
        fun resetState(
            owner: Recomposer,
            primaryList: ArrayList<Any?>,
            secondaryList: ArrayList<Any?>,
            unitList: ArrayList<Any?>,
            abandonedSet: HashSlotSet,
            completedSet: HashSlotSet,
            emptiedSet: HashSlotSet,
            discardedSet: HashSlotSet
        ) {
            synchronized(owner.lock) {
                primaryList.clear()
                secondaryList.clear()
                val size = unitList.size
                // Each unit is abandoned before it is released back to the owner.
                for (index in 0 until size) {
                    val unit = unitList.get(index) as Composer
                    unit.abandon()
                    owner.release(unit)
                }
                unitList.clear()
                // each metadata word covers eight slots; a low byte under 0x80 marks a used slot
                val abandonedElements = abandonedSet.elements
                val abandonedMetadata = abandonedSet.metadata
                // Metadata words are scanned from index 0 through size - 2; a metadata array
                // shorter than two words skips the scan.
                val abandonedLast = abandonedMetadata.size - 2
                if (abandonedLast >= 0) {
                    var group = 0
                    while (true) {
                        var word = abandonedMetadata[group]
                        // This test on the whole word lets a group be skipped without looking at
                        // its bytes one at a time.
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // For a group before the last one, group - last is negative, its
                            // inverse has a clear sign bit and 8 slots are visited. At the last
                            // group the inverse of 0 is -1, ushr 31 gives 1, and only 7 slots are
                            // visited.
                            val slots = 8 - ((group - abandonedLast).inv() ushr 31)
                            for (slot in 0 until slots) {
                                // Each slot reads the lowest byte of the word, and the word is
                                // then shifted right by 8 for the next slot.
                                if ((word and 0xffL) < 128L) {
                                    // Slot s of group g is element g * 8 + s, so group 2, slot 3
                                    // reads element 19.
                                    val unit = abandonedElements[(group shl 3) + slot] as Composer
                                    unit.abandon()
                                    owner.release(unit)
                                }
                                word = word shr 8
                            }
                            // Only the last group is scanned in part, so the scan ends there.
                            if (slots != 8) {
                                break
                            }
                        }
                        if (group == abandonedLast) {
                            break
                        }
                        group++
                    }
                }
                abandonedSet.clear()
                val completedElements = completedSet.elements
                val completedMetadata = completedSet.metadata
                val completedLast = completedMetadata.size - 2
                if (completedLast >= 0) {
                    var group = 0
                    while (true) {
                        var word = completedMetadata[group]
                        // This is the same scan as for abandonedSet, but each element is only
                        // completed, not abandoned or released.
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            val slots = 8 - ((group - completedLast).inv() ushr 31)
                            for (slot in 0 until slots) {
                                if ((word and 0xffL) < 128L) {
                                    (completedElements[(group shl 3) + slot] as Composer).complete()
                                }
                                word = word shr 8
                            }
                            if (slots != 8) {
                                break
                            }
                        }
                        if (group == completedLast) {
                            break
                        }
                        group++
                    }
                }
                completedSet.clear()
                // emptiedSet is cleared without any call on its elements.
                emptiedSet.clear()
                val discardedElements = discardedSet.elements
                val discardedMetadata = discardedSet.metadata
                val discardedLast = discardedMetadata.size - 2
                if (discardedLast >= 0) {
                    var group = 0
                    while (true) {
                        var word = discardedMetadata[group]
                        // This is the same scan again; discarded units are abandoned and released
                        // in the same way as abandoned ones.
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            val slots = 8 - ((group - discardedLast).inv() ushr 31)
                            for (slot in 0 until slots) {
                                if ((word and 0xffL) < 128L) {
                                    val unit = discardedElements[(group shl 3) + slot] as Composer
                                    unit.abandon()
                                    owner.release(unit)
                                }
                                word = word shr 8
                            }
                            if (slots != 8) {
                                break
                            }
                        }
                        if (group == discardedLast) {
                            break
                        }
                        group++
                    }
                }
                discardedSet.clear()
            }
        }

        @JvmStatic
        fun drainInserts(target: ArrayList<Any?>, owner: Recomposer) {
            target.clear()
            synchronized(owner.lock) {
                val inserts = owner.pendingInserts
                val size = inserts.size
                for (index in 0 until size) {
                    target.add(inserts.get(index) as InsertRecord)
                }
                owner.pendingInserts.clear()
            }
        }
    }
}
