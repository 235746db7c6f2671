package unnamed;

/**
 * A holder with no behaviour of its own; its fields are filled by callers.
 */
public final class ResultHolder extends kp2 {
	public h20 measureScope;
	public uv0 density;
	public he hapticFeedback;
	public xr0 focusManager;
	public gb2 clipboardState;
	public gb2 pointerState;
	public dx1 windowInfo;
	public gb2 scrollState;
}
