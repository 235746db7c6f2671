package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Material 3's text field decoration box (aa1.a): the container behind, then the label, the
 * placeholder while the text is empty, the text field itself and the trailing content, in that
 * order (the toolkit stacks them; it has no floating label).
 */
public final class aa1 {
    private aa1() {
    }

    /** SemanticsConfiguration.getOrNull as HeadUnitLinkSession.createNodeInfo calls it (never run by the app). */
    public static Object E(t52.Config config, Object key) {
        throw new UnsupportedOperationException("a library internal this app doesn't run");
    }

    /**
     * animate(initialValue, targetValue, animationSpec, block) with its defaults mask: spec is null
     * (defaults has its bit set), so the default spring runs (animateFloat).
     */
    public static Object k(float initialValue, float targetValue, Object spec, Function2 block, Continuation continuation, int defaults) {
        return ScrollAnimationKt.animateFloat(initialValue, targetValue, block, continuation);
    }

    public static void a(String text, Function2 innerTextField, og2 type, Function2 label, Function2 placeholder, Function2 trailing,
            boolean singleLine, boolean enabled, boolean isError, InteractionFeed interactionSource, PaddingValues padding, yf2 colors,
            Function2 container, Composer composer, int changed, int changed1) {
        container.invoke(composer, 0);
        if (label != null) {
            label.invoke(composer, 0);
        }
        if (placeholder != null && text.isEmpty()) {
            placeholder.invoke(composer, 0);
        }
        innerTextField.invoke(composer, 0);
        if (trailing != null) {
            trailing.invoke(composer, 0);
        }
    }
}
