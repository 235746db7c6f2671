/*
 * Runs one of five actions chosen by kind: kinds 0 to 3 act on a Device's scheduler, and any other
 * kind moves a DataModel to the offset packed from delayMillis.
 */
package unnamed

class DelayedAction(
    private val target: Any,
    private var delayMillis: Long,
    private val kind: Byte,
) {
    /**
     * This constructor gives kind 0, so invoke applies the offset it is passed.
     */
    constructor(target: Device) : this(target, 0L, 0)

    suspend operator fun invoke(argument: Any?): Any? {
        when (kind.toInt()) {
            0 -> return (target as Device).scheduler.applyOffset(argument as PackedOffset)
            1 -> (target as Device).scheduler.dispatch(Priority.UserInput, MoveBlock(delayMillis, null))
            2 -> (target as Device).scheduler.schedule(delayMillis, true)
            3 -> (target as Device).scheduler.schedule(delayMillis, false)
            else -> (target as DataModel).moveTo(PackedOffset.of(delayMillis), DefaultConfig.spec)
        }
        return Unit
    }
}
