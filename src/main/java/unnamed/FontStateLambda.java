package unnamed;

public final class FontStateLambda implements oi0 {
	public hn0 fontState;
	public final byte $kind;

	public FontStateLambda(byte $kind) {
		this.$kind = $kind;
	}

	@Override
	public final Object a() {
		final vm2 unit = vm2.a;
		final hn0 fontState = this.fontState;
		if (this.$kind != 0) {
			if (fontState.y == null) {
				throw o4.A("Font resolution state is not set.");
			}
			return unit;
		}
		if (fontState.y == null) {
			throw o4.A("Font resolution state is not set.");
		}
		return unit;
	}
}
