/*
 * Acts as a zero-argument factory keyed by one byte: each invoke builds or looks up the value for
 * kind and returns it, keeping no state between calls. Most kinds construct a fresh object on
 * every call (list serializers, state holders, shape and type bundles), while 19 goes through
 * Dp.of, 22 and 23 return static DEFAULT fields, and 7 returns the IO dispatcher. Null and
 * Unit.INSTANCE are distinct results: a kind listed as null returns null, and an unlisted kind
 * returns Unit.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Returns one value per kind: the lazy list serializers of @Serializable classes' fields (0 to 6,
 * 17, 18: the code doesn't say whose; their elements are those of the running app's list
 * fields), remembered values' initial states (9 a PullToRefreshState, 11 a
 * SaveableStateHolder, 13 a ScrollState: Modifiers.rememberScrollState's), the defaults of
 * composition locals (10 LocalRippleConfiguration, 15 Shapes.LOCAL, 19 LocalAbsoluteTonalElevation,
 * 22 TypographyLocals.LOCAL_TEXT_STYLE, 23 TextSelectionColorsLocals.LOCAL_TEXT_SELECTION_COLORS,
 * 24 TypographyLocals.LOCAL_TYPOGRAPHY), SppTestRoute's
 * serializer (16) and Dispatchers.IO (7). Kinds 8, 12, 14, 20 and 21 return null, and any kind
 * outside 0 to 24 returns Unit.INSTANCE.
 */
public final class ValueFactory implements Function0 {
    /**
     * A signed byte, so negative kinds and kinds 25 and up reach default and yield Unit.INSTANCE
     * rather than null.
     */
    public final byte kind;

    public ValueFactory(byte kind) {
        this.kind = kind;
    }

