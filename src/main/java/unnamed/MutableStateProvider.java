/*
 * Exposes a MutableState as a DismissableStateHolder that always reports it as not dismissable.
 */
package unnamed;

public final class MutableStateProvider implements DismissableStateHolder {
	public MutableState state;

	@Override
	public final boolean isDismissable() {
		return false;
	}

	@Override
	public final MutableState getState() {
		return this.state;
	}
}
