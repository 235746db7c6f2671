package unnamed

/**
 * The scrollable node DelayedAction drives (the "Device" in DelayedAction.kt): its
 * scheduler runs the scroll work. Role only: the node's class is not in the project.
 * (JobStatusContent's "Device" is another thing: the head unit and its device entries.)
 */
interface Device {
    val scheduler: Scheduler
}

/** Runs a scrollable node's work (Compose's scrollable state with its MutatorMutex), as DelayedAction calls it. */
interface Scheduler {
    /** Applies a scroll by the packed offset; returns the offset consumed. */
    suspend fun applyOffset(offset: PackedOffset): Any?

    /** Runs block (a MoveBlock) at priority, cancelling lower-priority work. */
    suspend fun dispatch(priority: Priority, block: Any?)

    /** Flings or settles after delayMillis; forward tells the direction. */
    suspend fun schedule(delayMillis: Long, forward: Boolean)
}

/** The work DelayedAction kind 1 dispatches: a move by the packed offset in delayMillis (its body is not in the project). */
class MoveBlock(@JvmField val delayMillis: Long, @JvmField val completion: Any?)

/** A node that animates to a packed offset (DelayedAction's kinds above 3). Role only. */
interface DataModel {
    suspend fun moveTo(offset: PackedOffset, spec: Any?)
}

/** The animation spec of DelayedAction's moves (DefaultConfig.spec); the app does not show it, so null: the DataModel's own default. */
object DefaultConfig {
    @JvmField
    val spec: Any? = null
}
