package unnamed;

/**
 * Three slots: secondary has type w8, while primary and tertiary share v8.
 */
public final class ColorScheme {
	public v8 primary;
	public w8 secondary;
	public v8 tertiary;
}