    /**
     * Because each branch constructs anew, two calls with kind 0 return distinct
     * ArrayListSerializer objects.
     */
    @Override
    public final Object invoke() {

        switch (kind) {
            case 0: {
                // Class serializers are fetched through their companions, while endpoints in kind
                // 1 use a shared INSTANCE object.
                KSerializer element = AppEntry.Companion.serializer();
                return new ArrayListSerializer(element);
            }
            case 1: {
                KSerializer element = EndpointSerializer.INSTANCE;
                return new ArrayListSerializer(element);
            }
            case 2: {
                KSerializer element = HeadUnitFile.Companion.serializer();
                return new ArrayListSerializer(element);
            }
            case 3: {
                StringSerializer element = StringSerializer.INSTANCE;
                return new ArrayListSerializer(element);
            }
            case 4: {
                KSerializer element = JobLogEntry.Companion.serializer();
                return new ArrayListSerializer(element);
            }
            case 5: {
                // JsonElement's own serializer lets kind 5 read a list of arbitrary JSON values,
                // and kind 6 restricts the elements to JSON objects.
                KSerializer element = kotlinx.serialization.json.JsonElement.Companion.serializer();
                return new ArrayListSerializer(element);
            }
            case 6: {
                KSerializer element = kotlinx.serialization.json.JsonObject.Companion.serializer();
                return new ArrayListSerializer(element);
            }
            case 7: {
                CoroutineDispatcher provider = Dispatchers.getDefault();
                // The returned value is the IO dispatcher; nothing else from this branch leaves
                // the method.
                return Dispatchers.getIO();
            }
            case 8:
                // Kinds 8, 12, 14, 20 and 21 return null explicitly, which callers can tell apart
                // from the Unit result of unknown kinds.
                return null;

            case 9: {
                Object unusedField = PullToRefreshState.SAVER;
                Float zero = 0.0f;
                ValueConverter pair = Converters.FLOAT;
                // The animatable starts at 0.0f and converts through Converters.FLOAT; the
                // remaining arguments are passed as they stand.
                Animatable holder = new Animatable(zero, pair, null, 12);
                return new PullToRefreshState(holder);
            }
            case 10: {
                // Colors.UNSPECIFIED is a long colour value copied into the configuration's color
                // field.
                long value = Colors.UNSPECIFIED;
                RippleConfiguration config = new RippleConfiguration();
                config.color = value;
                // Orders the write of config.color before any later store that publishes config, so a
                // reader that sees config also sees its value.
                VarHandle.storeStoreFence();
                return config;
            }
            case 11: {
                Object unusedField = SaveableStateHolder.SAVER;
                // A new empty map per holder, so two holders built by separate calls never share
                // saved entries.
                LinkedHashMap map = new LinkedHashMap();
                return new SaveableStateHolder(map);
            }
            case 12: {
                return null;
            }
            case 13: {
                // The scroll position starts at 0.
                return new ScrollState(0);
            }
            case 14: {
                return null;
            }
            case 15: {
                Shape valueA = ShapeDefaults.extraSmall;
                Shape valueB = ShapeDefaults.small;
                Shape valueC = ShapeDefaults.medium;
                Shape valueD = ShapeDefaults.large;
                Shape valueF = ShapeDefaults.extraLarge;
                Shape valueE = ShapeDefaults.largeIncreased;
                Shape valueG = ShapeDefaults.extraLargeIncreased;
                Shape valueH = ShapeDefaults.extraExtraLarge;
                // Every one of the eight fields is assigned before the fence below, so none is
                // left at its default.
                Shapes result = new Shapes();
                result.extraSmall = valueA;
                result.small = valueB;
                result.medium = valueC;
                result.large = valueD;
                // ShapeDefaults declares largeIncreased before extraLarge, Shapes the other way round
                result.extraLarge = valueF;
                result.largeIncreased = valueE;
                result.extraLargeIncreased = valueG;
                result.extraExtraLarge = valueH;
                // Serves the same purpose as the fence in kind 10: the eight shape writes are
                // ordered before the Shapes is published.
                VarHandle.storeStoreFence();
                return result;
            }
            case 16: {
                SppTestRoute ser = SppTestRoute.INSTANCE;
                Annotation[] annotations = new Annotation[]{};
                // The first argument is the serial name recorded in the descriptor; changing it
                // changes how encoded values of this object are identified. The annotation array
                // is empty.
                return new ObjectSerializer("com.renrabex.store.ui.navigation.SppTestRoute", ser, annotations);
            }
            // Same result as kind 3, a new ArrayListSerializer around StringSerializer; changing one
            // of these kinds leaves the other as it is.
            case 17: {
                StringSerializer element = StringSerializer.INSTANCE;
                return new ArrayListSerializer(element);
            }
            case 18: {
                // Kind 18 differs from kinds 3 and 17 only in its element serializer.
                KSerializer element = PackageVersion.Companion.serializer();
                return new ArrayListSerializer(element);
            }
            case 19: {
                // A zero Dp value.
                return Dp.of(0.0f);
            }
            case 20:
            case 21:
                return null;
            case 22: {
                // The static default text style is returned as it is, not copied.
                return TextStyle.DEFAULT;
            }
            case 23: {
                // The static default selection colours are returned as they are.
                return TextSelectionColors.DEFAULT;
            }
            case 24: {
                TextStyle styleA = TypographyTokens.BodyLarge;
                TextStyle styleB = TypographyTokens.BodyMedium;
                TextStyle styleC = TypographyTokens.BodySmall;
                TextStyle styleD = TypographyTokens.DisplayLarge;
                TextStyle styleE = TypographyTokens.DisplayMedium;
                TextStyle styleF = TypographyTokens.DisplaySmall;
                TextStyle styleG = TypographyTokens.HeadlineLarge;
                TextStyle styleH = TypographyTokens.HeadlineMedium;
                TextStyle styleI = TypographyTokens.HeadlineSmall;
                TextStyle styleJ = TypographyTokens.LabelLarge;
                TextStyle styleK = TypographyTokens.LabelMedium;
                TextStyle styleL = TypographyTokens.LabelSmall;
                TextStyle styleM = TypographyTokens.TitleLarge;
                TextStyle styleN = TypographyTokens.TitleMedium;
                TextStyle styleO = TypographyTokens.TitleSmall;
                // All fifteen plain fields and all fifteen emphasized fields are assigned below,
                // thirty in all, before the fence.
                Typography styles = new Typography();
                // The assignment order is not alphabetical: displayLarge to labelSmall take styleD to styleI,
                // then styleM to styleO, styleA to styleC and styleJ to styleL, and the emphasized styles
                // repeat that exact sequence, so both halves must change together.
                styles.displayLarge = styleD;
                styles.displayMedium = styleE;
                styles.displaySmall = styleF;
                styles.headlineLarge = styleG;
                styles.headlineMedium = styleH;
                styles.headlineSmall = styleI;
                styles.titleLarge = styleM;
                styles.titleMedium = styleN;
                styles.titleSmall = styleO;
                styles.bodyLarge = styleA;
                styles.bodyMedium = styleB;
                styles.bodySmall = styleC;
                styles.labelLarge = styleJ;
                styles.labelMedium = styleK;
                styles.labelSmall = styleL;
                // Each emphasized field takes the very same TextStyle object as its plain
                // counterpart, so the two stay identical until one of them is reassigned.
                styles.displayLargeEmphasized = styleD;
                styles.displayMediumEmphasized = styleE;
                styles.displaySmallEmphasized = styleF;
                styles.headlineLargeEmphasized = styleG;
                styles.headlineMediumEmphasized = styleH;
                styles.headlineSmallEmphasized = styleI;
                styles.titleLargeEmphasized = styleM;
                styles.titleMediumEmphasized = styleN;
                styles.titleSmallEmphasized = styleO;
                styles.bodyLargeEmphasized = styleA;
                styles.bodyMediumEmphasized = styleB;
                styles.bodySmallEmphasized = styleC;
                styles.labelLargeEmphasized = styleJ;
                styles.labelMediumEmphasized = styleK;
                styles.labelSmallEmphasized = styleL;
                // Orders the thirty field writes before any store that publishes styles.
                VarHandle.storeStoreFence();
                return styles;
            }
            default:
                // Reached for kinds below 0 or above 24.
                return Unit.INSTANCE;
        }

    }
}
