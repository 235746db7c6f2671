/*
 * Composable lambda whose behaviour is chosen by a byte variant fixed at construction. Five
 * untyped fields carry the captured values, and each branch casts them to the types it needs.
 * Variant 0 builds a scrolling form column with remembered input callbacks and a conditional hint.
 * Variant 1 builds a top app bar from three composable lambdas, variant 3 remembers a disposable
 * effect and provides content, and variant 5 emits a box holding content plus an action bar.
 * Variants 2 and 4, and any other value, forward straight to another composable, and every branch
 * returns Unit.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * The fields first to fifth are filled after construction, and the same field holds a different
 * type in each variant; a mismatch fails at the cast inside invoke.
 */
public final class ConnectionSettingsContent implements Function2 {
   public Object first;
   public Object second;
   public Object third;
   public Object fourth;
   public Object fifth;
   /**
    * Values 0 to 5 pick a case, and any other value runs the default forwarding case.
    */
   public final byte variant;

   public ConnectionSettingsContent(byte variant) {
      this.variant = variant;
   }

   // Each variant renders a different composable from the captured values.
   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      byte variant = this.variant;
      // Shared across cases: nodeFactory serves the node-emitting branches 0 and 5, EMPTY serves
      // the remember checks, and unit is every branch's return value.
      Function0 nodeFactory = DeactivatableNode.factory;
      SentinelValue empty = ComposerSentinels.EMPTY;
      // Used only in case 3, where the ternary yields false exactly when the low two bits equal 2,
      // the same as the other branches' test.
      boolean alwaysFalse = false;
      Unit unit = Unit.INSTANCE;
      // Branches 0, 1, 3 and 5 pass shouldExecute bit 0 of the changed value and whether its low
      // two bits differ from 2, and skip to the group end when refused. Branches 2, 4 and the
      // default only null-check the boxed value and then forward.
      switch (variant) {
         case 0:
            {
               // Connection form: name, Bluetooth device and an optional network address.
               HeadUnitForm form = (HeadUnitForm) this.second;
               // Decides whether the host and port fields appear and which wording the missing-car
               // hint uses.
               boolean networkEnabled = form.takesAddress;
               SettingsCallbacks callbacks = (SettingsCallbacks) this.third;
               Function0 onPick = (Function0) this.first;
               // showErrors gates every error text: while it holds false, no field or hint shows
               // an error, even for invalid input.
               MutableState showErrors = (MutableState) this.fourth;
               // state is captured by each of the four input callbacks below.
               MutableState state = (MutableState) this.fifth;
               Composer composer = (Composer) composerObject;
               int intValue = (Integer) changedObject;
               if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                  Modifier scrollModifier = Modifiers.verticalScroll(EmptyModifier.INSTANCE, Modifiers.rememberScrollState(composer), true);
                  // Children are stacked with 8 units between them and aligned to the start edge.
                  ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(8.0F), HorizontalAlignment.START, composer, 6);
                  int hashCode = Long.hashCode(composer.compositeKeyHash);
                  CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                  Modifier materialized = Modifiers.materialize(composer, scrollModifier);
                  Base.companion.getClass();
                  // Starts the column node. A new node is created while inserting; otherwise the
                  // existing one is reused. The end(true) after the hint closes
                  // it, so every path in between must stay balanced.
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  ComposeNodes.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                  ComposeNodes.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
                  Integer integer = hashCode;
                  // Here the key hash is set unconditionally and then updateKeyHash is called with
                  // only the composer, unlike the conditional update in the button box.
                  ComposeNodes.set(NodeSetters.SET_KEY_HASH, composer, integer);
                  Updater.updateKeyHash(composer);
                  ComposeNodes.set(NodeSetters.SET_MODIFIER, composer, materialized);
                  String name = form.name;
                  // Blank means empty or whitespace only, so a name of three spaces yields "Name
                  // is required".
                  String nameError = StringsKt.isBlank(name) ? "Name is required" : null;
                  // The computed error reaches the field only while showErrors is true; otherwise
                  // null is passed.
                  String shownNameError = ((Boolean) showErrors.getValue()).booleanValue() ? nameError : null;
                  // The change probe and the remembered-value read run in a fixed order, so their
                  // slots line up across passes. A new callback is created when the form instance
                  // changes or nothing has been stored yet.
                  boolean nameFormChanged = composer.changedInstance(form);
                  Object nameCallback = composer.rememberedValue();
                  if (nameFormChanged || nameCallback == empty) {
                     // Variant 0 here, and variants 1 to 3 below, give one callback per field,
                     // each capturing the form and state.
                     ValidatorLambda lambda = new ValidatorLambda((byte) 0);
                     nameCallback = lambda;
                     lambda.first = form;
                     lambda.second = state;
                     VarHandle.storeStoreFence();
                     composer.updateRememberedValue(nameCallback);
                  }
                  FormFields.textField("Name", name, shownNameError, 0, (Function1) nameCallback, composer, 6, 8);
                  CompositionLocal styleLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
                  // The section title uses titleSmall from the typography local.
                  TextRenderer.render("Bluetooth", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(styleLocal)).titleSmall, composer, 6,
                        0, 131070);
                  PairedDevice device = form.bluetooth;
                  boolean deviceFormChanged = composer.changedInstance(form);
                  Object deviceCallback = composer.rememberedValue();
                  if (deviceFormChanged || deviceCallback == empty) {
                     ValidatorLambda lambda = new ValidatorLambda((byte) 1);
                     deviceCallback = lambda;
                     lambda.first = form;
                     lambda.second = state;
                     VarHandle.storeStoreFence();
                     composer.updateRememberedValue(deviceCallback);
                  }
                  FormFields.dropdown(callbacks, device, onPick, (Function1) deviceCallback, composer, 8);
                  if (networkEnabled) {
                     // The host and port fields sit inside their own replaceable group, and the
                     // else branch opens a different, empty group. Because of this, their
                     // remembered callbacks do not shift the slots that follow when networkEnabled
                     // flips.
                     composer.startReplaceableGroup(1233008121);
                     TextRenderer.render("Network address", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                           ((Typography) composer.consume(styleLocal)).titleSmall, composer, 6, 0, 131070);
                     // The note uses bodySmall and the muted text colour from the colour scheme
                     // local.
                     TextStyle noteStyle = ((Typography) composer.consume(styleLocal)).bodySmall;
                     TextRenderer.render("For the test bench only: a car is reached over Bluetooth. Not needed when the car is picked above.",
                           null, ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS)).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 6, 0,
                           131066);
                     String host = form.host;
                     // The host error is computed on every pass but shown only while showErrors is
                     // true, and the same holds for the port error below.
                     String hostError = form.hostError();
                     String shownHostError = ((Boolean) showErrors.getValue()).booleanValue() ? hostError : null;
                     boolean hostFormChanged = composer.changedInstance(form);
                     Object hostCallback = composer.rememberedValue();
                     if (hostFormChanged || hostCallback == empty) {
                        ValidatorLambda lambda = new ValidatorLambda((byte) 2);
                        hostCallback = lambda;
                        lambda.first = form;
                        lambda.second = state;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(hostCallback);
                     }
                     // Host and port get no blank check like the name; their error text comes from
                     // form.hostError and form.portError.
                     FormFields.textField("Host or IP address", host, shownHostError, 5, (Function1) hostCallback, composer, 3078, 0);
                     String port = form.port;
                     String portError = form.portError();
                     String shownPortError = ((Boolean) showErrors.getValue()).booleanValue() ? portError : null;
                     boolean portFormChanged = composer.changedInstance(form);
                     Object portCallback = composer.rememberedValue();
                     if (portFormChanged || portCallback == empty) {
                        ValidatorLambda lambda = new ValidatorLambda((byte) 3);
                        portCallback = lambda;
                        lambda.first = form;
                        lambda.second = state;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(portCallback);
                     }
                     FormFields.textField("Port", port, shownPortError, 3, (Function1) portCallback, composer, 3078, 0);
                     // Closes the group opened for the network fields; the empty else group closes
                     // the same way, so both paths stay balanced.
                     composer.end(false);
                  } else {
                     composer.startReplaceableGroup(1233787492);
                     composer.end(false);
                  }
                  String hint;
                  // A hint is built only when no Bluetooth device is chosen and
                  // form.checksAddress() is false. For example, with no device and networkEnabled
                  // true it reads "Pick the car under Bluetooth, or enter a network address",
                  // while picking a device makes it null.
                  if (form.bluetooth == null && !form.checksAddress()) {
                     if (networkEnabled) {
                        hint = "Pick the car under Bluetooth, or enter a network address";
                     } else {
                        hint = "Pick the car under Bluetooth";
                     }
                  } else {
                     hint = null;
                  }
                  // Even a computed hint is dropped while showErrors is false, so the hint follows
                  // the same gate as the field errors.
                  if (hint == null || !(Boolean) showErrors.getValue()) {
                     hint = null;
                  }
                  // Separate keys mark hint present and hint absent. Both branches share the
                  // single end(false) below.
                  if (hint == null) {
                     composer.startReplaceableGroup(1233844810);
                  } else {
                     composer.startReplaceableGroup(1233844811);
                     // The hint is shown in the colour scheme's error text colour with no explicit
                     // style.
                     TextRenderer.render(hint, null, ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS)).errorText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                           262138);
                  }
                  // Closes whichever hint group was opened above.
                  composer.end(false);
                  // Closes the column node opened by startNode; the group ends above use false
                  // instead.
                  composer.end(true);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 1:
            {
               // Top app bar: the title reads item, the navigation icon gets onClose, and the actions get
               // onChange, onCancel and onSubmit. The lambdas are rebuilt on each pass and handed
               // to rememberComposableLambda under fixed keys.
               DialogItem item = (DialogItem) this.second;
               Function0 onClose = (Function0) this.first;
               Function1 onChange = (Function1) this.third;
               Function0 onCancel = (Function0) this.fourth;
               Function1 onSubmit = (Function1) this.fifth;
               Composer composer = (Composer) composerObject;
               int intValue = (Integer) changedObject;
               if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                  // Item lambda variant 0 carries only the dialog item, so the bar's title depends
                  // on that item alone.
                  ItemLambda headerLambda = new ItemLambda((byte) 0);
                  headerLambda.first = item;
                  VarHandle.storeStoreFence();
                  ComposableSlot header = ComposableLambdas.rememberComposableLambda(1247491201, headerLambda, composer);
                  ActionSlotLambda bodyLambda = new ActionSlotLambda((byte) 1);
                  bodyLambda.first = onClose;
                  VarHandle.storeStoreFence();
                  ComposableSlot body = ComposableLambdas.rememberComposableLambda(1747693759, bodyLambda, composer);
                  // ButtonsLambda variant 7 takes onCancel in first, onChange in second and
                  // onSubmit in third.
                  ButtonsLambda buttonsLambda = new ButtonsLambda((byte) 7);
                  buttonsLambda.second = onChange;
                  buttonsLambda.first = onCancel;
                  buttonsLambda.third = onSubmit;
                  VarHandle.storeStoreFence();
                  // The three remembered lambdas fill the first, third and fourth arguments, and
                  // the second is null.
                  AppBars.topAppBar(header, null, body, ComposableLambdas.rememberComposableLambda(2108545078, buttonsLambda, composer), 0.0F, null, null, composer, 3462, 242);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 2:
            {
               Function1 primaryCallback = (Function1) this.second;
               Function1 secondaryCallback = (Function1) this.third;
               Function0 action = (Function0) this.first;
               Function1 extraCallback = (Function1) this.fourth;
               PanelStyle style = (PanelStyle) this.fifth;
               Composer composer = (Composer) composerObject;
               ((Integer) changedObject).getClass();
               // Forwards the five captured values unchanged with flags from
               // ComposeFlags.updateChangedFlags(1); the changed argument of invoke plays no part.
               FlowBuilders.panel(primaryCallback, secondaryCallback, action, extraCallback, style, composer, ComposeFlags.updateChangedFlags(1));
               return unit;
            }
         case 3:
            {
               ScreenOwner owner = (ScreenOwner) this.second;
               OwnerObserver observer = (OwnerObserver) this.third;
               OwnerLayout layout = (OwnerLayout) this.first;
               OwnerEvents events = (OwnerEvents) this.fourth;
               OwnerContent ownerContent = (OwnerContent) this.fifth;
               Composer composer = (Composer) composerObject;
               int intValue = (Integer) changedObject;
               if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : alwaysFalse)) {
                  // The bitwise OR runs both changedInstance calls on every pass, so each probe
                  // keeps its place in the composer's order; a short-circuit OR would skip the
                  // second probe whenever the first reports a change.
                  boolean changed = composer.changedInstance(owner) | composer.changedInstance(observer);
                  Object effect = composer.rememberedValue();
                  // events is captured by the effect but is not probed, so a new events value on
                  // its own keeps the old effect lambda.
                  if (changed || effect == empty) {
                     EffectLambda effectLambda = new EffectLambda((byte) 5);
                     effect = effectLambda;
                     effectLambda.first = events;
                     effectLambda.second = owner;
                     effectLambda.third = observer;
                     VarHandle.storeStoreFence();
                     composer.updateRememberedValue(effect);
                  }
                  Effects.disposableEffect(owner, (Function1) effect, composer);
                  // The content lambda, variant 15, carries ownerContent and owner, and is
                  // remembered under a fixed key before IntCompat.provide receives it along with
                  // owner and layout.
                  ContentLambda contentLambda = new ContentLambda((byte) 15);
                  contentLambda.first = ownerContent;
                  contentLambda.second = owner;
                  VarHandle.storeStoreFence();
                  IntCompat.provide(owner, layout, ComposableLambdas.rememberComposableLambda(-497631156, contentLambda, composer), composer, 384);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 4:
            {
               ComposableSlot header = (ComposableSlot) this.second;
               ComposableSlot body = (ComposableSlot) this.third;
               ComposableSlot footer = (ComposableSlot) this.first;
               ComposableSlot leading = (ComposableSlot) this.fourth;
               ComposableSlot trailing = (ComposableSlot) this.fifth;
               Composer composer = (Composer) composerObject;
               ((Integer) changedObject).getClass();
               // Same target as the composable group lambda, but with flags from
               // ComposeFlags.updateChangedFlags(385) instead of a fixed 384, and with no skip
               // check.
               ListItems.listItemLayout(header, body, footer, leading, trailing, composer, ComposeFlags.updateChangedFlags(385));
               return unit;
            }
         case 5:
            {
               Modifier modifier = (Modifier) this.second;
               MutableState state = (MutableState) this.fourth;
               ComposableSlot content = (ComposableSlot) this.third;
               ActionBar bar = (ActionBar) this.fifth;
               Function0 onAction = (Function0) this.first;
               Composer composer = (Composer) composerObject;
               int intValue = (Integer) changedObject;
               if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                  // No key is probed, so the placement callback is built once and keeps the first
                  // state it captured, even if a later pass carries a different state.
                  Object callback = composer.rememberedValue();
                  if (callback == empty) {
                     PlacementLambda placementLambda = new PlacementLambda((byte) 2);
                     callback = placementLambda;
                     placementLambda.first = state;
                     VarHandle.storeStoreFence();
                     composer.updateRememberedValue(callback);
                  }
                  Modifier placedModifier = FlowBuilders.onPlaced(modifier, (Function1) callback);
                  // A box node aligned to the top start holds the content and then the action bar,
                  // both emitted between startNode and end(true).
                  MeasurePolicy policy = BoxLayout.boxMeasurePolicy(Alignment.TOP_START, true);
                  int hashCode = Long.hashCode(composer.compositeKeyHash);
                  CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                  Modifier materialized = Modifiers.materialize(composer, placedModifier);
                  Base.companion.getClass();
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  ComposeNodes.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
                  ComposeNodes.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
                  Integer integer = hashCode;
                  ComposeNodes.set(NodeSetters.SET_KEY_HASH, composer, integer);
                  Updater.updateKeyHash(composer);
                  ComposeNodes.set(NodeSetters.SET_MODIFIER, composer, materialized);
                  content.invoke(composer, 0);
                  // The bar comes after content in the box's child order and receives onAction
                  // with flags 6.
                  bar.render(onAction, composer, 6);
                  composer.end(true);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         default:
            {
               ListSource source = (ListSource) this.second;
               ListConfig config = (ListConfig) this.third;
               Object firstValue = this.first;
               Object secondValue = this.fourth;
               ListRenderer renderer = (ListRenderer) this.fifth;
               Composer composer = (Composer) composerObject;
               ((Integer) changedObject).getClass();
               // Forwards the captured list source, config, both plain values and renderer, again
               // ignoring the changed argument.
               Effects.keyedContent(source, config, firstValue, secondValue, renderer, composer, ComposeFlags.updateChangedFlags(1));
               return unit;
            }
      }
   }
}
