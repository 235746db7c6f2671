package unnamed;

public final class ToggleState extends JobBase implements CompletableTask {
	/**
	 * Adds no state. The flag goes unchanged to JobBase.
	 */
	public ToggleState(boolean b) {
		super(b);

	}
}
