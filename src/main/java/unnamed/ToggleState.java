package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class ToggleState extends JobSupport implements Job {
	/**
	 * Adds no state. The flag goes unchanged to JobSupport.
	 */
	public ToggleState(boolean active) {
		super(active);

	}
}
