package unnamed;

/**
 * Stand-in for Material 3's LocalTypography (LOCAL_TYPOGRAPHY;
 * its default the type scale of TypographyTokens, ValueFactory kind 24) and
 * LocalTextStyle (the style that Text merges its own onto; by default TextStyle.DEFAULT, kind 22).
 */
public final class TypographyLocals {
    public static final CompositionLocal LOCAL_TYPOGRAPHY = new CompositionLocal(new ValueFactory((byte) 24));
    public static final CompositionLocal LOCAL_TEXT_STYLE = new CompositionLocal(new ValueFactory((byte) 22));
    /**
     * LocalContentColor: the colour of text and icons that set none; by default the content role
     * of ThemeDefaults in the default colour scheme.
     */
    public static final CompositionLocal LOCAL_CONTENT_COLOR = new CompositionLocal(
            () -> Locals.colorFor((ColorScheme) ColorSchemeLocals.LOCAL_COLORS.getDefaultValue(), ThemeDefaults.contentColor));

    private TypographyLocals() {
    }
}
