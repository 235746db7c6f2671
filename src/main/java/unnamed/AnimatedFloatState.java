/*
 * Holds one float animation's run state (velocity, start and end values, spec, start time, flags);
 * getValue returns valueState's current value.
 */
package unnamed;

public final class AnimatedFloatState implements StateHandle {
	public AnimationVector1D velocity;
	public TwoWayConverter owner;
	public MutableState valueState;
	public Float startValue;
	public AnimationSpec spec;
	public Float endValue;
	public long startTime;
	public boolean isFinished;
	public boolean isRunning;

	@Override
	public final Object getValue() {
		return this.valueState.getValue();
	}
}
