package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose foundation's modifier functions (PaddingKt, BackgroundKt, ClickableKt,
 * ScrollKt): each
 * returns modifier.then(element). Paddings make the app's PaddingElement.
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

    /** Modifier.padding(paddingValues) on the empty modifier (a scaffold body's inner padding). */
    public static Modifier padding(PaddingValues values) {
        return padding(EmptyModifier.INSTANCE, values);
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return modifier.then(new BackgroundElement(color, shape == null ? Shape.RECTANGLE : shape));
    }

    /** border(width, color, shape): the outline the element carries (the toolkit draws backgrounds, not borders). */
    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return modifier.then(new BorderElement(new BorderStroke(width, color), shape == null ? Shape.RECTANGLE : shape));
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, Function0 onClick) {
        return modifier.then(new ClickableElement(enabled, onClick));
    }

    /** Modifier.selectable(selected, enabled = true, role, onClick): a click target (the stand-in keeps no selected state). */
    public static Modifier selectable(Modifier modifier, boolean selected, DragHandler role, Function0 onClick) {
        return clickable(modifier, true, onClick);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return modifier.then(new ScrollElement(state, true, enabled));
    }

    public static Modifier horizontalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return modifier.then(new ScrollElement(state, false, enabled));
    }

    /**
     * ComposedModifierKt.materializeModifier: a
     * chain without composed elements (ComposedModifier) is already material; each
     * ComposedModifier is replaced by the materialized modifier its factory makes.
     */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        java.util.ArrayList<Modifier> elements = new java.util.ArrayList<>();
        modifier.collectElements(elements);
        boolean material = true;
        for (Modifier element : elements) {
            material &= !(element instanceof ComposedModifier);
        }
        if (material) {
            return modifier;
        }
        Modifier result = EmptyModifier.INSTANCE;
        for (Modifier element : elements) {
            if (element instanceof ComposedModifier) {
                composer.startReplaceableGroup(1219399079);
                Modifier made = (Modifier) ((ComposedModifier) element).factory.invoke(EmptyModifier.INSTANCE, composer, 0);
                composer.end(false);
                element = materialize(composer, made);
            }
            result = result.then(element);
        }
        return result;
    }

    /** Modifier.composed(factory): an element made during composition. */
    public static Modifier composed(Modifier modifier, kotlin.jvm.functions.Function3 factory) {
        return modifier.then(new ComposedModifier(factory));
    }

    /** rememberScrollState(): a ScrollState at 0 (ValueFactory kind 13). */
    public static ScrollState rememberScrollState(Composer composer) {
        return (ScrollState) composer.remember(new ValueFactory((byte) 13));
    }

    /** Modifier.clip(shape). */
    public static Modifier withClip(Modifier modifier, Object shape) {
        return modifier.then(new ClipElement(shape));
    }

    /**
     * rememberLauncherForActivityResult(contract, onResult): registers with the activity's result
     * registry under a remembered key while the composition keeps it; results go to the latest onResult.
     */
    public static ResultLauncher rememberLauncher(ResultContract contract, kotlin.jvm.functions.Function1 onResult, Composer composer) {
        composer.startReplaceGroup(-1408504823);
        kotlin.jvm.functions.Function1[] latest = (kotlin.jvm.functions.Function1[]) composer.remember(() -> new kotlin.jvm.functions.Function1[1]);
        latest[0] = onResult;
        String key = (String) composer.remember(() -> java.util.UUID.randomUUID().toString());
        ActivityRegistry registry = ((BaseActivity) composer.context).getActivityResultRegistry();
        ResultLauncher launcher = (ResultLauncher) composer.remember(() -> registry.register(key, contract, result -> latest[0].invoke(result)));
        Effects.disposableEffect(launcher, scope -> ((DisposableEffectScope) scope).onDispose(launcher::unregister), composer);
        composer.end(false);
        return launcher;
    }
}
