package unnamed;

public final class MutableStateProvider implements hp0 {
	public ki1 state;

	@Override
	public final boolean isDismissable() {
		return false;
	}

	@Override
	public final ki1 getState() {
		return this.state;
	}
}
