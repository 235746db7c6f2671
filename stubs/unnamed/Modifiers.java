package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose foundation's modifier functions (PaddingKt, BackgroundKt, ClickableKt,
 * ScrollKt; ho.g0, Modifiers.padding, LayoutHelpers.paddingSides, Collections2.padding*): each
 * returns modifier.then(element). Paddings make the first commit's PaddingElement.
 */
public final class Modifiers {
    private Modifiers() {
    }

    /** padding(all). */
    public static Modifier padding(Modifier modifier, float all) {
        return modifier.then(new PaddingElement(all, all, all, all));
    }

    /** padding(horizontal, vertical). */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    /** padding(horizontal, vertical) with a default mask: bit 1 horizontal 0, bit 2 vertical 0. */
    public static Modifier paddingDefault(Modifier modifier, float horizontal, float vertical, int defaults) {
        return padding(modifier, (defaults & 1) != 0 ? 0.0F : horizontal, (defaults & 2) != 0 ? 0.0F : vertical);
    }

    /** padding(start, top, end, bottom). */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingElement(start, top, end, bottom));
    }

    /** padding(start, top, end, bottom) with a default mask (bits 1, 2, 4, 8 take 0). */
    public static Modifier paddingDefault(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return padding(modifier, (defaults & 1) != 0 ? 0.0F : start, (defaults & 2) != 0 ? 0.0F : top,
                (defaults & 4) != 0 ? 0.0F : end, (defaults & 8) != 0 ? 0.0F : bottom);
    }

    /** padding(paddingValues). */
    public static Modifier padding(Modifier modifier, PaddingValues values) {
        return padding(modifier, values.start, values.top, values.end, values.bottom);
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return modifier.then(new BackgroundElement(color, shape == null ? Shape.RECTANGLE : shape));
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, Function0 onClick) {
        return modifier.then(new ClickableElement(enabled, onClick));
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return modifier.then(new ScrollElement(state, true, enabled));
    }

    public static Modifier horizontalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return modifier.then(new ScrollElement(state, false, enabled));
    }

    /**
     * ComposedModifierKt.materializeModifier (fl2.O, Factory.materialize / materializeModifier): the
     * stand-in has no composed modifiers, so the chain is already material.
     */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }

    /** rememberScrollState(). */
    public static ScrollState rememberScrollState(Composer composer) {
        return (ScrollState) composer.remember(() -> new ScrollState(0));
    }
}
