/**
 * Stand-in for a grab-bag of library helpers the app's files call through one name. Coroutine
 * member: transfer is kotlinx's coroutineScope { block } for callers (Kotlin state machines)
 * that pass their continuation by hand. FlowBuilders.createScope / toFlow are kotlinx's
 * CoroutineScope(context) and cancelScope is CoroutineScope.cancel: call CoroutineScopeKt
 * directly. Its Compose members belong to the UI stand-ins.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class FlowBuilders {
    private FlowBuilders() {
    }

    /** A section header in the title style (an app composable called through this name: TextLambda kind 2). */
    public static void headerText(String text, Composer composer, int changed) {
        composer.startRestartGroup(-1907213349);
        TextStyle style = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleMedium;
        TextRenderer.render(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131070);
        composer.endRestartGroup();
    }

    /**
     * A label in the label style, laid out by modifier (an app composable called through this name:
     * SwitchContent kind 0).
     */
    public static void labelText(String text, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1375406722);
        TextStyle style = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelMedium;
        TextRenderer.render(text, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131068);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(SwitchContent.restart((byte) 0, text, modifier, changed));
        }
    }

    /**
     * The catalogue's action card (an app composable called through this name,
     * ScreenLambda kind 8): headline in a padded card; tappable while onClick is not null.
     */
    public static void actionCard(String headline, Modifier modifier, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1463203466);
        Modifier card = Modifiers.background(modifier == null ? EmptyModifier.INSTANCE : modifier,
                Locals.currentColor(ColorRole.SecondaryContainer, composer), null);
        if (onClick != null) {
            card = Modifiers.clickable(card, true, onClick);
        }
        TextRenderer.render(headline, Modifiers.padding(card, 16.0F), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
        composer.endRestartGroup();
    }

    /**
     * The catalogue's agent row (an app composable called through this name, ScreenLambda kind 9):
     * the agent version on offer for the head unit called name; a tap runs onClick.
     */
    public static void agentRow(AgentUpdate details, String name, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1107553820);
        Modifier row = Modifiers.padding(Modifiers.clickable(SizeModifiers.FILL_MAX_WIDTH, true, onClick), 16.0F, 8.0F);
        TextRenderer.render("Agent " + details.name + " is available for " + name, row, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 262140);
        composer.endRestartGroup();
    }

    /**
     * androidx.core's bundleOf(vararg pairs): a Bundle with each pair's value under its key (a
     * String); null, the boxed primitives, CharSequence, Bundle, Parcelable and Serializable values.
     */
    public static Bundle bundleOf(Pair... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Pair pair : pairs) {
            String key = (String) pair.getFirst();
            Object value = pair.getSecond();
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }

    /**
     * Runs block (a suspend CoroutineScope.() -> R) in a child scope of the caller's and returns
     * its result once it and all coroutines it launched are done; COROUTINE_SUSPENDED meanwhile.
     */
    public static Object transfer(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /**
     * An id a head unit's agent may give (HeadUnitClient.greet): 1 to 128 characters, none of
     * them whitespace or a control character.
     */
    public static boolean isValidId(String id) {
        if (id.isEmpty() || id.length() > 128) {
            return false;
        }
        for (int i = 0; i < id.length(); i++) {
            char c = id.charAt(i);
            if (Character.isWhitespace(c) || Character.isISOControl(c)) {
                return false;
            }
        }
        return true;
    }

    /** Compose's NodeChain attach step for one Modifier.Node (ValueTransformer kind 16). */
    public static void nodeRef(ModifierNode node) {
        node.attached = true;
    }

    /** ConnectionSettingsContent variant 2's panel; no screen of the app builds that variant. */
    public static void panel(kotlin.jvm.functions.Function1 primary, kotlin.jvm.functions.Function1 secondary, kotlin.jvm.functions.Function0 action,
            kotlin.jvm.functions.Function1 extra, PanelStyle style, Composer composer, int changed) {
        throw new UnsupportedOperationException("ConnectionSettingsContent variant 2: no screen of the app builds it");
    }

    /** Modifier.onPlaced as ConnectionSettingsContent variant 5 calls it; no screen of the app builds that variant. */
    public static Modifier onPlaced(Modifier modifier, kotlin.jvm.functions.Function1 onPlaced) {
        throw new UnsupportedOperationException("ConnectionSettingsContent variant 5: no screen of the app builds it");
    }
}
