package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlinx.coroutines.delay

/*
 * Stand-ins for Compose foundation's animateScrollBy pieces as TextSuggestionTask (variant 1) uses
 * them; nothing in the running app builds them.
 */

/** The scrollable state: distanceTo(position) is the distance in px from its scroll offset to position. */
class ScrollStateHolder(@JvmField val state: ScrollState) {
    fun distanceTo(position: Long): Float = (position - state.value).toFloat()
}

/** ScrollScope: scrollBy on state, giving back the distance consumed. */
class ScrollScope(@JvmField val state: ScrollState) {
    fun scrollBy(pixels: Float): Float = state.scrollBy(pixels.roundToInt()).toFloat()
}

/**
 * animateScrollBy's animation block (kind 15): each animated value scrolls scope by its distance
 * from previousValue (the value scrolled so far), over stateHolder's state.
 */
class AnimateScrollByBlock(@JvmField val kind: Byte) : Function2<Float, Float, Unit> {
    @JvmField var previousValue: Ref.FloatRef? = null
    @JvmField var stateHolder: ScrollStateHolder? = null
    @JvmField var scope: ScrollScope? = null

    override fun invoke(value: Float, velocity: Float) {
        val scrolled = previousValue!!
        scrolled.element += scope!!.scrollBy(value - scrolled.element)
    }
}

/**
 * animate(initialValue, targetValue) with the default spring (Spring.StiffnessMedium, no bounce):
 * one value and velocity a frame (16 ms) to block, until within 0.01 of targetValue, then the
 * target itself.
 */
suspend fun animateFloat(initialValue: Float, targetValue: Float, block: (Float, Float) -> Unit) {
    val omega = sqrt(1500.0)
    val start = (initialValue - targetValue).toDouble()
    var elapsed = 0.0
    while (true) {
        delay(16)
        elapsed += 0.016
        val decay = exp(-omega * elapsed)
        val offset = start * (1 + omega * elapsed) * decay
        if (abs(offset) < 0.01) {
            block(targetValue, 0f)
            return
        }
        block((targetValue + offset).toFloat(), (-start * omega * omega * elapsed * decay).toFloat())
    }
}
