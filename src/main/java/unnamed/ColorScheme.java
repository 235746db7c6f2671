package unnamed;

/**
 * Three slots: primary, secondary and tertiary colours.
 */
public final class ColorScheme {
	public long primary;
	public long secondary;
	public long tertiary;
	/**
	 * The app's text roles, read through ColorSchemeLocals.LOCAL_COLORS: accent is Material's
	 * tertiary colour, actionText its primary, errorText its error and mutedText its
	 * onSurfaceVariant.
	 */
	public long accent;
	public long actionText;
	public long errorText;
	public long mutedText;
	/** The other roles that the toolkit reads, each resolved from its ColorRole by Locals.colorFor. */
	public long onPrimary;
	public long secondaryContainer;
	public long onSecondaryContainer;
	public long background;
	public long surface;
	public long surfaceContainer;
	public long onSurface;
	public long outline;
	/** Material's ButtonDefaults caches on the scheme: the filled and outlined buttons' default colours (AbstractStructureDecoder). */
	public ButtonColors defaultButtonColorsCache;
	public ButtonColors outlinedButtonColorsCache;
	/** Material's OutlinedTextFieldDefaults cache on the scheme: the text fields' default colours (PackageVerifier.colors). */
	public TextFieldColors defaultOutlinedTextFieldColorsCache;
}
