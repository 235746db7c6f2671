package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextRenderer implements Function3 {
    public int value;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit result = Unit.INSTANCE;
        int value = this.value;
        LayoutScope rowScope = (LayoutScope) p1;
        Composer composer = (Composer) p2;
        int flags = ((Integer) p3).intValue();
        rowScope.getClass();
        // enabled is false only when bit 0x10 is set and bit 0x01 clear. composer.shouldExecute then chooses
        // between drawing the number and calling composer.skipToGroupEnd.
        byte flagsValue = (byte) (flags & 0x11);
        boolean enabled = flagsValue != 16;
        if (composer.shouldExecute(flags & 1, enabled)) {
            TextRenderer.render(String.valueOf(value), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
        } else {
            composer.skipToGroupEnd();
        }
        return result;
    }

    /**
     * Material 3's Text: a text node drawn by a TextView.
     * Parameters as the compiled calls pass them: text, modifier, color, fontSize, fontWeight,
     * letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines, minLines, style; the
     * default mask marks parameters left at their default (bit 1 modifier, 2 color, 3 fontSize, 17 style).
     */
    public static void render(String text, Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(-1052196424);
        Modifier m = (defaults & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        TextStyle merged = ((TextStyle) composer.consume(TypographyLocals.LOCAL_TEXT_STYLE))
                .merge((defaults & 0x20000) != 0 ? null : style);
        long textColor = (defaults & 4) == 0 && color != 0L && Colors.isSpecified(color) ? color : merged.color;
        if (!Colors.isSpecified(textColor)) {
            textColor = (Long) composer.consume(TypographyLocals.LOCAL_CONTENT_COLOR);
        }
        float size = (defaults & 8) == 0 && TextUnits.isSp(fontSize) ? TextUnits.value(fontSize) : merged.fontSize;
        int lines = maxLines > 0 ? maxLines : Integer.MAX_VALUE;
        Texts.show(composer, m, text, textColor, size, merged.fontWeight, lines);
        composer.endRestartGroup();
    }

    /**
     * Material 3's ProvideTextStyle (TextComposables.provideStyle): content, with value merged onto
     * the text style in force as the text style.
     */
    public static void provideStyle(TextStyle value, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-460300127);
        TextStyle merged = ((TextStyle) composer.consume(TypographyLocals.LOCAL_TEXT_STYLE)).merge(value);
        composer.startProviders(new ProvidedValue[] {TypographyLocals.LOCAL_TEXT_STYLE.provides(merged)});
        content.invoke(composer, 0);
        composer.endProviders();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(SwitchContent.restart((byte) 3, value, content, changed));
        }
    }
}
