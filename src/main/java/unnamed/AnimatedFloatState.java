package unnamed;

public final class AnimatedFloatState implements StateHandle {
	public pe2 velocity;
	public iq0 owner;
	public MutableState valueState;
	public Float startValue;
	public el2 spec;
	public Float endValue;
	public long startTime;
	public boolean isFinished;
	public boolean isRunning;

	@Override
	public final Object getValue() {
		return this.valueState.getValue();
	}
}
