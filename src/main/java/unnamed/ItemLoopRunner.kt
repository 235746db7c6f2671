/*
 * Calls each item stored in items in order, suspending whenever an item suspends. The loop
 * position is kept in a SuspendCallContinuation frame so the loop can continue after a resume.
 */
package unnamed

import java.lang.invoke.VarHandle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ItemLoopRunner {

    // The items to run, in order.
    var items: MutableVector? = null

    // Runs each recorded item in order, passing the collector through to each one.
    // On resumption it continues with the item after the one that suspended.
    fun runAll(collector: ValueValidator, continuation: Continuation<*>): Any? {
        val frame: SuspendCallContinuation
        // A label with the top bit set marks a resumed frame, which is reused after clearing the
        // bit.
        if (continuation is SuspendCallContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label -= Int.MIN_VALUE
        } else {
            frame = SuspendCallContinuation(this, continuation)
        }
        val result = frame.result
        val suspended = COROUTINE_SUSPENDED
        val size: Int
        val array: Array<Any?>
        val current: ValueValidator
        var index: Int
        if (frame.label != 0) {
            if (frame.label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            size = frame.size
            val last = frame.index
            array = frame.array
            current = frame.collector
            ResultChecks.throwOnFailure(result)
            // The item at the saved index has finished, so the loop goes on with the next one.
            index = last + 1
        } else {
            ResultChecks.throwOnFailure(result)
            // items must be set before the first call; the array and size are read once here and
            // reused on every resume.
            val set = items!!
            array = set.content
            size = set.size
            current = collector
            index = 0
        }
        while (index < size) {
            val item = array[index] as Function2<Any?, Any?, Any?>
            val params = ParamHolder(9)
            params.payload = current
            // Orders the payload write before the params object is handed to the item.
            VarHandle.storeStoreFence()
            // Everything the loop needs is saved in the frame before the call, since a suspension
            // returns from this method.
            frame.collector = current
            frame.array = array
            frame.index = index
            frame.size = size
            frame.label = 1
            if (item.invoke(params, frame) === suspended) return suspended
            index++
        }
        return Unit
    }
}
