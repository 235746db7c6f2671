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

/** The scrollable state (v32): h(position) is the distance in px from its scroll offset to position. */
class v32(@JvmField val state: ScrollState) {
    fun h(position: Long): Float = (position - state.value).toFloat()
}

/** ScrollScope (t32): scrollBy on state, giving back the distance consumed. */
class t32(@JvmField val state: ScrollState) {
    fun scrollBy(pixels: Float): Float = state.scrollBy(pixels.roundToInt()).toFloat()
}

/**
 * animateScrollBy's animation block (s2, kind 15): each animated value scrolls g by its distance
 * from e (the value scrolled so far), over f's state.
 */
class s2(@JvmField val kind: Byte) : Function2<Float, Float, Unit> {
    @JvmField var e: Ref.FloatRef? = null
    @JvmField var f: v32? = null
    @JvmField var g: t32? = null

    override fun invoke(value: Float, velocity: Float) {
        val scrolled = e!!
        scrolled.element += g!!.scrollBy(value - scrolled.element)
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
