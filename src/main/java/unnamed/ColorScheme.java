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
	/** Material's ButtonDefaults caches on the scheme: the filled and outlined buttons' default colours (AbstractStructureDecoder). */
	public ButtonColors defaultButtonColorsCache;
	public ButtonColors outlinedButtonColorsCache;
	/** Material's OutlinedTextFieldDefaults cache on the scheme: the text fields' default colours (PackageVerifier.colors). */
	public yf2 j0;
}
