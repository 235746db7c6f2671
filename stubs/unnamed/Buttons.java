package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Material 3's Button and TextButton (Controls.textButton, Buttons.button,
 * ButtonFactory.button, Widgets.Y): a clickable, shaped surface whose content row gets the content
 * colour and the label text style. Default-mask bits: 1 modifier, 2 enabled, 3 shape, 4 colors.
 */
public final class Buttons {
    private Buttons() {
    }

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            Object contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(288797557);
        ButtonColors used = (defaults & 16) != 0 || colors == null ? ButtonDefaults.textButtonColors(Colors.UNSPECIFIED, composer) : colors;
        show(onClick, modifier, (defaults & 4) != 0 || enabled, shape, used, ButtonDefaults.TEXT_BUTTON_CONTENT_PADDING,
                content, composer, defaults);
        composer.endRestartGroup();
    }

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            Object contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(650121315);
        ButtonColors used = (defaults & 16) != 0 || colors == null ? ButtonDefaults.buttonColors(composer) : colors;
        show(onClick, modifier, (defaults & 4) != 0 || enabled, shape, used, ButtonDefaults.CONTENT_PADDING, content, composer, defaults);
        composer.endRestartGroup();
    }

    /**
     * OutlinedButton: the text-button look (transparent container) with the border carried on the
     * modifier (the toolkit draws no border). Its scope keeps the first commit's LayoutApplier, which
     * calls it again with the same arguments.
     */
    public static void outlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            BorderLine border, PaddingValues contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1694808287);
        ButtonColors used = (defaults & 16) != 0 || colors == null ? ButtonDefaults.textButtonColors(Colors.UNSPECIFIED, composer) : colors;
        Modifier outer = (defaults & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        if (border != null) {
            outer = Modifiers.border(outer, border.width, border.color, shape);
        }
        show(onClick, outer, (defaults & 4) != 0 || enabled, shape, used, ButtonDefaults.CONTENT_PADDING, content, composer, defaults & ~2);
        ScopeUpdateScope scope = composer.endRestartGroup();
        LayoutApplier restart = new LayoutApplier();
        restart.onClick = onClick;
        restart.modifier = modifier;
        restart.enabled = enabled;
        restart.shape = shape;
        restart.colors = colors;
        restart.border = border;
        restart.padding = contentPadding;
        restart.content = content;
        restart.changedFlags = changed;
        restart.defaultFlags = (short) defaults;
        scope.updateScope(restart);
    }

    static void show(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, PaddingValues padding,
            Function3 content, Composer composer, int defaults) {
        Modifier outer = (defaults & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        Shape usedShape = (defaults & 8) != 0 || shape == null ? Shape.PILL : shape;
        long container = enabled ? colors.containerColor : colors.disabledContainerColor;
        long contentColor = enabled ? colors.contentColor : colors.disabledContentColor;
        Modifier m = outer.then(new SizeElement(58.0F, 40.0F, Float.NaN, Float.NaN, true))
                .then(new BackgroundElement(container, usedShape))
                .then(new ClickableElement(enabled, onClick));
        m = Modifiers.padding(m, padding);
        ToolkitNodes.start(composer, new RowMeasurePolicy(Arrangement.CENTER, VerticalAlignment.CENTER), m);
        Typography typography = (Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
        composer.startProviders(new ProvidedValue[] {TypographyLocals.LOCAL_CONTENT_COLOR.provides(contentColor),
                TypographyLocals.LOCAL_TEXT_STYLE.provides(typography.labelLarge)});
        content.invoke(LayoutScope.INSTANCE, composer, 6);
        composer.endProviders();
        ToolkitNodes.end(composer);
    }
}
