/*
 * Stand-ins for the pieces of Compose foundation's DefaultFlingBehavior.performFling that
 * ThresholdScaler (its withContext block) runs: the fling behaviour with its decay spec
 * (DefaultFlingHandler, FloatDecaySpec = FloatExponentialDecaySpec), the per-frame step
 * (StepCallback) and AnimationState.animateDecay (animateDecay, called through
 * Utilities.runAnimation). The toolkit has no frame clock, so a frame is a 16 ms delay.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.exp
import kotlinx.coroutines.delay

/** Compose's DefaultFlingBehavior: flings decay by spec; lastAnimationCycleCount counts the frames run. */
class DefaultFlingHandler(@JvmField val spec: FloatDecaySpec) : FlingHandler {
    @JvmField var lastAnimationCycleCount: Int = 0
}

/** Compose's FloatExponentialDecaySpec: the velocity falls off as exp(friction * t). */
class FloatDecaySpec(frictionMultiplier: Float, @JvmField val absVelocityThreshold: Float) {
    private val friction = -4.2f * maxOf(0.0001f, frictionMultiplier)

    fun valueAt(playTimeMillis: Long, initialValue: Float, initialVelocity: Float): Float =
        initialValue - initialVelocity / friction + initialVelocity / friction * exp(friction * playTimeMillis / 1000f)

    fun velocityAt(playTimeMillis: Long, initialVelocity: Float): Float =
        initialVelocity * exp(playTimeMillis / 1000f * friction)
}

/**
 * The fling's step, run once a frame with the decaying state (the app makes it as kind
 * 1): scrolls flow by how far the value moved since previous, leaves the value in current, and
 * stops the animation once the scroll consumes less than the move (the edge is reached).
 */
class StepCallback(@JvmField val kind: Byte) : Function1<AnimatedValueState, Unit> {
    @JvmField var previous: Ref.FloatRef? = null
    @JvmField var flow: ScrollState? = null
    @JvmField var current: Ref.FloatRef? = null
    @JvmField var owner: DefaultFlingHandler? = null

    override fun invoke(state: AnimatedValueState) {
        val value = (state.converter.convertFromVector.invoke(state.valueVector) as Number).toFloat()
        val delta = value - previous!!.element
        val consumed = flow!!.scrollBy(Math.round(delta))
        previous!!.element = value
        current!!.element = value
        if (abs(delta - consumed) > 0.5f) {
            state.isRunning = false
        }
        owner!!.lastAnimationCycleCount++
    }
}

/** AnimationState.animateDecay: moves state by spec from its value and velocity, calling block each frame, until it stops. */
suspend fun animateDecay(state: AnimatedValueState, spec: FloatDecaySpec, block: Function1<AnimatedValueState, Unit>) {
    val converter = state.converter
    val startValue = (converter.convertFromVector.invoke(state.valueVector) as Number).toFloat()
    val startVelocity = (converter.convertFromVector.invoke(state.velocityVector) as Number).toFloat()
    var playTimeMillis = 0L
    state.isRunning = true
    while (state.isRunning) {
        delay(16L)
        playTimeMillis += 16L
        val value = spec.valueAt(playTimeMillis, startValue, startVelocity)
        val velocity = spec.velocityAt(playTimeMillis, startVelocity)
        state.valueVector = converter.convertToVector.invoke(value) as FloatArray
        state.velocityVector = converter.convertToVector.invoke(velocity) as FloatArray
        state.valueState.setValue(value)
        if (abs(velocity) <= spec.absVelocityThreshold) {
            state.isRunning = false
        }
        block.invoke(state)
    }
}
