package unnamed

import android.view.textclassifier.TextClassifier
import java.io.Serializable

/** Two suspend blocks sharing one class; [variant] tells which of them an instance runs. */
class TextSuggestionTask : md2, dj0 {

    var resumed: Boolean = false
    var scope: Any? = null
    /**
     * 0 runs the rs1 block on a text, 1 runs the v32 block on a wx1.
     */
    val variant: Byte
    val source: Any
    val input: Serializable
    val position: Long

    constructor(source: rs1, text: String, position: Long, completion: dx?) : super(2, completion) {
        variant = 0
        this.source = source
        input = text
        this.position = position
    }

    constructor(source: v32, position: Long, ref: wx1, completion: dx?) : super(2, completion) {
        variant = 1
        this.source = source
        this.position = position
        input = ref
    }

    /**
     * Builds a fresh instance bound to the given value as scope, then starts it.
     */
    override fun f(value: Any?, completion: Any?): Any? {
        return when (variant.toInt()) {
            0 -> (p(completion as dx, value as TextClassifier) as TextSuggestionTask).r(vm2.a)
            else -> (p(completion as dx, value as t32) as TextSuggestionTask).r(vm2.a)
        }
    }

    override fun p(apply: dx, scope: Any?): dx {
        when (variant.toInt()) {
            0 -> {
                val create = TextSuggestionTask(source as rs1, input as String, position, apply)
                create.scope = scope
                return create
            }
            else -> {
                val create = TextSuggestionTask(source as v32, position, input as wx1, apply)
                create.scope = scope
                return create
            }
        }
    }

    override fun r(result: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                // On re-entry after a suspension the result only goes through bh0.Q and the block
                // finishes.
                if (resumed) {
                    bh0.Q(result)
                } else {
                    bh0.Q(result)
                    val classifier = scope as TextClassifier
                    // Set before the call so that, if it suspends, the next r call takes the
                    // re-entry branch.
                    resumed = true
                    if ((source as rs1).a(input as String, position, classifier, this) == ny.COROUTINE_SUSPENDED) {
                        return ny.COROUTINE_SUSPENDED
                    }
                }
                return vm2.a
            }
            else -> {
                val state = source as v32
                if (resumed) {
                    bh0.Q(result)
                } else {
                    bh0.Q(result)
                    val target = scope as t32
                    // End point derived from the state at this position.
                    val end = state.h(position)
                    val step = s2(15.toByte())
                    step.e = input as wx1
                    step.f = state
                    step.g = target
                    resumed = true
                    if (aa1.k(0.0f, end, null, step, this, 12) == ny.COROUTINE_SUSPENDED) {
                        return ny.COROUTINE_SUSPENDED
                    }
                }
                return vm2.a
            }
        }
    }
}
