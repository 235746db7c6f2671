package unnamed;

/**
 * Three slots: primary, secondary and tertiary colours.
 */
public final class ColorScheme {
	public long primary;
	public long secondary;
	public long tertiary;
	/** The app's text roles, read through ColorSchemeLocals.LOCAL_COLORS. */
	public long accent;
	public long actionText;
	public long errorText;
	public long mutedText;
}
