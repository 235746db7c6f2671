/*
 * A single Function1 class that serves as many small lambdas. Most kinds cast the argument to the
 * expected type and either return a derived value or perform a side effect and return Unit.
 * Passing an argument of the wrong type for the kind throws ClassCastException at the cast.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

/**
 * kind selects which function invoke performs on its argument.
 */
public final class ValueTransformer implements Function1 {
    public final byte kind;

    public ValueTransformer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver0) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Status status = (Status) receiver0;
                // A null status gives true, and so does any status whose kindCode is not 2; only
                // kindCode 2 gives false.
                return !(status != null && status.kindCode == 2);
            }
            case 1:
            case 2: {
                Session session = (Session) receiver0;
                return unit;
            }
            case 3: {
                Context context = (Context) receiver0;
                // Unwraps a single ContextWrapper layer. Any other Context gives null.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            }
            // Sets started and value to true and active to false. Kind 28 sets only started.
            case 4: {
                Flag flag = (Flag) receiver0;
                flag.started = true;
                flag.active = false;
                flag.value = true;
                return unit;
            }
            case 5: {
                Converter converter = (Converter) receiver0;
                return Boolean.TRUE;
            }
            case 6:
                return IntCompat.convert((WrappedValue) receiver0);
            case 7:
                return (PassThroughValue) receiver0;
            case 8: {
                CompositionLocalMap source = (CompositionLocalMap) receiver0;
                CompositionLocal configurationKey = FormatSet.configurationKey;
                // The configuration value is read and discarded before the context's Resources are
                // returned.
                source.get(configurationKey);
                return ((Context) source.get(FormatSet.contextKey)).getResources();
            }
            case 9:
                return IntCompat.convert((WrappedValue) receiver0);
            case 10: {
                Session session = (Session) receiver0;
                KProperty[] properties = SemanticsSetters.properties;
                session.set(Meta.MARKER_PRIMARY, unit);
                return unit;
            }
            case 11:
            case 13: {
                Long millis = (Long) receiver0;
                return unit;
            }
            case 12: {
                Session session = (Session) receiver0;
                KProperty[] properties = SemanticsSetters.properties;
                session.set(Meta.MARKER_SECONDARY, unit);
                return unit;
            }
            case 14:
            case 21:
            case 22: {
                PlacementScope event = (PlacementScope) receiver0;
                return unit;
            }
            case 15:
                return !((Modifier) receiver0 instanceof ComposedModifier);
            case 16: {
                ModifierNode node = (ModifierNode) receiver0;
                FlowBuilders.nodeRef(node);
                return unit;
            }
            case 17:
                ((ModifierNode) receiver0).reset();
                return unit;
            case 18: {
                LayoutTarget target = (LayoutTarget) receiver0;
                // The upper 32 bits of the packed size hold the width
                target.put(LayoutTargetKeys.SIZE_KEY, (int) (target.layout().packedSize() >> 32));
                // VALUE_KEY is always reset to 0.0F.
                target.put(LayoutTargetKeys.VALUE_KEY, 0.0F);
                return unit;
            }
            case 19: {
                Selector selector = (Selector) receiver0;
                return unit;
            }
            case 20:
                ((Runner) receiver0).run();
                return unit;
            case 23: {
                CompositionLocalMap source = (CompositionLocalMap) receiver0;
                CompositionLocal contextKey = FormatSet.contextKey;
                Object mode;
                // A device that reports the leanback feature gets TvMode.DEFAULT; all other
                // devices get HandsetMode.DEFAULT.
                if (!((Context) source.get(contextKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    mode = HandsetMode.DEFAULT;
                } else {
                    mode = TvMode.DEFAULT;
                }
                return mode;
            }
            case 24:
                SemanticsSetters.setKind((Session) receiver0, 0);
                return unit;
            case 25: {
                AbstractObjectHandler handler = (AbstractObjectHandler) receiver0;
                // Joins the two labels with one space: "A" and "B" give "A B".
                return handler.first.label + " " + handler.second.label;
            }
            case 26: {
                String text = (String) receiver0;
                // Two-character prefixes are tested before one-character ones, so ">=10" becomes
                // "10 or later" and not "above =10". Likewise "<5" gives "below 5", "=3" gives
                // "3", and text without a prefix is returned unchanged.
                if (text.startsWith(">=")) {
                    text = StringsKt.drop(text, 2).concat(" or later");
                } else if (text.startsWith("<=")) {
                    text = StringsKt.drop(text, 2).concat(" or earlier");
                } else if (text.startsWith(">")) {
                    text = "above ".concat(StringsKt.drop(text, 1));
                } else if (text.startsWith("<")) {
                    text = "below ".concat(StringsKt.drop(text, 1));
                } else if (text.startsWith("=")) {
                    text = StringsKt.drop(text, 1);
                }
                return text;
            }
            case 27: {
                OSVersion version = (OSVersion) receiver0;
                return version.value;
            }
            case 28: {
                Flag flag = (Flag) receiver0;
                flag.started = true;
                return unit;
            }
            default:
                // Any kind not listed returns the argument cast to String.
                return (String) receiver0;
        }
    }
}
