package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Material 3's text field decoration box (commonDecorationBox): the container behind, then the label,
 * the placeholder while the text is empty, the text field itself and the trailing content, in that
 * order, laid out by outlinedTextFieldLayout (the toolkit stacks them; it has no floating label).
 */
public final class TextFieldDecorationBox {
    private TextFieldDecorationBox() {
    }

    /** SemanticsConfiguration.getOrNull as HeadUnitLinkSession.createNodeInfo calls it (never run by the app). */
    public static Object getOrNull(SemanticsTreeNode.Config config, Object key) {
        throw new UnsupportedOperationException("a library internal this app doesn't run");
    }

    /**
     * animate(initialValue, targetValue, animationSpec, block) with its defaults mask: spec is null
     * (defaults has its bit set), so the default spring runs (animateFloat).
     */
    public static Object animate(float initialValue, float targetValue, Object spec, Function2 block, Continuation continuation, int defaults) {
        return ScrollAnimationKt.animateFloat(initialValue, targetValue, block, continuation);
    }

    public static void commonDecorationBox(String text, Function2 innerTextField, TextFieldType type, Function2 label, Function2 placeholder, Function2 trailing,
            boolean singleLine, boolean enabled, boolean isError, InteractionFeed interactionSource, PaddingValues padding, TextFieldColors colors,
            Function2 container, Composer composer, int changed, int changed1) {
        outlinedTextFieldLayout(innerTextField, text.isEmpty() ? placeholder : null, label, null, trailing, null, null, singleLine, type,
                null, null, container, null, padding, composer, 0, 0);
    }

    /**
     * Material 3's OutlinedTextFieldLayout: composes the container, then the leading content, label,
     * placeholder, prefix, text field, suffix, trailing content and supporting text that are given,
     * one after the other (the toolkit stacks them: no floating label, so the label's progress and
     * measuring have nothing to act on). Its scope keeps a RecomposeCallWrapper, which calls it again
     * with the same arguments.
     */
    public static void outlinedTextFieldLayout(Function2 textField, Function2 placeholder, Function2 label, Function2 leading,
            Function2 trailing, Function2 prefix, Function2 suffix, boolean singleLine, TextFieldType type, Function0 labelProgress,
            Function1 onLabelMeasured, Function2 container, Function2 supporting, PaddingValues padding, Composer composer,
            int changed, int changed1) {
        composer.startRestartGroup(-2049536174);
        for (Function2 slot : new Function2[] {container, leading, label, placeholder, prefix, textField, suffix, trailing, supporting}) {
            if (slot != null) {
                slot.invoke(composer, 0);
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        RecomposeCallWrapper restart = new RecomposeCallWrapper();
        restart.content = textField;
        restart.modifier = placeholder;
        restart.titleText = label;
        restart.subtitleText = leading;
        restart.leadingIcon = trailing;
        restart.trailingIcon = prefix;
        restart.onClick = suffix;
        restart.enabled = singleLine;
        restart.colors = type;
        restart.typography = labelProgress;
        restart.shapes = onLabelMeasured;
        restart.contentPadding = container;
        restart.interactionSource = supporting;
        restart.elevation = padding;
        restart.flags = changed;
        restart.extraFlags = changed1;
        scope.updateScope(restart);
    }
}
