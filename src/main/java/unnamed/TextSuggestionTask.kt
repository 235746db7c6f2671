/*
 * Runs one of two suspend blocks chosen by variant: asking a TextClassifierLink to suggest a
 * selection in a text, or animating a scroll on a ScrollStateHolder. invoke builds a fresh
 * instance through create, which copies the captured values and stores the receiver in scope, then
 * starts invokeSuspend on it. resumed records that the block's one suspending call has begun, so a
 * later resume only rethrows a failure and finishes with Unit.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

/** Two suspend blocks sharing one class; [variant] tells which of them an instance runs. */
class TextSuggestionTask : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * False until the suspending call is made; after that each invokeSuspend is treated as a
     * resumption.
     */
    var resumed: Boolean = false
    /**
     * The receiver given to invoke: a TextClassifier for variant 0, a ScrollScope for variant 1.
     */
    var scope: Any? = null
    /**
     * 0 runs the TextClassifierLink block on a text, 1 runs the ScrollStateHolder block on a Ref.FloatRef.
     */
    val variant: Byte
    val source: Any
    /**
     * A String for variant 0 and a Ref.FloatRef for variant 1; both are Serializable, which lets
     * one field hold either.
     */
    val input: Serializable
    /**
     * The text position for variant 0; for variant 1 the value handed to distanceTo.
     */
    val position: Long

    constructor(source: TextClassifierLink, text: String, position: Long, completion: Continuation<*>?) : super(2, completion) {
        variant = 0
        this.source = source
        input = text
        this.position = position
    }

    constructor(source: ScrollStateHolder, position: Long, ref: Ref.FloatRef, completion: Continuation<*>?) : super(2, completion) {
        variant = 1
        this.source = source
        this.position = position
        input = ref
    }

    /**
     * Each call runs on a new instance, so the stored instance's resumed flag is never changed by
     * a run.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return when (variant.toInt()) {
            0 -> (create(completion as Continuation<Unit>, value as TextClassifier) as TextSuggestionTask).invokeSuspend(Unit)
            else -> (create(completion as Continuation<Unit>, value as ScrollScope) as TextSuggestionTask).invokeSuspend(Unit)
        }
    }

    override fun create(apply: Continuation<Unit>?, scope: Any?): Continuation<Unit> {
        when (variant.toInt()) {
            0 -> {
                val create = TextSuggestionTask(source as TextClassifierLink, input as String, position, apply)
                create.scope = scope
                return create
            }
            else -> {
                val create = TextSuggestionTask(source as ScrollStateHolder, position, input as Ref.FloatRef, apply)
                create.scope = scope
                return create
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                // On re-entry after a suspension the result only goes through throwOnFailure and the block
                // finishes.
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val classifier = scope as TextClassifier
                    // Set before the call so that, if it suspends, the next invokeSuspend call takes the
                    // re-entry branch.
                    resumed = true
                    if ((source as TextClassifierLink).suggestSelection(input as String, position, classifier, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                val state = source as ScrollStateHolder
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val target = scope as ScrollScope
                    // The animation runs from 0 up to the distance distanceTo reports for
                    // position.
                    val end = state.distanceTo(position)
                    val step = AnimateScrollByBlock(15.toByte())
                    // The step gets the FloatRef, the holder and the ScrollScope it needs on each
                    // frame.
                    step.previousValue = input as Ref.FloatRef
                    step.stateHolder = state
                    step.scope = target
                    resumed = true
                    // A suspended return hands control back; the resume comes in through the
                    // resumed branch.
                    if (TextFieldDecorationBox.animate(0.0f, end, null, step, this, 12) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
