package unnamed;

/**
 * Stand-in for Material 3's PaletteTokens: the baseline tonal palette, as far as the light colour
 * scheme's tokens (DesignTokens, ColorLightTokens) read it. The tones are numbered in the library's
 * order of the palette's names: Error10, Error100, Error40, Error90, Neutral0, Neutral10, ...,
 * Tertiary90.
 */
public final class ColorPalette {
    /** Error10. */
    public static final long tone01 = Colors.of(0xFF410E0B);
    /** Error100. */
    public static final long tone02 = Colors.of(0xFFFFFFFF);
    /** Error40. */
    public static final long tone03 = Colors.of(0xFFB3261E);
    /** Error90. */
    public static final long tone04 = Colors.of(0xFFF9DEDC);
    /** Neutral0. */
    public static final long tone05 = Colors.of(0xFF000000);
    /** Neutral10. */
    public static final long tone06 = Colors.of(0xFF1D1B20);
    /** Neutral100. */
    public static final long tone07 = Colors.of(0xFFFFFFFF);
    /** Neutral20. */
    public static final long tone08 = Colors.of(0xFF322F35);
    /** Neutral87. */
    public static final long tone09 = Colors.of(0xFFDED8E1);
    /** Neutral90. */
    public static final long tone10 = Colors.of(0xFFE6E0E9);
    /** Neutral92. */
    public static final long tone11 = Colors.of(0xFFECE6F0);
    /** Neutral94. */
    public static final long tone12 = Colors.of(0xFFF3EDF7);
    /** Neutral95. */
    public static final long tone13 = Colors.of(0xFFF5EFF7);
    /** Neutral96. */
    public static final long tone14 = Colors.of(0xFFF7F2FA);
    /** Neutral98. */
    public static final long tone15 = Colors.of(0xFFFEF7FF);
    /** NeutralVariant30. */
    public static final long tone16 = Colors.of(0xFF49454F);
    /** NeutralVariant50. */
    public static final long tone17 = Colors.of(0xFF79747E);
    /** NeutralVariant80. */
    public static final long tone18 = Colors.of(0xFFCAC4D0);
    /** NeutralVariant90. */
    public static final long tone19 = Colors.of(0xFFE7E0EC);
    /** Primary10. */
    public static final long tone20 = Colors.of(0xFF21005D);
    /** Primary100. */
    public static final long tone21 = Colors.of(0xFFFFFFFF);
    /** Primary30. */
    public static final long tone22 = Colors.of(0xFF4F378B);
    /** Primary40. */
    public static final long tone23 = Colors.of(0xFF6750A4);
    /** Primary80. */
    public static final long tone24 = Colors.of(0xFFD0BCFF);
    /** Primary90. */
    public static final long tone25 = Colors.of(0xFFEADDFF);
    /** Secondary10. */
    public static final long tone26 = Colors.of(0xFF1D192B);
    /** Secondary100. */
    public static final long tone27 = Colors.of(0xFFFFFFFF);
    /** Secondary30. */
    public static final long tone28 = Colors.of(0xFF4A4458);
    /** Secondary40. */
    public static final long tone29 = Colors.of(0xFF625B71);
    /** Secondary80. */
    public static final long tone30 = Colors.of(0xFFCCC2DC);
    /** Secondary90. */
    public static final long tone31 = Colors.of(0xFFE8DEF8);
    /** Tertiary10. */
    public static final long tone32 = Colors.of(0xFF31111D);
    /** Tertiary100. */
    public static final long tone33 = Colors.of(0xFFFFFFFF);
    /** Tertiary30. */
    public static final long tone34 = Colors.of(0xFF633B48);
    /** Tertiary40. */
    public static final long tone35 = Colors.of(0xFF7D5260);
    /** Tertiary80. */
    public static final long tone36 = Colors.of(0xFFEFB8C8);
    /** Tertiary90. */
    public static final long tone37 = Colors.of(0xFFFFD8E4);

    private ColorPalette() {
    }
}
