/*
 * Type scale styles built with an unspecified colour, a size and a weight only, unlike Material
 * 3's tokens, which also set font family, line height and letter spacing.
 */
package unnamed;

/**
 * Stand-in for Material 3's TypographyTokens: the type scale's text styles (size in sp,
 * weight), in alphabetical order as its fields are; Typography's default (ValueFactory kind 24)
 * takes them.
 */
public final class TypographyTokens {
    public static final TextStyle BodyLarge = new TextStyle(Colors.UNSPECIFIED, 16.0F, 400);
    public static final TextStyle BodyMedium = new TextStyle(Colors.UNSPECIFIED, 14.0F, 400);
    public static final TextStyle BodySmall = new TextStyle(Colors.UNSPECIFIED, 12.0F, 400);
    public static final TextStyle DisplayLarge = new TextStyle(Colors.UNSPECIFIED, 57.0F, 400);
    public static final TextStyle DisplayMedium = new TextStyle(Colors.UNSPECIFIED, 45.0F, 400);
    public static final TextStyle DisplaySmall = new TextStyle(Colors.UNSPECIFIED, 36.0F, 400);
    public static final TextStyle HeadlineLarge = new TextStyle(Colors.UNSPECIFIED, 32.0F, 400);
    public static final TextStyle HeadlineMedium = new TextStyle(Colors.UNSPECIFIED, 28.0F, 400);
    public static final TextStyle HeadlineSmall = new TextStyle(Colors.UNSPECIFIED, 24.0F, 400);
    public static final TextStyle LabelLarge = new TextStyle(Colors.UNSPECIFIED, 14.0F, 500);
    public static final TextStyle LabelMedium = new TextStyle(Colors.UNSPECIFIED, 12.0F, 500);
    public static final TextStyle LabelSmall = new TextStyle(Colors.UNSPECIFIED, 11.0F, 500);
    public static final TextStyle TitleLarge = new TextStyle(Colors.UNSPECIFIED, 22.0F, 400);
    public static final TextStyle TitleMedium = new TextStyle(Colors.UNSPECIFIED, 16.0F, 500);
    public static final TextStyle TitleSmall = new TextStyle(Colors.UNSPECIFIED, 14.0F, 500);

    private TypographyTokens() {
    }
}
