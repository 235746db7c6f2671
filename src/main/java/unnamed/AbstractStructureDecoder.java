/*
 * Gathers static helpers used across the app together with an abstract kotlinx.serialization
 * decoder. The helpers include Compose button, list, crossfade and screen composables; user-facing
 * message tables for head-unit error, status and task codes; an ISO 8601 style duration parser
 * with its long encoding helpers; coroutine thread-context setup and teardown paired around a
 * block; layout arrangement math; and small file, exception and modifier utilities. Each
 * composable follows one pattern: work out dirty bits from changed, run or skip the body, then
 * store a restart object holding the resolved arguments on the returned scope. On the decoder
 * side, every primitive read goes through getUntypedValue, which throws unless a subclass
 * overrides it. Element and structure reads are plain reads on the same decoder.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Trace;
import android.util.Log;
import android.view.KeyEvent;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.ThreadContextElement;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public abstract class AbstractStructureDecoder implements Decoder, CompositeDecoder {

   public static final FloatWeight negativeOneWeight = new FloatWeight(-1.0F);

   public static final FloatWeight positiveOneWeight = new FloatWeight(1.0F);

   public static final FloatSpec negativeOneFloatSpec = new FloatSpec(-1.0F);

   public static final FloatSpec positiveOneFloatSpec = new FloatSpec(1.0F);

   public static final ByteKind byteKindThree = new ByteKind((byte) 3);

   public static final ByteKind byteKindTwo = new ByteKind((byte) 2);

   public static final EmptyMarker emptyMarker = new EmptyMarker();

   /**
    * Assigned in the static block after a storeStoreFence, so any thread that sees the field sees
    * a fully built object.
    */
   public static final SentinelValue sentinel;

   public static final ComposableSlot defaultSlot;

   public static final Object lock;

   public static final TickValue tickValue;

   public static final NullSerializer nullSerializer;

   public static final CloseCode normalClosure;

   public static final CloseCode policyViolation;

   /**
    * Returned by prepareContext when the context holds no thread elements; endTracedCall returns
    * at once when it gets this marker back.
    */
   public static final Symbol noThreadElements;

   /**
    * Fold operation that decodeIntOrDefault applies to a context, starting from 0; prepareContext
    * reads the result as an element count.
    */
   public static final KeyValue intKey;

   /**
    * Fold operation endTracedCall applies to the context when the saved state is neither the
    * marker nor a FrameStack.
    */
   public static final KeyValue emptyKey;

   /**
    * Fold operation prepareContext applies to fill a fresh FrameStack with the context's elements.
    */
   public static final KeyValue slotKey;

   static {
      SentinelValue created = new SentinelValue((byte) 17);
      // The fence orders the constructor's writes before the static store that publishes the
      // object.
      VarHandle.storeStoreFence();
      sentinel = created;
      LambdaValue slotBody = new LambdaValue((byte) 13);
      defaultSlot = new ComposableSlot(-1092249270, false, slotBody);
      lock = new Object();
      tickValue = new TickValue((byte) 2);
      nullSerializer = new NullSerializer((byte) 10);
      normalClosure = new CloseCode(1000);
      new CloseCode(1007);
      policyViolation = new CloseCode(1008);
      new CloseCode(1002);
      noThreadElements = ThreadContextKt.NO_THREAD_ELEMENTS;
      intKey = new KeyValue((byte) 21);
      emptyKey = new KeyValue((byte) 22);
      slotKey = new KeyValue((byte) 23);
   }

   /**
    * Removes the entries whose location lies in [start, end) from a list kept sorted by location.
    * findIndexByKey gives the first candidate position. Removal then repeats at that same index,
    * because later entries shift down each time. Example: locations 2, 5, 7, 9 with start 5 and
    * end 9 remove 5 and 7 and leave 2, 9.
    */
   public static final void removeEntriesBelow(ArrayList entries, int start, int end) {
      int index = findIndexByKey(entries, start);
      if (index < 0) {
         // A miss comes back as -(insertion point + 1); undoing it gives the insertion point.
         // Example: -3 becomes 2.
         index = -(index + 1);
      }

      // Stops at the end of the list or at the first entry at or past end, so an empty range
      // removes nothing.
      while (index < entries.size() && ((IndexEntry) entries.get(index)).location < end) {
         entries.remove(index);
      }
   }

   /**
    * Turns a head-unit error code into one sentence. unauthenticated and auth-failed share the
    * unknown-phone text. out-of-range, bad-request and bad-state break out to the generic 'didn't
    * accept the request' text, and any unlisted code gets the agent-fault text. A null code throws
    * NullPointerException from the string switch.
    */
   public static String describeUnitErrorCode(String code) {
      switch (code) {
         case "unauthenticated":
            return "The head unit doesn't know this phone";
         case "out-of-range":
            break;
         case "too-late":
            return "The install has already begun, so it can't be stopped";
         case "try-later":
            return "Try again in a moment";
         case "plan-stale":
            return "The head unit changed since the plan was made. Plan it again.";
         case "rejected":
            return "It was declined on the car's screen";
         case "unsupported-version":
            return "The head unit's agent speaks a version of the protocol this app doesn't";
         case "bad-request":
            break;
         case "busy":
            return "The head unit is busy with another job";
         case "unsupported":
            return "The head unit's agent can't do that yet";
         case "not-found":
            return "The head unit no longer has that plan. Plan it again.";
         case "bad-state":
            break;
         case "forbidden":
            return "The head unit doesn't allow that";
         case "auth-failed":
            return "The head unit doesn't know this phone";
         default:
            return "The head unit's agent ran into a fault";
      }

      return "The head unit didn't accept the request";
   }

   /**
    * Undoes what prepareContext set up, given the state it returned. The no-elements marker needs
    * nothing. A FrameStack ends one trace section per stored element, walking from the last. Any
    * other state folds the context with emptyKey and ends a single section, matching the one begun
    * in prepareContext.
    */
   public static final void endTracedCall(CoroutineContext context, Object state) {
      if (state == noThreadElements) {
         return;
      }

      if (!(state instanceof FrameStack)) {
         context.fold(null, emptyKey);
         Trace.endSection();
         return;
      }

      ThreadContextElement[] elements = ((FrameStack) state).elements;
      for (int index = elements.length - 1; index >= 0; index--) {
         Trace.endSection();
      }
   }

   /**
    * Chains two modifiers onto modifier. The first is a clip whose shape depends on orientation: a
    * rectangle when vertical, rounded otherwise. The second is a ScrollableNodeElement carrying
    * the scroll target, handlers, interaction source and enabled flag.
    */
   public static final Modifier applySwipeModifier(
      Modifier modifier,
      ScrollTarget state,
      Orientation orientation,
      OverscrollHandler overscroll,
      boolean enabled,
      FlingHandler fling,
      InteractionFeed interactionSource,
      BringIntoViewHandler bringIntoView
   ) {
      Modifier empty = EmptyModifier.INSTANCE;
      return modifier.then(orientation == Orientation.Vertical
            ? Modifiers.withClip(empty, OutlineShape.RECTANGLE)
            : Modifiers.withClip(empty, OutlineShape.ROUNDED))
         .then(new ScrollableNodeElement(overscroll, fling, interactionSource, orientation, state, bringIntoView, enabled, false));
   }

   /**
    * Returns a spaced-by arrangement for the given gap; drawOperationState uses it to put 8 units
    * between column children.
    */
   public static Arrangement createWeightSpec(float space) {
      VarHandle.storeStoreFence();
      return Arrangement.spacedBy(space);
   }

   /**
    * Button body composable. It resolves defaults for modifier, enabled, shape, colors, elevation,
    * border and padding, remembers an interaction source, and animates shadow elevation from the
    * latest interaction before calling ProgressBarOps.render. changed gives each parameter a 3-bit
    * slot starting at bit 1: 2 in the slot means unchanged, 4 changed, 0 unknown, and bit 0 forces
    * execution. defaults has one bit per parameter the caller left out. drawSlider and
    * drawSpacedCard call it with defaults 0.
    */
   public static final void drawProgressBar(
      Function0 onClick,
      Modifier modifier,
      boolean enabled,
      Shape shape,
      ButtonColors colors,
      ButtonElevation elevation,
      BorderStroke border,
      PaddingValues padding,
      Function3 content,
      Composer composer,
      int changed,
      int defaults
   ) {
      composer.startRestartGroup(-1310015664);
      int dirty;
      // A zero slot means the caller does not know whether onClick changed, so the composer is
      // asked; a known slot is taken over unchanged.
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      Modifier currentModifier = modifier;
      int modifierDefault = defaults & 2;
      if (modifierDefault != 0) {
         // A defaulted argument gets slot value 3, which includes the unchanged bit, so it cannot
         // by itself prevent skipping.
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }

      int enabledDefault = defaults & 4;
      if (enabledDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= composer.changed(enabled) ? 256 : 128;
      }

      Shape currentShape = shape;
      if ((changed & 0xc00) == 0) {
         // Defaulted shape, colors and elevation are marked unchanged here (1024, 8192, 65536)
         // because their real values are only computed inside the defaults block.
         dirty |= (defaults & 8) == 0 && composer.changed(shape) ? 2048 : 1024;
      }

      ButtonColors currentColors = colors;
      if ((changed & 0x6000) == 0) {
         dirty |= (defaults & 0x10) == 0 && composer.changed(colors) ? 16384 : 8192;
      }

      ButtonElevation currentElevation = elevation;
      if ((0x30000 & changed) == 0) {
         dirty |= (defaults & 0x20) == 0 && composer.changed(elevation) ? 131072 : 65536;
      }

      BorderStroke currentBorder = border;
      int borderDefault = defaults & 0x40;
      if (borderDefault != 0) {
         dirty |= 0x180000;
      } else if ((changed & 0x180000) == 0) {
         dirty |= composer.changed(border) ? 1048576 : 524288;
      }

      int paddingDefault = defaults & 0x80;
      if (paddingDefault == 0) {
         if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(padding) ? 8388608 : 4194304;
         }
      } else {
         dirty |= 12582912;
      }

      if ((defaults & 0x100) != 0) {
         dirty |= 0x6000000;
      } else if ((changed & 0x6000000) == 0) {
         // Slot 8 is filled by asking about a null value unless bit 0x100 of defaults is set.
         dirty |= composer.changed(null) ? 67108864 : 33554432;
      }

      if ((changed & 0x30000000) == 0) {
         dirty |= composer.changedInstance(content) ? 536870912 : 268435456;
      }

      PaddingValues currentPadding;
      // 0x12492493 masks bit 0 plus the unchanged bit of each of the ten slots, and 306783378 is
      // those unchanged bits alone. The body runs unless execution is not forced and every slot
      // reads unchanged.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
         composer.startDefaults();
         // On a forced pass with valid defaults, the arguments are used as passed. The slots of
         // the defaultable shape, colors and elevation are reset to unknown so that no later check
         // reads them as known unchanged.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 8) != 0) {
               dirty &= ~0x1c00;
            }

            if ((defaults & 0x10) != 0) {
               dirty &= ~0xe000;
            }

            currentPadding = padding;
            if ((defaults & 0x20) != 0) {
               dirty &= ~0x70000;
            }
         } else {
            // Each defaulted parameter receives its standard value here: an empty modifier,
            // enabled true, the theme shape, cached colors, a fresh elevation, no border and the
            // standard content padding.
            if (modifierDefault != 0) {
               currentModifier = EmptyModifier.INSTANCE;
            }

            if (enabledDefault != 0) {
               enabled = true;
            }

            if ((defaults & 8) != 0) {
               currentShape = Memos.resolve(Tokens.shapeKey, composer);
               dirty &= ~0x1c00;
            }

            if ((defaults & 0x10) != 0) {
               ColorScheme styles = (ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS);
               // The default colors are built once per ColorScheme and cached on it. The disabled
               // colors are the token colors with their token alphas applied.
               currentColors = styles.defaultButtonColorsCache;
               if (currentColors == null) {
                  long containerColor = Locals.colorFor(styles, SpacingTokens.containerColor);
                  long contentColor = Locals.colorFor(styles, SpacingTokens.contentColor);
                  long disabledContainer = Locals.colorFor(styles, SpacingTokens.disabledContainerColor);
                  long disabledContainerColor = Colors.withAlpha(disabledContainer, SpacingTokens.disabledContainerAlpha);
                  long disabledContent = Locals.colorFor(styles, SpacingTokens.disabledContentColor);
                  long disabledContentColor = Colors.withAlpha(disabledContent, SpacingTokens.disabledContentAlpha);
                  currentColors = styles.defaultButtonColorsCache = new ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor);
               }

               dirty &= ~0xe000;
            }

            if ((defaults & 0x20) != 0) {
               float defaultElevation = SpacingTokens.elevation;
               // A new ButtonElevation is created on every default resolution. Its slot is cleared so
               // it is not reported as unchanged.
               currentElevation = new ButtonElevation();
               currentElevation.elevation = defaultElevation;
               VarHandle.storeStoreFence();
               dirty &= ~0x70000;
            }

            if (borderDefault != 0) {
               currentBorder = null;
            }

            currentPadding = paddingDefault != 0 ? ButtonDefaults.CONTENT_PADDING : padding;
         }

         composer.endDefaults();
         composer.startReplaceGroup(1691738187);
         // ComposerSentinels.EMPTY marks a slot not yet written, so the interaction source is
         // created on the first composition and reused afterwards.
         Object sourceValue = composer.rememberedValue();
         SentinelValue empty = ComposerSentinels.EMPTY;
         if (sourceValue == empty) {
            sourceValue = InteractionSources.create();
            composer.updateRememberedValue(sourceValue);
         }

         InteractionFeed interactionSource = (InteractionFeed) sourceValue;
         composer.end(false);
         // Both the container and content colors switch to their disabled pair when enabled is
         // false.
         long containerColor = enabled ? currentColors.containerColor : currentColors.disabledContainerColor;
         long contentColor;
         if (enabled) {
            contentColor = currentColors.contentColor;
         } else {
            contentColor = currentColors.disabledContentColor;
         }

         AnimatedValueState elevationState;
         // The no-elevation branch still opens and closes its own replace group, so each branch
         // has a distinct group key.
         if (currentElevation == null) {
            composer.startReplaceGroup(1691921830);
            composer.end(false);
            elevationState = null;
         } else {
            composer.startReplaceGroup(-499611205);
            // Moves the enabled slot (bits 7-9) down to bits 1-3 and the elevation slot (bits
            // 16-18) to bits 7-9. This lets the checks below read them at the positions they would
            // hold in a nested call.
            int elevationChanged = dirty >> 6 & 0xe | dirty >> 9 & 0x380;
            Object interactionsValue = composer.rememberedValue();
            if (interactionsValue == empty) {
               interactionsValue = new SnapshotStateList();
               composer.updateRememberedValue(interactionsValue);
            }

            SnapshotStateList interactions = (SnapshotStateList) interactionsValue;
            boolean sourceChanged = composer.changed(interactionSource);
            Object collector = composer.rememberedValue();
            // A new collector is made when the remembered interaction source differs, so the
            // effect collects from the current source.
            if (sourceChanged || collector == empty) {
               collector = new ProgressEffect(interactionSource, interactions, null, (byte) 0);
               composer.updateRememberedValue(collector);
            }

            // The effect is keyed on the interaction source and fills interactions with what the
            // collector records.
            Effects.launchedEffect(interactionSource, (Function2) collector, composer, 0);
            Interaction lastInteraction = (Interaction) CollectionsKt.lastOrNull(interactions);
            float target;
            // The elevation value is the target only when enabled and the last interaction is a
            // LinearRange but not a LinearMark; every other case targets 0.
            if (enabled && !(lastInteraction instanceof LinearMark) && lastInteraction instanceof LinearRange) {
               target = currentElevation.elevation;
            } else {
               target = 0.0F;
            }

            Object animatableValue = composer.rememberedValue();
            // The Animatable starts at the first target and lives across recompositions; later
            // targets are reached through the effect below instead of a new Animatable.
            if (animatableValue == empty) {
               Dp initial = Dp.of(target);
               ValueConverter converter = Converters.DP;
               animatableValue = new Animatable(initial, converter, null, 12);
               composer.updateRememberedValue(animatableValue);
            }

            Animatable animatable = (Animatable) animatableValue;
            Dp targetValue = Dp.of(target);
            // The animation setup is rebuilt when the animatable, target, enabled, elevation or
            // last interaction changes. For enabled and elevation, the repacked caller bits are
            // used, so a slot already marked changed counts without asking the composer.
            boolean inputsChanged = composer.changedInstance(animatable) | composer.changed(target)
               | ((elevationChanged & 0xe ^ 6) > 4 && composer.changed(enabled) || (elevationChanged & 6) == 4)
               | (((elevationChanged & 0x380 ^ 0x180) <= 256 || !composer.changed(currentElevation)) && (elevationChanged & 0x180) != 256 ? false : true)
               | composer.changedInstance(lastInteraction);
            Object animation = composer.rememberedValue();
            if (inputsChanged || animation == empty) {
               animation = new ProgressSetup(animatable, target, enabled, currentElevation, lastInteraction, null);
               composer.updateRememberedValue(animation);
            }

            // Keyed on the target Dp, so a new target restarts the effect that drives the
            // animatable toward it.
            Effects.launchedEffect(targetValue, (Function2) animation, composer, 0);
            elevationState = animatable.state;
            composer.end(false);
         }

         // Without an elevation the shadow is 0; otherwise the animatable state's current Dp value
         // is used.
         float shadowElevation = elevationState != null ? ((Dp) elevationState.valueState.getValue()).value : 0.0F;
         Object semanticsBlock = composer.rememberedValue();
         if (semanticsBlock == empty) {
            semanticsBlock = new RangeBuilder((byte) 24);
            composer.updateRememberedValue(semanticsBlock);
         }

         Modifier semanticsModifier = ComposeStateOps.withSemantics(currentModifier, false, (Function1) semanticsBlock);
         // The content body carries the content color, padding and content lambda, which the
         // remembered composable lambda reads when it runs.
         ProgressRequest body = new ProgressRequest((byte) 0);
         body.contentColor = contentColor;
         body.padding = currentPadding;
         body.content = content;
         VarHandle.storeStoreFence();
         // dirty & 0x1f8e keeps the slots of onClick, enabled and shape where they are. It drops
         // modifier's slot, because a new semantics modifier is passed. dirty << 6 & 0xe000000
         // moves border's slot from position 6 to render's position 8. Example: a border slot
         // value of 4 at bits 19-21 lands at bits 25-27.
         ProgressBarOps.render(onClick, semanticsModifier, enabled, currentShape, containerColor, contentColor, 0.0F, shadowElevation, currentBorder,
            interactionSource, ComposableLambdas.rememberComposableLambda(-535639973, body, composer), composer, dirty & 0x1f8e | dirty << 6 & 0xe000000, 64);
      } else {
         composer.skipToGroupEnd();
         // When skipped, padding falls back to the argument so the restart object below still has
         // a value.
         currentPadding = padding;
      }

      // A non-null scope means this group can be recomposed alone. The ProgressScope holds the
      // resolved arguments so a later rerun calls this method with them.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         ProgressScope restart = new ProgressScope();
         restart.onClick = onClick;
         restart.modifier = currentModifier;
         restart.enabled = enabled;
         restart.shape = currentShape;
         restart.colors = currentColors;
         restart.elevation = currentElevation;
         restart.border = currentBorder;
         restart.padding = currentPadding;
         restart.content = content;
         restart.changed = changed;
         // defaults fits in a short because its highest bit used here is 0x100.
         restart.defaults = (short) defaults;
         VarHandle.storeStoreFence();
         scope.block = restart;
      }
   }

   /**
    * Maps an install status to display text; an unknown status is returned as given, so a new
    * status still shows its raw code.
    */
   public static String describeInstallStatus(String status) {
      switch (status) {
         case "restarting":
            return "The agent is restarting";
         case "failed":
            return "Failed";
         case "paused":
            return "Paused: the link dropped";
         case "fetching":
            return "Transferring to the head unit";
         case "cancelled":
            return "Stopped";
         case "installing":
            return "Installing";
         case "succeeded":
            return "Done";
         default:
            break;
      }

      return status;
   }

   /**
    * Provides one composition-local value to content. The previous state record is kept in the
    * group's remembered slot and refreshed through the local's updatedStateOf, and the result is
    * merged into the provider map. providersInvalid is pushed on invalidStack, set for content and
    * popped afterwards, so nested providers each restore their parent's flag.
    */
   public static final void drawStateSection(ProvidedValue value, Function2 content, Composer composer, int changed) {
      composer.startRestartGroup(-149765515);
      IntStack invalidStack = composer.providersInvalidStack;
      CompositionLocalMap providers = composer.currentCompositionLocalMap();
      composer.startGroup(201, ComposerKeys.PROVIDER);
      Object remembered = composer.rememberedValue();
      StateRecord previous;
      if (Intrinsics.areEqual(remembered, ComposerSentinels.EMPTY)) {
         previous = null;
      } else {
         previous = (StateRecord) remembered;
      }

      CompositionLocal key = value.local;
      StateRecord state = key.updatedStateOf(value, previous);
      // The record is written back only when it differs, which avoids an extra slot update on
      // unchanged recompositions.
      boolean unchanged = state.equals(previous);
      if (!unchanged) {
         composer.updateRememberedValue(state);
      }

      boolean invalid;
      if (composer.inserting) {
         // A value that cannot override leaves an existing entry for the same key in place.
         if (value.canOverride || !providers.containsKey(key)) {
            providers = providers.put(key, state);
         }

         composer.providerUpdatesPending = true;
         invalid = false;
      } else {
         GroupTable reader = composer.reader;
         CompositionLocalMap oldProviders = (CompositionLocalMap) reader.groupAux(reader.currentGroup, reader.groups);
         // When skipping with an unchanged record, or when a non-overriding value meets an
         // existing key, the old map from the group's aux slot is reused if providersInvalid is
         // false. Otherwise the current map is kept.
         if (composer.getSkipping() && unchanged || !value.canOverride && providers.containsKey(key)) {
            if (unchanged && !composer.providersInvalid || !composer.providersInvalid) {
               providers = oldProviders;
            }
         } else {
            providers = providers.put(key, state);
         }

         // The map counts as invalid when the composer is reusing, or when the chosen map is a
         // different object from the old one.
         invalid = composer.reusing || oldProviders != providers;
      }

      if (invalid && !composer.inserting) {
         composer.recordProviderUpdate(providers);
      }

      invalidStack.push(composer.providersInvalid ? 1 : 0);
      composer.providersInvalid = invalid;
      composer.providerCache = providers;
      composer.startGroupWithData(202, 0, ComposerKeys.PROVIDER_VALUES, providers);
      // Content's slot is moved from position 1 to position 0: changed >> 3 & 0xe. Example: bits
      // 4-6 holding 2 become bits 1-3 holding 2.
      content.invoke(composer, changed >> 3 & 0xe);
      composer.end(false);
      // The two ends close group 202 and then group 201, in reverse order of opening.
      composer.end(false);
      composer.providersInvalid = invalidStack.pop() != 0;
      composer.providerCache = null;
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         StateItemScope restart = new StateItemScope((byte) 2);
         restart.values = value;
         restart.content = content;
         restart.changed = changed;
         VarHandle.storeStoreFence();
         scope.block = restart;
      }
   }

   /**
    * Builds an action label. For remove, the text is trimmed, so an empty version leaves no
    * trailing space. For upgrade, the old version is named when it is known, and any other verb
    * reads as an install. Example: upgrade, Maps, 2.1, 2.0 gives "Upgrade Maps 2.0 to 2.1".
    */
   public static String describeRemoveOrUpgrade(String verb, String name, String version, String fromVersion) {
      if (verb.equals("remove")) {
         return StringsKt.trim("Remove " + name + " " + version).toString();
      } else {
         StringBuilder builder;
         if (verb.equals("upgrade")) {
            if (fromVersion != null) {
               builder = new StringBuilder("Upgrade ");
               builder.append(name);
               builder.append(" ");
               builder.append(fromVersion);
               builder.append(" to ");
               builder.append(version);
               return builder.toString();
            }

            return "Upgrade " + name + " to " + version;
         } else {
            return "Install " + name + " " + version;
         }
      }
   }

   /**
    * Provides several composition-local values to content at once. It follows the same save, set
    * and restore pattern for providersInvalid as drawStateSection, but stores both the parent map
    * and the resolved value map in the provider group.
    */
   public static final void drawStateSections(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
      composer.startRestartGroup(415205898);
      IntStack invalidStack = composer.providersInvalidStack;
      CompositionLocalMap parentScope = composer.currentCompositionLocalMap();
      composer.startGroup(201, ComposerKeys.PROVIDER);
      CompositionLocalMap providers;
      boolean invalid;
      if (composer.inserting) {
         // While inserting, the parent map is extended with values resolved against it, starting
         // from an empty previous map.
         providers = composer.updateProviderMap(parentScope, Utilities.resolveProviders(values, parentScope, CompositionLocalMap.EMPTY));
         composer.providerUpdatesPending = true;
         invalid = false;
      } else {
         GroupTable reader = composer.reader;
         // Slot 0 of the provider group holds the map used last time and slot 1 the values
         // resolved last time; the new values are resolved with the old ones as their base.
         CompositionLocalMap oldScope = (CompositionLocalMap) reader.groupGet(reader.currentGroup, 0);
         GroupTable valuesReader = composer.reader;
         CompositionLocalMap oldValues = (CompositionLocalMap) valuesReader.groupGet(valuesReader.currentGroup, 1);
         CompositionLocalMap newValues = Utilities.resolveProviders(values, parentScope, oldValues);
         // If skipping, not reusing and the values are equal, the whole group is skipped. The
         // nodes it holds are added to groupNodeCount so the parent's node count stays right, and
         // the old map is used.
         if (composer.getSkipping() && !composer.reusing && oldValues.equals(newValues)) {
            int nodeCount = composer.groupNodeCount;
            composer.groupNodeCount = composer.reader.skipGroup() + nodeCount;
            providers = oldScope;
            invalid = false;
         } else {
            providers = composer.updateProviderMap(parentScope, newValues);
            invalid = composer.reusing || !Intrinsics.areEqual(providers, oldScope);
         }
      }

      if (invalid && !composer.inserting) {
         composer.recordProviderUpdate(providers);
      }

      invalidStack.push(composer.providersInvalid ? 1 : 0);
      composer.providersInvalid = invalid;
      composer.providerCache = providers;
      composer.startGroupWithData(202, 0, ComposerKeys.PROVIDER_VALUES, providers);
      content.invoke(composer, changed >> 3 & 0xe);
      composer.end(false);
      composer.end(false);
      composer.providersInvalid = invalidStack.pop() != 0;
      composer.providerCache = null;
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         StateItemScope restart = new StateItemScope((byte) 1);
         restart.values = values;
         restart.content = content;
         restart.changed = changed;
         VarHandle.storeStoreFence();
         scope.block = restart;
      }
   }

   /**
    * Folds the context with intKey starting from 0; prepareContext treats the Integer result as
    * the number of thread elements to set up.
    */
   public static final Object decodeIntOrDefault(CoroutineContext context) {
      Integer zero = 0;
      return context.fold(zero, intKey);
   }

   public static final void drawCard(CardState state, ComposableSlot slot, Composer composer, int changed) {
      composer.startRestartGroup(2080741862);
      // Only state's slot is computed; slot's bits stay as the caller passed them.
      int dirty = changed | (composer.changedInstance(state) ? 4 : 2);
      // 0x13 masks bit 0 and the unchanged bits of the two slots, and 18 is those two bits, so
      // rendering is skipped only when both are known unchanged and nothing forces it.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         CardOps.render(state, slot, composer, dirty & 0x7e);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         CardScope restart = new CardScope((byte) 1);
         restart.state = state;
         restart.slot = slot;
         VarHandle.storeStoreFence();
         scope.block = restart;
      }
   }

   /**
    * Maps format codes 0 to 4 to a Bitmap.Config; any other code falls back to ARGB_8888, the same
    * config as 0.
    */
   public static final Bitmap.Config toBitmapConfig(int format) {
      if (format == 0) {
         return Bitmap.Config.ARGB_8888;
      } else if (format == 1) {
         return Bitmap.Config.ALPHA_8;
      } else if (format == 2) {
         return Bitmap.Config.RGB_565;
      } else if (format == 3) {
         return Bitmap.Config.RGBA_F16;
      } else {
         return format == 4 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
      }
   }

   /**
    * Keeps a list of states that still have content on screen and a map from each state to its
    * composable content. When the transition has settled, states that the remover reports are
    * removed. When the target has no content yet, it replaces the entry with an equal key or is
    * appended, and content is rebuilt for every listed state. The states are then composed inside
    * one box node, each in a group keyed by the key function.
    */
   public static final void drawAnimatedList(Transition transition, Modifier modifier, ItemSource animationSpec, Function1 contentKey, ComposableSlot content, Composer composer, int changed) {
      MutableTransitionState transitionState = transition.transitionState;
      composer.startRestartGroup(-1877370462);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(transition) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }

      // contentKey's slot is set to 3 without asking the composer.
      int flags = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(animationSpec) ? 256 : 128) : dirty) | 0xc00;
      if ((changed & 0x6000) == 0) {
         flags |= composer.changedInstance(content) ? 16384 : 8192;
      }

      Function1 currentKey;
      // 0x2493 masks bit 0 and the unchanged bits of five slots, and 9362 is those unchanged bits
      // alone.
      if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
         Object keyValue = composer.rememberedValue();
         SentinelValue empty = ComposerSentinels.EMPTY;
         if (keyValue == empty) {
            // The key function used for grouping is the remembered KeyFunctions.IDENTITY.
            keyValue = KeyFunctions.IDENTITY;
            composer.updateRememberedValue(keyValue);
         }

         currentKey = (Function1) keyValue;
         Object statesValue = composer.rememberedValue();
         if (statesValue == empty) {
            SnapshotStateList initialStates = new SnapshotStateList();
            statesValue = initialStates;
            // The list starts with the transition's current state, so the first composition shows
            // it without a lookup.
            initialStates.add(transitionState.getCurrentState());
            composer.updateRememberedValue(statesValue);
         }

         SnapshotStateList states = (SnapshotStateList) statesValue;
         Object contentMapValue = composer.rememberedValue();
         if (contentMapValue == empty) {
            contentMapValue = new SnapshotStateMap();
            composer.updateRememberedValue(contentMapValue);
         }

         SnapshotStateMap contentMap = (SnapshotStateMap) contentMapValue;
         MutableState target = transition.targetState;
         if (Intrinsics.areEqual(transitionState.getCurrentState(), target.getValue())) {
            composer.startReplaceGroup(321145192);
            // Already only the target is listed, so there is nothing to remove.
            if (states.size() == 1 && Intrinsics.areEqual(states.get(0), target.getValue())) {
               composer.startReplaceGroup(321469824);
               composer.end(false);
            } else {
               composer.startReplaceGroup(321279546);
               // Slot value 4 means the caller reported a different transition, which forces a new
               // remover bound to it.
               boolean transitionChanged = (flags & 0xe) == 4;
               Object removerValue = composer.rememberedValue();
               if (transitionChanged || removerValue == empty) {
                  removerValue = new ItemRemover(transition, (byte) 3);
                  composer.updateRememberedValue(removerValue);
               }

               Function1 shouldRemove = (Function1) removerValue;
               // Compacts in place: each kept item moves down to index kept, preserving order.
               // Example: for [A, B, C] with B removed, the list becomes [A, C, C] with kept at 2,
               // and the tail step drops the extra C.
               int last = states.size() - 1;
               int kept;
               if (last >= 0) {
                  int index = 0;
                  kept = 0;
                  while (true) {
                     Object item = states.get(index);
                     if (!(Boolean) shouldRemove.invoke(item)) {
                        if (kept != index) {
                           states.set(kept, item);
                        }

                        kept++;
                     }

                     if (index == last) {
                        break;
                     }

                     index++;
                  }
               } else {
                  kept = 0;
               }

               // drop the tail left behind by the compaction above
               if (kept < states.size()) {
                  int index = states.size() - 1;
                  if (kept <= index) {
                     while (true) {
                        states.remove(index);
                        if (index == kept) {
                           break;
                        }

                        index--;
                     }
                  }
               }

               // Clearing the map makes the next step rebuild content, because the target is no
               // longer a key.
               contentMap.clear();
               composer.end(false);
            }

            composer.end(false);
         } else {
            composer.startReplaceGroup(321475776);
            composer.end(false);
         }

         if (!contentMap.containsKey(target.getValue())) {
            composer.startReplaceGroup(321536443);
            ListIterator iterator = states.listIterator();
            int found = 0;
            while (true) {
               if (!iterator.hasNext()) {
                  found = -1;
                  break;
               }

               // Matches by key, so a state whose key equals the target's key is replaced in place
               // instead of being listed twice.
               if (Intrinsics.areEqual(currentKey.invoke(iterator.next()), currentKey.invoke(target.getValue()))) {
                  break;
               }

               found++;
            }

            if (found == -1) {
               states.add(target.getValue());
            } else {
               states.set(found, target.getValue());
            }

            contentMap.clear();
            int size = states.size();
            for (int index = 0; index < size; index++) {
               Object item = states.get(index);
               // Every listed state gets a fresh content lambda bound to the transition, animation
               // spec and its own state.
               contentMap.put(item, ComposableLambdas.rememberComposableLambda(-934471669, new ItemContent(transition, animationSpec, item, content), composer));
            }

            composer.end(false);
         } else {
            composer.startReplaceGroup(322279296);
            composer.end(false);
         }

         // A top-start box policy places the children on top of each other, so the outgoing and
         // incoming content share the same area.
         BoxMeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignment.TOP_START, false);
         int keyHash = Long.hashCode(composer.compositeKeyHash);
         CompositionLocalMap locals = composer.currentCompositionLocalMap();
         Modifier materialized = Modifiers.materialize(composer, modifier);
         composer.startReusableNode();
         // A new node is created only while inserting; on recomposition the existing node is
         // reused before its properties are set.
         if (composer.inserting) {
            composer.createNode(DeactivatableNode.factory);
         } else {
            composer.useNode();
         }

         ComposeNodes.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
         ComposeNodes.set(NodeSetters.SET_LOCAL_MAP, composer, locals);
         ComposeNodes.set(NodeSetters.SET_KEY_HASH, composer, keyHash);
         Updater.updateKeyHash(composer);
         ComposeNodes.set(NodeSetters.SET_MODIFIER, composer, materialized);
         composer.startReplaceGroup(-1312707512);
         int count = states.size();
         for (int index = 0; index < count; index++) {
            Object item = states.get(index);
            // The state's key is stored as group data, so each piece of content stays attached to
            // its key when the list changes.
            composer.startGroupWithData(1171574969, 0, currentKey.invoke(item), null);
            Function2 itemContent = (Function2) contentMap.get(item);
            if (itemContent == null) {
               // A state missing from the map opens an empty group, so the open and end calls stay
               // matched.
               composer.startReplaceGroup(1959122128);
            } else {
               composer.startReplaceGroup(1171576145);
               itemContent.invoke(composer, 0);
            }

            composer.end(false);
            composer.end(false);
         }

         composer.end(false);
         // end(true) closes the node opened by startReusableNode.
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
         // When skipped, the restart scope receives the caller's contentKey.
         currentKey = contentKey;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new AnimatedListScope(transition, modifier, animationSpec, currentKey, content, changed);
      }
   }

   /**
    * Encodes value in unit as a long where the low bit tells the form. Values within the
    * nanosecond limit are stored as nanoseconds shifted left by one (low bit 0); larger ones go
    * through encodeDuration as milliseconds (low bit 1). maxInUnit is that limit converted to
    * unit. Example: 5 seconds is 5,000,000,000 ns and encodes as 10,000,000,000.
    */
   public static final long toDurationValue(long value, TimeSpanUnit unit) {
      TimeUnit sourceUnit = unit.timeUnit;
      TimeUnit nanoseconds = TimeUnit.NANOSECONDS;
      long maxInUnit = sourceUnit.convert(4611686018426999999L, nanoseconds);
      if (-maxInUnit <= value && value <= maxInUnit) {
         long converted = nanoseconds.convert(value, sourceUnit);
         return converted << 1;
      }

      // For a millisecond or coarser unit the value is converted to milliseconds with its sign
      // kept. Long.MIN_VALUE is clamped first because Math.abs of it stays negative.
      if (unit.compareTo(TimeSpanUnit.MILLISECONDS) >= 0) {
         long sign = Long.signum(value);
         return encodeDuration(Utilities.toMillis(Math.abs(value < -Long.MAX_VALUE ? -Long.MAX_VALUE : value), unit) * sign);
      }

      // For finer units, TimeUnit converts to milliseconds and coerceMillis clamps the result.
      return encodeDuration(MillisRange.coerceMillis(TimeUnit.MILLISECONDS.convert(value, sourceUnit)));
   }

   public static final void drawCrossfade(Boolean targetState, Modifier modifier, ItemSource animationSpec, String label, ComposableSlot content, Composer composer, int changed) {
      composer.startRestartGroup(-513216493);
      // The slots for modifier (0x30) and label (0xc00) are preset rather than asked, since the
      // body does not use those arguments.
      int dirty = changed | (composer.changed(targetState) ? 4 : 2) | 0x30 | (composer.changedInstance(animationSpec) ? 256 : 128) | 0xc00;
      Modifier currentModifier;
      String currentLabel;
      if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         // The transition is created from targetState with the label "Crossfade".
         Transition transition = SlotLayout.transition(targetState, "Crossfade", composer, dirty & 0xe | 0x30, 0);
         Modifier empty = EmptyModifier.INSTANCE;
         // dirty & 0xe3f0 keeps the modifier, animation spec and content slots in place. The
         // transition slot is dropped because a new transition is passed, and contentKey is null.
         drawAnimatedList(transition, empty, animationSpec, null, content, composer, dirty & 0xe3f0);
         // The restart object records the values actually used: an empty modifier and the fixed
         // label.
         currentModifier = empty;
         currentLabel = "Crossfade";
      } else {
         composer.skipToGroupEnd();
         currentModifier = modifier;
         currentLabel = label;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new CrossfadeScope(targetState, currentModifier, animationSpec, currentLabel, content, changed);
      }
   }

   /**
    * Sets up thread context before a block runs and returns the state endTracedCall needs later. A
    * count of 0 yields the no-elements marker. A positive Integer count yields a FrameStack sized
    * to it and filled by folding the context with slotKey. Any other value begins a trace section
    * and yields Unit.
    */
   public static final Object prepareContext(CoroutineContext context, Object countOrElement) {
      if (countOrElement == null) {
         // A null argument means the count has not been computed yet, so it is folded from the
         // context here.
         countOrElement = decodeIntOrDefault(context);
      }

      // Identity comparison with the boxed 0 relies on the Integer cache that the language
      // guarantees for small values.
      if (countOrElement == Integer.valueOf(0)) {
         return noThreadElements;
      }

      if (countOrElement instanceof Integer) {
         int count = ((Number) countOrElement).intValue();
         FrameStack stack = new FrameStack();
         stack.context = context;
         stack.values = new Object[count];
         stack.elements = new ThreadContextElement[count];
         VarHandle.storeStoreFence();
         return context.fold(stack, slotKey);
      }

      Trace.beginSection(null);
      return Unit.INSTANCE;
   }

   /**
    * The body is built as a ScreenLambda (kind 5) holding items, title and onSelect, and rendered through
    * renderSection.
    */
   public static final void drawTextList(List items, String title, Function1 onSelect, Composer composer, int changed) {
      composer.startRestartGroup(-1856823932);
      // The three parameter slots are filled from the composer: 4 or 2 for items, 32 or 16 for
      // title, and 256 or 128 for onSelect.
      int dirty = changed | (composer.changed(items) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
      // 0x93 masks bit 0 and the three unchanged bits, and 146 is those bits without bit 0.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         Modifier route = SizeModifiers.FILL_MAX_WIDTH;
         ScreenLambda body = new ScreenLambda((byte) 5);
         body.data = items;
         body.context = title;
         body.item = onSelect;
         VarHandle.storeStoreFence();
         ValueOps.renderSection(route, null, null, null, ComposableLambdas.rememberComposableLambda(-1380882990, body, composer), composer, 196614, 30);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         TextListArgs args = new TextListArgs((byte) 16);
         args.second = items;
         args.third = title;
         args.first = onSelect;
         VarHandle.storeStoreFence();
         scope.block = args;
      }
   }

   /**
    * Runs block with value and a BuilderContext wrapping continuation, with the thread context
    * from prepareContext in force. The finally block gives the saved state to endTracedCall even
    * when block throws, so every begun trace section is ended.
    */
   public static final Object runWithContext(CoroutineContext context, Object value, Object countOrElement, Function2 block, Continuation continuation) {
      Object oldState = prepareContext(context, countOrElement);
      Object result;
      try {
         BuilderContext wrapper = new BuilderContext();
         wrapper.continuation = continuation;
         wrapper.context = context;
         VarHandle.storeStoreFence();
         if (block == null) {
            result = IntrinsicsKt.wrapWithContinuationImpl(block, value, wrapper);
         } else {
            // Checks that block is a two-argument function before it is invoked.
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
            result = block.invoke(value, wrapper);
         }
      } finally {
         endTracedCall(context, oldState);
      }

      return result;
   }

   /**
    * Outlined button variant built on drawProgressBar. When defaults are resolved, enabled keeps
    * the caller's value unless bit 4 of defaults is set. Modifier, shape, colors, border and
    * padding are replaced by the outlined defaults, and elevation is passed as null.
    */
   public static final void drawSlider(
      Function0 onClick,
      Modifier modifier,
      boolean enabled,
      Shape shape,
      ButtonColors colors,
      BorderStroke border,
      PaddingValues padding,
      Function3 content,
      Composer composer,
      int changed,
      int defaults
   ) {
      composer.startRestartGroup(399974542);
      int base;
      if ((changed & 6) == 0) {
         base = (composer.changedInstance(onClick) ? 4 : 2) | changed;
      } else {
         base = changed;
      }

      // The modifier slot is preset with 0x30, so only the composer's answer for enabled and
      // content can mark a change.
      int dirty = base | 0x30;
      int enabledDefault = defaults & 4;
      if (enabledDefault != 0) {
         dirty = base | 0x1b0;
      } else if ((changed & 0x180) == 0) {
         dirty |= composer.changed(enabled) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= 0x400;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= 0x2000;
      }

      // The elevation, border and remaining fixed slots are preset rather than asked, using
      // different values for border depending on whether the caller's slot is known.
      int flags = ((0x180000 & changed) == 0 ? 0xb0000 | dirty : 0x30000 | dirty) | 0x6c00000;
      if ((0x30000000 & changed) == 0) {
         flags |= composer.changedInstance(content) ? 536870912 : 268435456;
      }

      boolean resolvedEnabled = true;
      Shape currentShape;
      BorderStroke currentBorder;
      PaddingValues currentPadding;
      Modifier currentModifier;
      ButtonColors currentColors;
      if (composer.shouldExecute(flags & 1, (0x12492493 & flags) != 306783378)) {
         composer.startDefaults();
         int passedFlags;
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            currentShape = shape;
            currentBorder = border;
            currentPadding = padding;
            // ~0x38fc00 resets the shape, colors and border slots (bits 10-15 and 19-21) to
            // unknown before the flags are passed on.
            passedFlags = flags & ~0x38fc00;
            currentModifier = modifier;
            currentColors = colors;
         } else {
            if (enabledDefault == 0) {
               resolvedEnabled = enabled;
            }

            currentShape = Memos.resolve(Tokens.shapeKey, composer);
            ColorScheme styles = (ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS);
            currentColors = styles.outlinedButtonColorsCache;
            // The outlined colors are built once per ColorScheme and cached on it.
            if (currentColors == null) {
               long transparent = Colors.TRANSPARENT;
               long contentColor = Locals.colorFor(styles, ShapeTokens.contentColor);
               long disabledContent = Locals.colorFor(styles, ShapeTokens.disabledContentColor);
               long disabledContentColor = Colors.withAlpha(disabledContent, ShapeTokens.disabledContentAlpha);
               currentColors = new ButtonColors(transparent, contentColor, transparent, disabledContentColor);
               styles.outlinedButtonColorsCache = currentColors;
            }

            float borderWidth = Tokens.borderWidth;
            long borderColor;
            // Enabled uses the theme outline color; disabled uses the same color at 10% alpha.
            if (resolvedEnabled) {
               composer.startReplaceGroup(-112346942);
               borderColor = Locals.currentColor(ShapeTokens.outlineColor, composer);
               composer.end(false);
            } else {
               composer.startReplaceGroup(-112259336);
               borderColor = Colors.withAlpha(Locals.currentColor(ShapeTokens.outlineColor, composer), 0.1F);
               composer.end(false);
            }

            currentBorder = ValueOps.border(borderWidth, borderColor);
            currentPadding = ButtonDefaults.CONTENT_PADDING;
            Modifier empty = EmptyModifier.INSTANCE;
            enabled = resolvedEnabled;
            currentModifier = empty;
            passedFlags = flags & ~0x38fc00;
         }

         composer.endDefaults();
         // 0x7ffffffe clears bit 0 and bit 31, so the inner call is not forced by this call's
         // force bit.
         drawProgressBar(onClick, currentModifier, enabled, currentShape, currentColors, null, currentBorder, currentPadding, content, composer, 0x7ffffffe & passedFlags, 0);
      } else {
         composer.skipToGroupEnd();
         currentShape = shape;
         currentColors = colors;
         currentBorder = border;
         currentPadding = padding;
         currentModifier = modifier;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         LayoutApplier restart = new LayoutApplier();
         restart.onClick = onClick;
         restart.modifier = currentModifier;
         restart.enabled = enabled;
         restart.shape = currentShape;
         restart.colors = currentColors;
         restart.border = currentBorder;
         restart.padding = currentPadding;
         restart.content = content;
         restart.changedFlags = changed;
         restart.defaultFlags = (short) defaults;
         VarHandle.storeStoreFence();
         scope.block = restart;
      }
   }

   /**
    * Builds the exception to report when opening a file under directory failed. It checks whether
    * credential-encrypted storage is available for the current user. If it is not, it tests
    * whether a probe file can be created in directory. A failed creation returns a wrapper whose
    * message explains direct-boot storage; otherwise the original exception is returned.
    */
   public static final Exception createDirectBootException(String directory, FileNotFoundException exception) {
      boolean unlocked = false;
      try {
         // SystemProperties.get is reached through reflection. Any failure in the lookup is
         // attached to the exception as suppressed and leaves unlocked false.
         Method getProperty = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
         int userId;
         try {
            Parcel parcel = Parcel.obtain();
            android.os.Process.myUserHandle().writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            // The user id is the first int that UserHandle writes to a parcel; when reading it
            // fails, user 0 is assumed and logged.
            userId = parcel.readInt();
         } catch (Throwable readFailure) {
            Log.d("DirectBootExceptionUtil", "Error when reading current user id. Selected default user id `0`.");
            userId = 0;
         }

         Object available = getProperty.invoke(null, "sys.user." + userId + ".ce_available", "false");
         // Only the exact string "true" counts as available; the default "false" covers a missing
         // property.
         unlocked = ((String) available).equals("true");
      } catch (Throwable failure) {
         addSuppressedSafely(exception, failure);
      }

      if (!unlocked && directory != null) {
         // probe whether the directory is writable while the user storage is still locked
         File probe = new File(directory, "siblingTestFile.txt");
         if (probe.exists()) {
            // An existing probe is deleted first so createNewFile tests creating a file, not its
            // earlier existence.
            probe.delete();
         }

         try {
            probe.createNewFile();
         } catch (IOException writeFailure) {
            IoWrapperException wrapped = new IoWrapperException(exception);
            wrapped.message = "Encountered a [" + exception.getMessage()
               + "]. If you are trying to use DataStore during direct boot, this exception likely indicates that your DataStore file is not located in the Device Encrypted Storage and therefore is not available for write access during direct boot mode. DataStore to be used during direct boot must be initialized using `DataStoreFactory.createInDeviceProtectedStorage()`.";
            VarHandle.storeStoreFence();
            return wrapped;
         } finally {
            // The probe is deleted whether creation succeeded or threw.
            probe.delete();
         }

         // The directory is writable, so the original exception is returned unchanged.
         return exception;
      }

      return exception;
   }

   public static final void drawMessage(Function0 onBack, Composer composer, int changed) {
      composer.startRestartGroup(1994170185);
      // Only onBack's slot is computed; (dirty & 3) != 2 skips when nothing forces the call and
      // onBack is known unchanged.
      int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2);
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         Modifier route = SizeModifiers.FILL_MAX_WIDTH;
         MessageScope body = new MessageScope((byte) 1);
         body.action = onBack;
         VarHandle.storeStoreFence();
         // The body is a MessageScope holding onBack, composed through renderSection at full
         // width.
         ValueOps.renderSection(route, null, null, null, ComposableLambdas.rememberComposableLambda(-717810281, body, composer), composer, 196614, 30);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         MessageArgs args = new MessageArgs((byte) 10);
         args.action = onBack;
         VarHandle.storeStoreFence();
         scope.block = args;
      }
   }

   public static final void drawError(EchoResult error, Composer composer, int changed) {
      composer.startRestartGroup(-603681797);
      // The error is compared with changed rather than changedInstance, so an equal but distinct
      // error still lets the call skip.
      int dirty = changed | (composer.changed(error) ? 4 : 2);
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         Modifier route = SizeModifiers.FILL_MAX_WIDTH;
         ComposeRouteHandler body = new ComposeRouteHandler((byte) 13);
         body.state = error;
         VarHandle.storeStoreFence();
         // The body is a route handler built around the error and rendered at full width.
         ValueOps.renderSection(route, null, null, null, ComposableLambdas.rememberComposableLambda(-1677694867, body, composer), composer, 196614, 30);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         ErrorArgs args = new ErrorArgs((byte) 0);
         args.error = error;
         VarHandle.storeStoreFence();
         scope.block = args;
      }
   }

   /**
    * Idle shows nothing. Progress shows text plus an indicator with a cancel action. FailedState
    * shows its message in the error color, and ResultState shows its error through drawError. Any
    * other state goes to Errors.noWhenBranchMatched.
    */
   public static final void drawOperationState(OperationState state, Composer composer, int changed) {
      composer.startRestartGroup(-1823848816);
      int dirty = changed | (composer.changed(state) ? 4 : 2);
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         if (state.equals(IdleState.INSTANCE)) {
            composer.startReplaceGroup(-372052812);
            composer.end(false);
         } else if (state instanceof ProgressState) {
            composer.startReplaceGroup(-372051149);
            // The column centers its children horizontally with 8 units between them.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(createWeightSpec(8.0F), HorizontalAlignment.CENTER, composer, 6);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composer, EmptyModifier.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(DeactivatableNode.factory);
            } else {
               composer.useNode();
            }

            ComposeNodes.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeNodes.set(NodeSetters.SET_LOCAL_MAP, composer, locals);
            Integer boxedHash = keyHash;
            ComposeNodes.set(NodeSetters.SET_KEY_HASH, composer, boxedHash);
            Updater.updateKeyHash(composer);
            ComposeNodes.set(NodeSetters.SET_MODIFIER, composer, materialized);
            ProgressState progress = (ProgressState) state;
            // Sent and total are shown in whole KB by integer division. Example: sent 5000 and
            // total 20480 show "4 of 20 KB echoed". A sent value of 0 shows Connecting instead.
            int sent = progress.sent;
            TextRenderer.render(sent == 0 ? "Connecting\u2026" : sent / 1024 + " of " + progress.total / 1024 + " KB echoed", null, 0L, 0L, null,
               0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            // Slot value 4 means the caller reported a new state, so a new cancel lambda bound to
            // it is remembered.
            boolean stateChanged = (dirty & 0xe) == 4;
            Object cancel = composer.rememberedValue();
            if (stateChanged || cancel == ComposerSentinels.EMPTY) {
               TextSpecLambda created = new TextSpecLambda((byte) 19);
               cancel = created;
               created.source = state;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(cancel);
            }

            ProgressIndicatorOps.render((Function0) cancel, SizeModifiers.FILL_MAX_WIDTH, 0L, 0L, 0, 0.0F, null, composer, 48);
            // end(true) closes the node opened by startReusableNode.
            composer.end(true);
            composer.end(false);
         } else if (state instanceof FailedState) {
            composer.startReplaceGroup(-372037962);
            TextRenderer.render("Failed: ".concat(((FailedState) state).message), null, ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS)).errorText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
               null, composer, 0, 0, 262138);
            composer.end(false);
         } else {
            if (!(state instanceof ResultState)) {
               // An unmatched state still opens and closes a replace group before
               // Errors.noWhenBranchMatched is called.
               composer.startReplaceGroup(-372053525);
               composer.end(false);
               Errors.noWhenBranchMatched();
               return;
            }

            composer.startReplaceGroup(-372034714);
            drawError(((ResultState) state).error, composer, 0);
            composer.end(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         OperationStateScope restart = new OperationStateScope((byte) 29);
         restart.state = state;
         VarHandle.storeStoreFence();
         scope.block = restart;
      }
   }

   public static final void drawPairing(EchoState state, Function1 onCodeChange, Function1 onSubmit, Composer composer, int changed) {
      composer.startRestartGroup(911868805);
      // state is compared with changed, while the two callbacks are compared by instance.
      int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onCodeChange) ? 32 : 16) | (composer.changedInstance(onSubmit) ? 256 : 128);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         Modifier route = SizeModifiers.FILL_MAX_WIDTH;
         // The body is a ScreenLambda of kind 6 holding the state and both callbacks, rendered at
         // full width.
         ScreenLambda body = new ScreenLambda((byte) 6);
         body.data = state;
         body.item = onCodeChange;
         body.context = onSubmit;
         VarHandle.storeStoreFence();
         ValueOps.renderSection(route, null, null, null, ComposableLambdas.rememberComposableLambda(-753642121, body, composer), composer, 196614, 30);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         TextListArgs args = new TextListArgs((byte) 17);
         args.second = state;
         args.first = onCodeChange;
         args.third = onSubmit;
         VarHandle.storeStoreFence();
         scope.block = args;
      }
   }

   /**
    * When defaults are resolved, model is replaced by the EchoModel obtained for the current
    * owner. The screen state is collected from its updates.
    */
   public static final void bindViewModel(Function0 onBack, EchoModel model, Composer composer, int changed) {
      composer.startRestartGroup(-2020718588);
      // model's slot is preset to unchanged (0x10), since model is resolved from the owner inside
      // the defaults block.
      int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | 0x10;
      EchoModel currentModel;
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         composer.startDefaults();
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            currentModel = model;
         } else {
            ViewModelStoreOwner owner = LocalViewModelOwner.current(composer);
            if (owner == null) {
               // Without a ViewModelStoreOwner the call stops through Errors.illegalState.
               Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }

            ViewModelProvider.Factory factory = ViewModelStores.defaultFactory(ViewModelOps.storeOf(owner), composer);
            CreationExtras extras = ViewModelOps.extrasOf(owner);
            currentModel = (EchoModel) ViewModelStores.obtain(Reflection.getOrCreateKotlinClass(EchoModel.class), owner, factory, extras, composer);
         }

         composer.endDefaults();
         // The model's updates are collected into a state that recomposes this screen when it
         // emits.
         MutableState state = StateOps.collectAsState(currentModel.updates, composer);
         ResultContract contract = new RequestPermission();
         boolean modelChanged = composer.changedInstance(currentModel);
         Object resultCallback = composer.rememberedValue();
         SentinelValue empty = ComposerSentinels.EMPTY;
         // The permission result callback is rebuilt when the model instance changes, so results
         // reach the current model.
         if (modelChanged || resultCallback == empty) {
            ViewModelCallback created = new ViewModelCallback((byte) 0);
            resultCallback = created;
            created.model = currentModel;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(resultCallback);
         }

         // The launcher runs the RequestPermission contract and sends its result to the callback
         // bound to the model.
         ResultLauncher launcher = Modifiers.rememberLauncher(contract, (Function1) resultCallback, composer);
         boolean modelChangedAgain = composer.changedInstance(currentModel);
         Object effectCallback = composer.rememberedValue();
         if (modelChangedAgain || effectCallback == empty) {
            ViewModelCallback created = new ViewModelCallback((byte) 1);
            effectCallback = created;
            created.model = currentModel;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(effectCallback);
         }

         // The effect's key is null and does not change, so it is set up when this enters
         // composition and rebuilt only when its callback changes.
         Effects.disposableEffect(null, (Function1) effectCallback, composer);
         MessageArgs topBarBody = new MessageArgs((byte) 9);
         topBarBody.action = onBack;
         VarHandle.storeStoreFence();
         ComposableSlot topBar = ComposableLambdas.rememberComposableLambda(-785531200, topBarBody, composer);
         ScreenLambda body = new ScreenLambda((byte) 4);
         body.data = launcher;
         body.item = currentModel;
         body.context = state;
         VarHandle.storeStoreFence();
         // The scaffold gets a top bar holding onBack and a body holding the launcher, model and
         // collected state.
         UiOps.scaffold(null, topBar, null, null, null, 0, 0L, 0L, null, ComposableLambdas.rememberComposableLambda(-100382315, body, composer), composer, 805306416, 509);
      } else {
         composer.skipToGroupEnd();
         currentModel = model;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         ViewModelBinding restart = new ViewModelBinding((byte) 2);
         restart.action = onBack;
         restart.model = currentModel;
         VarHandle.storeStoreFence();
         scope.block = restart;
      }
   }

   /**
    * Variant of drawProgressBar with no elevation or border. When defaults are resolved, padding
    * always comes from ButtonDefaults.TEXT_BUTTON_CONTENT_PADDING, and colors from ButtonDefaults.textButtonColors if defaulted.
    */
   public static final void drawSpacedCard(
      Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, PaddingValues padding, Function3 content, Composer composer, int changed, int defaults
   ) {
      composer.startRestartGroup(-1061374109);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int modifierDefault = defaults & 2;
      if (modifierDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }

      int enabledDefault = defaults & 4;
      if (enabledDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= composer.changed(enabled) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= 0x400;
      }

      ButtonColors currentColors = colors;
      if ((changed & 0x6000) == 0) {
         dirty |= (defaults & 0x10) == 0 && composer.changed(colors) ? 16384 : 8192;
      }

      // 0x6db0000 presets the slots of the remaining fixed arguments so they are not asked.
      int flags = dirty | 0x6db0000;
      if ((0x30000000 & changed) == 0) {
         flags |= composer.changedInstance(content) ? 536870912 : 268435456;
      }

      boolean resolvedEnabled = true;
      PaddingValues currentPadding;
      Shape currentShape;
      if (composer.shouldExecute(flags & 1, (0x12492493 & flags) != 306783378)) {
         composer.startDefaults();
         int passedFlags;
         Modifier currentModifier;
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            currentPadding = padding;
            // On a forced pass the shape slot is reset to unknown, and the colors slot is reset
            // too when colors were defaulted.
            passedFlags = (defaults & 0x10) != 0 ? flags & ~0xfc00 : flags & ~0x1c00;
            currentModifier = modifier;
            currentShape = shape;
         } else {
            if (modifierDefault != 0) {
               modifier = EmptyModifier.INSTANCE;
            }

            if (enabledDefault == 0) {
               resolvedEnabled = enabled;
            }

            currentShape = Memos.resolve(Tokens.shapeKey, composer);
            passedFlags = flags & ~0x1c00;
            if ((defaults & 0x10) != 0) {
               currentColors = ButtonDefaults.textButtonColors(Colors.UNSPECIFIED, composer);
               passedFlags = flags & ~0xfc00;
            }

            currentPadding = ButtonDefaults.TEXT_BUTTON_CONTENT_PADDING;
            enabled = resolvedEnabled;
            currentModifier = modifier;
         }

         composer.endDefaults();
         // Elevation and border are passed as null, and defaults is 0 because every value is
         // already resolved.
         drawProgressBar(onClick, currentModifier, enabled, currentShape, currentColors, null, null, currentPadding, content, composer, passedFlags & 0x7ffffffe, 0);
         modifier = currentModifier;
      } else {
         composer.skipToGroupEnd();
         currentPadding = padding;
         currentShape = shape;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         SpacedCardScope restart = new SpacedCardScope();
         restart.onClick = onClick;
         restart.modifier = modifier;
         restart.enabled = enabled;
         restart.shape = currentShape;
         restart.colors = currentColors;
         restart.padding = currentPadding;
         restart.content = content;
         restart.changed = changed;
         restart.defaults = (short) defaults;
         VarHandle.storeStoreFence();
         scope.block = restart;
      }
   }

   /**
    * Adds two millisecond values in which ±4611686018427387903 act as limits. A limit plus a
    * finite value stays that limit, and two limits with the same sign give that limit. Opposite
    * limits give 9223372036854759646, which parseDuration rejects. Finite sums are clamped by
    * coerceMillis.
    */
   public static final long addDurations(long first, long second) {
      if (first != 4611686018427387903L && first != -4611686018427387903L) {
         return second != 4611686018427387903L && second != -4611686018427387903L ? MillisRange.coerceMillis(first + second) : second;
      } else {
         return -4611686018427387903L < second && second < 4611686018427387903L || (second ^ first) >= 0L ? first : 9223372036854759646L;
      }
   }

   public static void addSuppressedSafely(Throwable target, Throwable suppressed) {
      try {
         // A throwable cannot suppress itself, so the same object is ignored.
         if (target != suppressed) {
            Integer sdk = ApiLevel.SDK;
            // At API level 19 and up, or when the level is unknown, addSuppressed is called
            // directly; below that the reflected method is used if one was found.
            if (sdk == null || sdk.intValue() >= 19) {
               target.addSuppressed(suppressed);
               return;
            }

            Method method = SuppressedMethod.ADD_SUPPRESSED;
            if (method != null) {
               method.invoke(target, suppressed);
            }
         }
      } catch (Throwable undeclared) {
         // Any failure, checked or not, is rethrown as is through rethrow.
         throw rethrow(undeclared);
      }
   }

   public static final Bitmap unwrapBitmap(BitmapHolder holder) {
      // holder already has the BitmapHolder type, so this check fails only for null, which throws
      // UnsupportedOperationException.
      if (!(holder instanceof BitmapHolder)) {
         throw new UnsupportedOperationException("Unable to obtain android.graphics.Bitmap");
      }

      return holder.bitmap;
   }

   /**
    * Launcher-related codes get their own sentences. io-error, busy and unsupported get wording
    * specific to this failure, and every other code falls back to describeUnitErrorCode.
    */
   public static String describeFailure(String code) {
      switch (code) {
         case "no-launcher":
         case "plugin-too-old":
         case "plugin-missing":
            switch (code) {
               case "plugin-missing":
                  return "The iDrive plugin is what starts the agent with the car, and it isn't installed.";
               case "plugin-too-old":
                  return "The iDrive plugin on the head unit is too old to start the agent. Update it.";
               case "no-launcher":
                  return "This agent wasn't installed in a way that lets it be started with the car.";
               default:
                  return "The head unit has nothing that would start the agent with the car.";
            }
         case "io-error":
            return "The head unit couldn't write a file";
         case "busy":
            return "The agent is finishing its own update. Try again in a moment.";
         case "unsupported":
            return "The head unit's agent is too old to be switched from the phone";
         default:
            return describeUnitErrorCode(code);
      }
   }

   /**
    * Bit 0x10 of defaults drops role. Both indication cases build a ClickableElement directly.
    */
   public static Modifier applyDragHandler(
      Modifier modifier, InteractionFeed interactionSource, Indication indication, boolean enabled, DragHandler role, Function0 onClick, int defaults
   ) {
      DragHandler currentRole = (defaults & 0x10) != 0 ? null : role;
      Modifier clickable;
      if (indication != null) {
         clickable = new ClickableElement(interactionSource, indication, false, enabled, null, currentRole, onClick);
      } else if (indication == null) {
         clickable = new ClickableElement(interactionSource, null, false, enabled, null, currentRole, onClick);
      } else {
         Modifier empty = EmptyModifier.INSTANCE;
         if (interactionSource != null) {
            clickable = IndicationOps.apply(empty, interactionSource, indication).then(new ClickableElement(interactionSource, null, false, enabled, null, currentRole, onClick));
         } else {
            DragRequest request = new DragRequest();
            request.indication = indication;
            request.enabled = enabled;
            request.role = currentRole;
            request.onClick = onClick;
            VarHandle.storeStoreFence();
            clickable = Modifiers.composed(empty, request);
         }
      }

      return modifier.then(clickable);
   }

   /**
    * Bit 1 of defaults forces enabled to true and bit 2 clears label, before the ClickableElement is
    * built.
    */
   public static Modifier applyScrollTrigger(Modifier modifier, boolean enabled, String label, Function0 onClick, int defaults) {
      if ((defaults & 1) != 0) {
         enabled = true;
      }

      if ((defaults & 2) != 0) {
         label = null;
      }

      return modifier.then(new ClickableElement(null, null, true, enabled, label, null, onClick));
   }

   /**
    * Closes closeable if it is not null. With no cause, a close failure propagates to the caller.
    * With a cause, the close failure is attached to it as suppressed, so the original failure
    * stays the one the caller handles.
    */
   public static final void closeQuietly(Closeable closeable, Throwable cause) {
      try {
         if (closeable != null) {
            if (cause == null) {
               closeable.close();
               return;
            }

            try {
               closeable.close();
            } catch (Throwable closeFailure) {
               addSuppressedSafely(cause, closeFailure);
            }
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Walks the group table depth first and adds the node of each group that is a node, without
    * looking inside it. end is one past the group's last descendant. Each child advances by the
    * value at offset 3 of its 5-int record, which steps over the child's subtree to its next
    * sibling.
    */
   public static final void collectLeaves(GroupTable table, ArrayList nodes, int group) {
      boolean isNode = table.isNode(group);
      int[] groups = table.groups;
      if (isNode) {
         nodes.add(table.node(group));
         return;
      }

      int end = GroupSizes.size(group, groups) + group;
      for (int child = group + 1; child < end; child += groups[child * 5 + 3]) {
         collectLeaves(table, nodes, child);
      }
   }

   /**
    * An empty list is rejected through Errors.illegalArgument.
    */
   public static ValidatorChain requireAll(Function1... validators) {
      if (validators.length > 0) {
         ValidatorChain chain = new ValidatorChain();
         chain.validators = validators;
         VarHandle.storeStoreFence();
         return chain;
      } else {
         Errors.illegalArgument("Failed requirement.");
         return null;
      }
   }

   /**
    * Orders null before any value, treats two nulls as equal, and otherwise uses compareTo.
    */
   public static int compareNullable(Comparable first, Comparable second) {
      if (first == null) {
         if (second == null) {
            return 0;
         }

         return -1;
      } else {
         return second == null ? 1 : first.compareTo(second);
      }
   }

   /**
    * Creates a composition local whose default comes from defaultFactory and whose updates are
    * compared with the structural policy.
    */
   public static CompositionLocal createStateHolder(Function0 defaultFactory) {
      SentinelValue policy = SentinelValue.STRUCTURAL_POLICY;
      CompositionLocal holder = new CompositionLocal(defaultFactory);
      holder.policy = policy;
      VarHandle.storeStoreFence();
      return holder;
   }

   public static final CompositionLocal createStateHolderFrom(Function1 compute) {
      // The local's default comes from a LayoutInfo value, and its policy computes values through
      // compute.
      CompositionLocal holder = new CompositionLocal(new LayoutInfo((byte) 18));
      holder.policy = new ComputedDefault(compute);
      VarHandle.storeStoreFence();
      return holder;
   }

   /**
    * Creates an empty vector with newVector and copies the source component by component; the loop
    * length comes from the new vector, and set takes the value before the index.
    */
   public static final VectorValue cloneAndFill(VectorValue source) {
      VectorValue copy = source.newVector();
      int size = copy.size();
      for (int index = 0; index < size; index++) {
         copy.set(source.get(index), index);
      }

      return copy;
   }

   /**
    * Deletes a file, or a directory's children depth first. The result is false when listing fails
    * or when any child returns false.
    */
   public static boolean deleteRecursively(File file) {
      if (file.isDirectory()) {
         File[] children = file.listFiles();
         if (children == null) {
            return false;
         }

         boolean allDeleted = true;
         for (File child : children) {
            // The recursive call comes first in the condition, so every child is visited even
            // after an earlier child has failed.
            if (deleteRecursively(child) && allDeleted) {
               allDeleted = true;
            } else {
               allDeleted = false;
            }
         }

         return allDeleted;
      }

      file.delete();
      return true;
   }

   /**
    * Dot product of one row of a 4x4 row-major matrix with one column of another; row << 2 is the
    * row's start offset. Example: row 1, column 2 uses left[4..7] with right[2], right[6],
    * right[10] and right[14].
    */
   public static final float multiplyRow(float[] left, int row, float[] right, int column) {
      int offset = row << 2;
      return left[offset] * right[column]
         + left[offset + 1] * right[4 + column]
         + left[offset + 2] * right[8 + column]
         + left[offset + 3] * right[12 + column];
   }

   /**
    * Appends a ScaleLayer that holds block; the rotation and alpha helpers below follow the same
    * pattern with their own node types.
    */
   public static final Modifier withScaleLayer(Modifier modifier, Function1 block) {
      ScaleLayer layer = new ScaleLayer();
      layer.block = block;
      VarHandle.storeStoreFence();
      return modifier.then(layer);
   }

   public static final Modifier withRotationLayer(Modifier modifier, Function1 block) {
      RotationLayer layer = new RotationLayer();
      layer.block = block;
      VarHandle.storeStoreFence();
      return modifier.then(layer);
   }

   public static final Modifier withAlphaLayer(Modifier modifier, Function1 block) {
      AlphaLayer layer = new AlphaLayer();
      layer.block = block;
      VarHandle.storeStoreFence();
      return modifier.then(layer);
   }

   /**
    * Marks a millisecond value by shifting it left and setting the low bit, the counterpart of
    * toDurationValue's nanosecond form with low bit 0. Example: 1500 ms encodes as 3001.
    */
   public static final long encodeDuration(long millis) {
      return (millis << 1) + 1L;
   }

   /**
    * Binary search over entries sorted by location. It returns a matching index, or -(insertion
    * point + 1) when there is no match, so any miss is negative. Example: for locations 2, 5, 9
    * and key 6, the loop ends with low 2 and returns -3.
    */
   public static final int findIndexByKey(ArrayList entries, int location) {
      int high = entries.size() - 1;
      int low = 0;

      while (low <= high) {
         // The unsigned shift halves the sum as an unsigned value, so a sum past Integer.MAX_VALUE
         // still gives the right middle.
         int middle = low + high >>> 1;
         int comparison = Intrinsics.compare(((IndexEntry) entries.get(middle)).location, location);
         if (comparison < 0) {
            low = middle + 1;
         } else {
            if (comparison <= 0) {
               return middle;
            }

            high = middle - 1;
         }
      }

      return -(low + 1);
   }

   /**
    * A key counts as a press when it is center, enter, numpad enter or space.
    */
   public static final boolean isPressKey(KeyEvent event) {
      long key = UiOps.keyOf(event);
      return KeyCodes.matches(key, KeyCodes.CENTER) || KeyCodes.matches(key, KeyCodes.ENTER) || KeyCodes.matches(key, KeyCodes.NUMPAD_ENTER) || KeyCodes.matches(key, KeyCodes.SPACE);
   }

   public static final Modifier createSourceModifier(Function1 block) {
      // The block is passed as the first constructor argument; withSourceModifier passes its block
      // as the second instead.
      return new SourceModifier(block, null);
   }

   public static final Modifier withSourceModifier(Modifier modifier, Function1 block) {
      return modifier.then(new SourceModifier(null, block));
   }

   public static final Modifier withNodeModifier(Modifier modifier, Function1 block) {
      NodeModifier node = new NodeModifier();
      node.block = block;
      VarHandle.storeStoreFence();
      return modifier.then(node);
   }

   /**
    * Gives pairing-specific wording for four codes; every other code falls through to
    * describeUnitErrorCode.
    */
   public static String describePairingError(String code) {
      switch (code) {
         case "rejected":
            return "That isn't the code on the car's screen";
         case "bad-request":
            return "A code is six digits";
         case "unsupported":
            return "The head unit's agent is too old to pair a phone";
         case "forbidden":
            return "The car isn't showing a code just now. On the car's screen, open NBTApp (in the Media/Radio menu) and choose Pair a phone.";
         default:
            break;
      }

      return describeUnitErrorCode(code);
   }

   /**
    * Parses an ISO 8601 style duration such as "PT1H30M" or "-P2DT0.5S" into the encoded long
    * built by toDurationValue and encodeDuration. Only D, H, M and S components are accepted. D
    * must come before 'T', and H, M and S must come after it. Every malformed input is reported
    * through Errors.illegalArgument.
    */
   public static long parseDuration(String value) {
      if (value.length() != 0) {
         char first = value.charAt(0);
         int start;
         int negative;
         // A leading '-' sets negative with start 1; a leading '+' moves start to 1 without
         // negating; any other character starts at 0.
         if (first != '+') {
            if (first != '-') {
               start = 0;
            } else {
               start = 1;
            }

            negative = start;
         } else {
            negative = 0;
            start = 1;
         }

         // After the sign there must be more text, and it must begin with 'P'.
         if (value.length() > start) {
            if (value.charAt(start) == 'P') {
               int index = start + 1;
               // A bare 'P' has no components and is rejected.
               if (index != value.length()) {
                  int inTimePart = 0;
                  TimeSpanUnit previousUnit = null;
                  long millis = 0L;
                  long nanos = 0L;
                  while (index < value.length()) {
                     char component = value.charAt(index);
                     // 'T' may appear once and must be followed by more text; a second or trailing
                     // 'T' is rejected.
                     if (component == 'T') {
                        if (inTimePart == 0) {
                           index++;
                           if (index != value.length()) {
                              inTimePart = 1;
                              continue;
                           }
                        }

                        Errors.illegalArgument("");
                        return 0L;
                     }

                     DigitLimit limit = DigitLimit.MAX;
                     char signChar = value.charAt(index);
                     int position;
                     int sign;
                     // Each component may carry its own sign, which multiplies its value.
                     if (signChar != '+') {
                        if (signChar == '-') {
                           position = index + 1;
                           sign = -1;
                        } else {
                           position = index;
                           sign = 1;
                        }
                     } else {
                        position = index + 1;
                        sign = 1;
                     }

                     // Leading zeros are skipped so they do not count toward the digit limit.
                     for (; position < value.length() && value.charAt(position) == '0'; position++) {
                     }

                     long amount = 0L;
                     while (true) {
                        digits: {
                           if (position < value.length()) {
                              int digit = value.charAt(position);
                              if (48 <= digit && digit < 58) {
                                 digit -= 48;
                                 long maxQuotient = limit.quotient;
                                 // Adds a digit while the amount stays within the limit: below
                                 // limit.quotient, or equal to it with a digit no greater than
                                 // limit.lastDigit. The two shifts compute amount * 10.
                                 if (amount <= maxQuotient && (amount != maxQuotient || digit <= limit.lastDigit)) {
                                    amount = (amount << 3) + (amount << 1) + digit;
                                    position++;
                                    continue;
                                 }

                                 // too many digits: skip the rest and clamp to the largest value
                                 for (; position < value.length(); position++) {
                                    char rest = value.charAt(position);
                                    if ('0' > rest || rest >= ':') {
                                       break;
                                    }
                                 }

                                 // If something follows the extra digits, the amount is clamped to
                                 // the largest value and parsing continues; digits running to the
                                 // end of the text are an error.
                                 if (position != value.length()
                                    && position != index + (component != '+' && component != '-' ? 0 : 1)) {
                                    amount = 4611686018427387903L;
                                    break digits;
                                 }

                                 Errors.illegalArgument("");
                                 return 0L;
                              }
                           }

                           // No digits at all, or digits with nothing after them, is an error.
                           if (position == value.length() || position == index + (component != '+' && component != '-' ? 0 : 1)) {
                              Errors.illegalArgument("");
                              return 0L;
                           }
                        }

                        // Up to six fraction digits become micros, padded to six, and up to nine
                        // more become subMicros, padded to nine. fraction therefore counts 10^-15
                        // of a second. Example: ".5S" gives micros 500000 and subMicros 0, so
                        // fraction is 5e14, and 5e14 * 1e-6 is 500,000,000 ns.
                        if (value.charAt(position) == '.') {
                           int fractionStart = position + 1;
                           position += 7;
                           int microsEnd = Math.min(position, value.length());
                           int cursor = fractionStart;
                           int micros = 0;
                           for (; cursor < microsEnd; cursor++) {
                              int digit = value.charAt(cursor);
                              if (48 > digit || digit >= 58) {
                                 break;
                              }

                              digit -= 48;
                              micros = digit + ((micros << 3) + (micros << 1));
                           }

                           int missingMicros = 6 - (cursor - fractionStart);
                           for (int step = 0; step < missingMicros; step++) {
                              micros = (micros << 1) + (micros << 3);
                           }

                           int nanosEnd = Math.min(cursor + 9, value.length());
                           position = cursor;
                           int subMicros = 0;
                           for (; position < nanosEnd; position++) {
                              int digit = value.charAt(position);
                              if (48 > digit || digit >= 58) {
                                 break;
                              }

                              digit -= 48;
                              subMicros = digit + ((subMicros << 3) + (subMicros << 1));
                           }

                           int missingNanos = 9 - (position - cursor);
                           for (int step = 0; step < missingNanos; step++) {
                              subMicros = (subMicros << 1) + (subMicros << 3);
                           }

                           for (; position < value.length(); position++) {
                              char rest = value.charAt(position);
                              if ('0' > rest || rest >= ':') {
                                 break;
                              }
                           }

                           // The fraction must have at least one digit and be followed by 'S', so
                           // only seconds may be fractional.
                           if (position == fractionStart || position == value.length() || value.charAt(position) != 'S') {
                              Errors.illegalArgument("");
                              return 0L;
                           }

                           long signValue = sign;
                           TimeSpanUnit seconds = TimeSpanUnit.SECONDS;
                           double fraction = micros * 1000000000L + subMicros;
                           long scaled;
                           double factor;
                           // Each factor is the unit's length in seconds times 1e-6, which turns a
                           // count of 10^-15 units into nanoseconds; SECONDS picks 1e-06.
                           switch (seconds.ordinal()) {
                              case 0:
                                 factor = 1e-15;
                                 scaled = StateOps.roundToLong(fraction * factor);
                                 break;
                              case 1:
                                 factor = 1e-12;
                                 scaled = StateOps.roundToLong(fraction * factor);
                                 break;
                              case 2:
                                 factor = 1e-09;
                                 scaled = StateOps.roundToLong(fraction * factor);
                                 break;
                              case 3:
                                 factor = 1e-06;
                                 scaled = StateOps.roundToLong(fraction * factor);
                                 break;
                              case 4:
                                 factor = 6e-05;
                                 scaled = StateOps.roundToLong(fraction * factor);
                                 break;
                              case 5:
                                 factor = 0.0036;
                                 scaled = StateOps.roundToLong(fraction * factor);
                                 break;
                              case 6:
                                 factor = 0.0864;
                                 scaled = StateOps.roundToLong(fraction * factor);
                                 break;
                              default:
                                 Errors.illegalArgumentWith(seconds, "Unknown unit: ");
                                 scaled = 0L;
                                 break;
                           }

                           // nanos holds only the fractional part; whole units go into millis
                           // below.
                           nanos = scaled * signValue;
                        }

                        char unitChar = value.charAt(position);
                        TimeSpanUnit unit;
                        if (unitChar != 'D') {
                           if (unitChar != 'H') {
                              if (unitChar != 'M') {
                                 if (unitChar != 'S') {
                                    unit = null;
                                 } else {
                                    unit = TimeSpanUnit.SECONDS;
                                 }
                              } else {
                                 unit = TimeSpanUnit.MINUTES;
                              }
                           } else {
                              unit = TimeSpanUnit.HOURS;
                           }
                        } else {
                           unit = TimeSpanUnit.DAYS;
                        }

                        if (unit == null) {
                           // An unknown unit letter throws directly instead of going through
                           // Errors.
                           throw new IllegalArgumentException("Unknown duration unit short name: " + value.charAt(position));
                        }

                        // Units must strictly decrease in size, so repeating a unit or going back
                        // to a larger one is rejected.
                        if (previousUnit != null && previousUnit.compareTo(unit) <= 0) {
                           Errors.illegalArgument("Unexpected order of duration components");
                           return 0L;
                        }

                        if (unit == TimeSpanUnit.DAYS) {
                           if (inTimePart != 0) {
                              Errors.illegalArgument("");
                              return 0L;
                           }

                           // Days are the first allowed component, so they set millis instead of
                           // adding to it.
                           millis = Utilities.toMillis(amount, unit) * sign;
                        } else {
                           if (inTimePart == 0) {
                              Errors.illegalArgument("");
                              return 0L;
                           }

                           // Time components are added with addDurations, and its opposite-limits
                           // marker is rejected as an overflow.
                           millis = addDurations(millis, Utilities.toMillis(amount, unit) * sign);
                           if (millis == 9223372036854759646L) {
                              Errors.illegalArgument("");
                              return 0L;
                           }
                        }

                        // The next component starts after the unit letter; the break leaves the
                        // inner loop, which exists only to parse one component.
                        index = position + 1;
                        previousUnit = unit;
                        break;
                     }
                  }

                  // The whole milliseconds and the fractional nanoseconds are encoded separately
                  // and then added as durations.
                  long result = DurationValue.plus(toDurationValue(millis, TimeSpanUnit.MILLISECONDS), toDurationValue(nanos, TimeSpanUnit.NANOSECONDS));
                  if (negative != 0) {
                     // An INFINITE result becomes the negative infinite, as every other result is negated.
                     if (result == DurationValue.INFINITE) {
                        return DurationValue.negate(result);
                     }

                     result = DurationValue.negate(result);
                  }

                  return result;
               }

               Errors.illegalArgument("");
               return 0L;
            }

            Errors.illegalArgument("");
            return 0L;
         }

         Errors.illegalArgument("No components");
         return 0L;
      }

      Errors.illegalArgument("The string is empty");
      return 0L;
   }

   /**
    * A null name and unlisted task names both show "Working".
    */
   public static String describeTask(String name) {
      if (name != null) {
         switch (name) {
            case "post-install":
               return "Finishing";
            case "backup":
               return "Backing up";
            case "record":
               return "Recording";
            case "remove":
               return "Removing files";
            case "verify":
               return "Checking";
            case "post-remove":
               return "Cleaning up";
            case "rollback":
               return "Undoing";
            case "pre-remove":
               return "Preparing to remove";
            case "fetch":
               return "Transferring";
            case "files":
               return "Copying files";
            case "pre-install":
               return "Preparing";
            default:
               break;
         }
      }

      return "Working";
   }

   /**
    * Centers the items as a group. Half the free space becomes the start offset, and each position
    * is that offset plus the sizes before it, rounded separately so fractions are not lost between
    * items. Example: total 100 with sizes 20 and 30 gives offset 25 and positions 25 and 45. With
    * reverseInput the last item is placed first, at the start.
    */
   public static void arrangeCentered(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
      int index = 0;
      int consumed = 0;
      for (int size : sizes) {
         consumed += size;
      }

      float current = (totalSize - consumed) / 2.0F;
      if (!reverseInput) {
         int length = sizes.length;
         int outIndex = 0;
         while (index < length) {
            int size = sizes[index];
            outPositions[outIndex] = Math.round(current);
            current += (float) size;
            index++;
            outIndex++;
         }
      } else {
         for (int position = sizes.length - 1; -1 < position; position--) {
            int size = sizes[position];
            outPositions[position] = Math.round(current);
            current += (float) size;
         }
      }
   }

   /**
    * Packs items from 0. Example: sizes 10 and 20 give positions 0 and 10; with reverseInput they
    * give 20 and 0, because the last item is placed first.
    */
   public static void computeOffsets(int[] sizes, int[] outPositions, boolean reverseInput) {
      int index = 0;
      if (!reverseInput) {
         int length = sizes.length;
         int outIndex = 0;
         int current = 0;
         while (index < length) {
            int size = sizes[index];
            outPositions[outIndex] = current;
            current += size;
            index++;
            outIndex++;
         }
      } else {
         for (int position = sizes.length - 1; -1 < position; position--) {
            int size = sizes[position];
            outPositions[position] = index;
            index += size;
         }
      }
   }

   /**
    * Packs items against the end. Example: total 100 with sizes 20 and 30 gives positions 50 and
    * 70. When the items are larger than total, the first position is negative.
    */
   public static void arrangeEnd(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
      int index = 0;
      int consumed = 0;
      for (int size : sizes) {
         consumed += size;
      }

      int current = totalSize - consumed;
      if (!reverseInput) {
         int length = sizes.length;
         int outIndex = 0;
         while (index < length) {
            int size = sizes[index];
            outPositions[outIndex] = current;
            current += size;
            index++;
            outIndex++;
         }
      } else {
         for (int position = sizes.length - 1; -1 < position; position--) {
            int size = sizes[position];
            outPositions[position] = current;
            current += size;
         }
      }
   }

   public static String describePackageError(String code, String name) {
      // An empty name becomes "A package" so each sentence still reads well.
      if (name.length() == 0) {
         name = "A package";
      }

      switch (code) {
         case "hook-timeout":
            return StringFormat.concat("A script of ", name, " took too long and was stopped");
         case "interrupted":
            return "The head unit lost power during the install and undid it";
         case "already-installed":
            return StringFormat.concat("That version of ", name, " is already installed");
         case "bad-archive":
            return name.concat("'s archive is damaged or isn't what it claims to be");
         case "bad-signature":
            return name.concat(" isn't signed by a source the head unit trusts");
         case "reserved-id":
            return name.concat(" uses a name reserved for the official source");
         case "conflict":
            return name.concat(" can't be installed alongside another package");
         case "io-error":
            return "The head unit couldn't write a file";
         case "bad-manifest":
            return name.concat("'s archive is damaged or isn't what it claims to be");
         case "no-offer":
            return name.concat(" isn't on the phone yet. Download it first.");
         case "no-space":
            return "There isn't enough free space on the head unit";
         case "fetch-failed":
            return name.concat(" couldn't be transferred from the phone");
         case "required-by":
            return name.concat(" is needed by another package");
         case "hook-failed":
            return StringFormat.concat("A script of ", name, " failed");
         case "file-owned":
            return name.concat(" would overwrite a file that belongs to another package");
         case "key-mismatch":
            return name.concat(" is installed from another source, and only that source can update it");
         case "not-installed":
            return name.concat(" isn't installed");
         case "unsupported-manifest":
            return name.concat(" needs a newer agent than the head unit has");
         case "downgrade":
            return StringFormat.concat("A newer version of ", name, " is already installed");
         case "offer-mismatch":
            return name.concat("'s archive is damaged or isn't what it claims to be");
         case "stock-mismatch":
            return name.concat(" doesn't fit this head unit's firmware: a file it replaces isn't the one it expects");
         case "agent-too-old":
            return name.concat(" needs a newer agent than the head unit has");
         case "hmi-id-taken":
            return name.concat(" uses a menu id that is already taken on this head unit");
         default:
            break;
      }

      // An unlisted code still names the package in a generic fault sentence.
      return "The head unit's agent ran into a fault with ".concat(name);
   }

   /**
    * Frees the slot at index by writing EMPTY into it, then compares the old value with expected
    * by identity. The slot is cleared even on a mismatch, and a mismatch is reported through
    * ComposerKeys.reportError.
    */
   public static final void releaseSlot(SlotStorage storage, int index, Object expected) {
      int slot = storage.dataIndex(index);
      Object[] slots = storage.slots;
      Object previous = slots[slot];
      slots[slot] = ComposerSentinels.EMPTY;
      if (expected == previous) {
         return;
      }

      ComposerKeys.reportError("Slot table is out of sync (expected " + expected + ", got " + previous + ")");
   }

   @Override
   public String decodeString() {
      // Primitive reads cast getUntypedValue's result; a subclass returning the wrong boxed type
      // causes ClassCastException.
      return (String) getUntypedValue();
   }

   @Override
   public float decodeFloat() {
      return (Float) getUntypedValue();
   }

   @Override
   public final long decodeLongElement(SerialDescriptor descriptor, int index) {
      // Element reads ignore descriptor and index and read the next value the same way as a plain
      // read.
      return decodeLong();
   }

   @Override
   public int decodeEnum(SerialDescriptor descriptor) {
      // The enum is read as an Integer index from getUntypedValue.
      return (Integer) getUntypedValue();
   }

   @Override
   public double decodeDouble() {
      return (Double) getUntypedValue();
   }

   @Override
   public void endStructure(SerialDescriptor descriptor) {
   }

   @Override
   public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
      // Structures are flat: the same decoder reads nested elements, and endStructure needs no
      // bookkeeping.
      return this;
   }

   @Override
   public long decodeLong() {
      return (Long) getUntypedValue();
   }

   @Override
   public final Decoder decodeInlineElement(SerialDescriptor descriptor, int index) {
      // The element's own descriptor is passed on, and decodeInline returns this decoder unless a
      // subclass overrides it.
      return decodeInline(descriptor.getElementDescriptor(index));
   }

   @Override
   public boolean decodeBoolean() {
      return (Boolean) getUntypedValue();
   }

   @Override
   public boolean decodeNotNullMark() {
      // Reporting true makes nullable reads decode a value instead of returning null.
      return true;
   }

   public Object getUntypedValue() {
      // Every primitive read ends here unless a subclass overrides it; the message names the
      // concrete class.
      throw new SerializationException(Reflection.getOrCreateKotlinClass(getClass()) + " can't retrieve untyped values");
   }

   @Override
   public char decodeChar() {
      return (Character) getUntypedValue();
   }

   @Override
   public final Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
      // Null is returned without reading only when neither the deserializer's descriptor nor this
      // decoder is nullable. decodeNotNullMark is true here, so the value is decoded unless a subclass
      // overrides it.
      if (!deserializer.getDescriptor().isNullable() && !decodeNotNullMark()) {
         return null;
      }

      return decodeSerializableValue(deserializer);
   }

   @Override
   public final double decodeDoubleElement(SerialDescriptor descriptor, int index) {
      return decodeDouble();
   }

   @Override
   public final char decodeCharElement(SerialDescriptor descriptor, int index) {
      return decodeChar();
   }

   @Override
   public final float decodeFloatElement(SerialDescriptor descriptor, int index) {
      return decodeFloat();
   }

   @Override
   public final byte decodeByteElement(SerialDescriptor descriptor, int index) {
      return decodeByte();
   }

   @Override
   public final String decodeStringElement(SerialDescriptor descriptor, int index) {
      return decodeString();
   }

   @Override
   public int decodeInt() {
      return (Integer) getUntypedValue();
   }

   @Override
   public final short decodeShortElement(SerialDescriptor descriptor, int index) {
      return decodeShort();
   }

   @Override
   public final boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
      return decodeBoolean();
   }

   @Override
   public byte decodeByte() {
      return (Byte) getUntypedValue();
   }

   @Override
   public Decoder decodeInline(SerialDescriptor descriptor) {
      return this;
   }

   @Override
   public Object decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
      // previousValue is ignored, so each element is decoded fresh from the deserializer.
      return decodeSerializableValue(deserializer);
   }

   @Override
   public final int decodeIntElement(SerialDescriptor descriptor, int index) {
      return decodeInt();
   }

   @Override
   public short decodeShort() {
      return (Short) getUntypedValue();
   }

   // lets checked exceptions from reflective calls and close() pass through unchanged
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the throwable is thrown unchanged. The declared
      // return type lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
