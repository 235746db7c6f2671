package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Holds up to five captured values in untyped fields. The variant picks which composable invoke
 * renders and how each field is cast. The fields must hold the types the chosen variant casts to,
 * or invoke throws ClassCastException.
 */
public final class ConnectionSettingsContent implements ComposableContent {
   public Object first;
   public Object second;
   public Object third;
   public Object fourth;
   public Object fifth;
   public final byte variant;

   public ConnectionSettingsContent(byte variant) {
      this.variant = variant;
   }

   // Each variant renders a different composable from the captured values.
   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      byte variant = this.variant;
      NodeFactory nodeFactory = ValueValidator.nodeFactory;
      Sentinel empty = ComposerSentinels.empty;
      boolean alwaysFalse = false;
      ComposeMath unit = ComposeMath.unit;
      switch (variant) {
         case 0:
            {
               // Connection form: name, Bluetooth device and an optional network address.
               HeadUnitForm form = (HeadUnitForm) this.second;
               boolean networkEnabled = form.networkEnabled;
               SettingsCallbacks callbacks = (SettingsCallbacks) this.third;
               ActionLambda onPick = (ActionLambda) this.first;
               ValueHolder showErrors = (MutableState) this.fourth;
               MutableState state = (MutableState) this.fifth;
               Composer composer = (Composer) composerObject;
               int intValue = (Integer) changedObject;
               // Bit 0 of the changed flags goes first. The second argument is false only when the
               // low two bits equal 2. When the body is skipped, skipToGroupEnd keeps the
               // composer's slots in step.
               if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                  Modifier scrollModifier = FlowBuilders.verticalScroll(Modifiers.empty, FlowBuilders.rememberScrollState(composer), true);
                  ColumnPolicy columnPolicy = LayoutUtils.create(AbstractStructureDecoder.createWeightSpec(8.0F), PackageVerifier.start, composer, 6);
                  int hashCode = Long.hashCode(composer.compositionKey);
                  LocalMap localMap = composer.getCurrentSource();
                  Modifier materialized = Factory.materialize(composer, scrollModifier);
                  Base.companion.getClass();
                  // Starts the column node. A new node is created while inserting; otherwise the
                  // existing one is reused. The endReplaceableGroup(true) after the hint closes
                  // it, so every path in between must stay balanced.
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  // Node properties are written before any child is emitted. The key hash is set
                  // before apply, and the modifier after it.
                  ComposeHelpers.set(PackageVerifier.setMeasurePolicy, composer, columnPolicy);
                  ComposeHelpers.set(PackageVerifier.setLocalMap, composer, localMap);
                  Integer integer = hashCode;
                  ComposeHelpers.set(PackageVerifier.setKeyHash, composer, integer);
                  ComposeHelpers.apply(composer);
                  ComposeHelpers.set(PackageVerifier.setModifier, composer, materialized);
                  String name = form.name;
                  // A blank name produces the error, but it is shown only while showErrors holds
                  // true. A non-blank name never shows one.
                  String nameError = StringHelpers.isBlank(name) ? "Name is required" : null;
                  String shownNameError = ((Boolean) showErrors.getValue()).booleanValue() ? nameError : null;
                  // Each rememberedValue and updateValue pair takes the next slot, so these pairs
                  // must run in the same order on every pass. The callback is rebuilt when the
                  // form instance changes or the slot is still empty.
                  boolean nameFormChanged = composer.changedInstance(form);
                  Object nameCallback = composer.rememberedValue();
                  if (nameFormChanged || nameCallback == empty) {
                     ValidatorLambda lambda = new ValidatorLambda((byte) 0);
                     nameCallback = lambda;
                     lambda.first = form;
                     lambda.second = state;
                     // The fence orders the captured field writes before the lambda is stored, so
                     // a reader of the slot sees them set.
                     VarHandle.storeStoreFence();
                     composer.updateValue(nameCallback);
                  }
                  ComposableFactory.textField("Name", name, shownNameError, 0, (StringValidator) nameCallback, composer, 6, 8);
                  Scope styleLocal = Theme.scopeLocal;
                  TextComponents.text("Bluetooth", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues) composer.consume(styleLocal)).bodyStyle, composer, 6,
                        0, 131070);
                  PairedDevice device = form.device;
                  boolean deviceFormChanged = composer.changedInstance(form);
                  Object deviceCallback = composer.rememberedValue();
                  if (deviceFormChanged || deviceCallback == empty) {
                     ValidatorLambda lambda = new ValidatorLambda((byte) 1);
                     deviceCallback = lambda;
                     lambda.first = form;
                     lambda.second = state;
                     VarHandle.storeStoreFence();
                     composer.updateValue(deviceCallback);
                  }
                  ComposableFactory.dropdown(callbacks, device, onPick, (StringValidator) deviceCallback, composer, 8);
                  // The network branch and the empty branch use different group keys so the
                  // composer can tell which one was shown last. The keys must stay distinct.
                  if (networkEnabled) {
                     composer.startReplaceableGroup(1233008121);
                     TextComponents.text("Network address", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                           ((ThemeValues) composer.consume(styleLocal)).bodyStyle, composer, 6, 0, 131070);
                     TextStyle noteStyle = ((ThemeValues) composer.consume(styleLocal)).hintColor;
                     TextComponents.text("For the test bench only: a car is reached over Bluetooth. Not needed when the car is picked above.",
                           null, ((Sizes) composer.consume(SizeTokens.sizes)).bodySize, 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 6, 0,
                           131066);
                     String host = form.host;
                     // Unlike the name, host and port errors come from the form's own validators.
                     // As with the name, each is shown only while showErrors is true.
                     String hostError = form.validateHost();
                     String shownHostError = ((Boolean) showErrors.getValue()).booleanValue() ? hostError : null;
                     boolean hostFormChanged = composer.changedInstance(form);
                     Object hostCallback = composer.rememberedValue();
                     if (hostFormChanged || hostCallback == empty) {
                        ValidatorLambda lambda = new ValidatorLambda((byte) 2);
                        hostCallback = lambda;
                        lambda.first = form;
                        lambda.second = state;
                        VarHandle.storeStoreFence();
                        composer.updateValue(hostCallback);
                     }
                     ComposableFactory.textField("Host or IP address", host, shownHostError, 5, (StringValidator) hostCallback, composer, 3078, 0);
                     String port = form.port;
                     String portError = form.validatePort();
                     String shownPortError = ((Boolean) showErrors.getValue()).booleanValue() ? portError : null;
                     boolean portFormChanged = composer.changedInstance(form);
                     Object portCallback = composer.rememberedValue();
                     if (portFormChanged || portCallback == empty) {
                        ValidatorLambda lambda = new ValidatorLambda((byte) 3);
                        portCallback = lambda;
                        lambda.first = form;
                        lambda.second = state;
                        VarHandle.storeStoreFence();
                        composer.updateValue(portCallback);
                     }
                     ComposableFactory.textField("Port", port, shownPortError, 3, (StringValidator) portCallback, composer, 3078, 0);
                     composer.endReplaceableGroup(false);
                  } else {
                     composer.startReplaceableGroup(1233787492);
                     composer.endReplaceableGroup(false);
                  }
                  String hint;
                  // A hint is wanted only when no device is picked and no network address is set.
                  // The wording mentions the address only while networkEnabled is true.
                  if (form.device == null && !form.hasNetworkAddress()) {
                     if (networkEnabled) {
                        hint = "Pick the car under Bluetooth, or enter a network address";
                     } else {
                        hint = "Pick the car under Bluetooth";
                     }
                  } else {
                     hint = null;
                  }
                  // The hint then survives only while showErrors is true, so it stays hidden until
                  // errors are requested.
                  if (hint == null || !(Boolean) showErrors.getValue()) {
                     hint = null;
                  }
                  // Separate keys mark hint present and hint absent. Both branches share the
                  // single endReplaceableGroup below.
                  if (hint == null) {
                     composer.startReplaceableGroup(1233844810);
                  } else {
                     composer.startReplaceableGroup(1233844811);
                     TextComponents.text(hint, null, ((Sizes) composer.consume(SizeTokens.sizes)).titleSize, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                           262138);
                  }
                  composer.endReplaceableGroup(false);
                  // Closes the column node started above.
                  composer.endReplaceableGroup(true);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 1:
            {
               // Alert dialog: the header reads item, the body gets onClose, and the buttons get
               // onChange, onCancel and onSubmit. The lambdas are rebuilt on each pass and handed
               // to rememberComposable under fixed keys.
               DialogItem item = (DialogItem) this.second;
               ActionLambda onClose = (ActionLambda) this.first;
               StringValidator onChange = (StringValidator) this.third;
               ActionLambda onCancel = (ActionLambda) this.fourth;
               StringValidator onSubmit = (StringValidator) this.fifth;
               Composer composer = (Composer) composerObject;
               int intValue = (Integer) changedObject;
               if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                  ItemLambda headerLambda = new ItemLambda((byte) 0);
                  headerLambda.first = item;
                  VarHandle.storeStoreFence();
                  ComposableSlot header = ComposableFactory.rememberComposable(1247491201, headerLambda, composer);
                  ActionSlotLambda bodyLambda = new ActionSlotLambda((byte) 1);
                  bodyLambda.first = onClose;
                  VarHandle.storeStoreFence();
                  ComposableSlot body = ComposableFactory.rememberComposable(1747693759, bodyLambda, composer);
                  ButtonsLambda buttonsLambda = new ButtonsLambda((byte) 7);
                  buttonsLambda.second = onChange;
                  buttonsLambda.first = onCancel;
                  buttonsLambda.third = onSubmit;
                  VarHandle.storeStoreFence();
                  Dialogs.alertDialog(header, null, body, ComposableFactory.rememberComposable(2108545078, buttonsLambda, composer), 0.0F, null, null, composer, 3462, 242);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 2:
            {
               // Forwards the captured values to the panel. The incoming changed value is only
               // cast and null-checked; fixed flags from updateChangedFlags(1) are passed instead.
               StringValidator primaryCallback = (StringValidator) this.second;
               StringValidator secondaryCallback = (StringValidator) this.third;
               ActionLambda action = (ActionLambda) this.first;
               StringValidator extraCallback = (StringValidator) this.fourth;
               PanelStyle style = (PanelStyle) this.fifth;
               Composer composer = (Composer) composerObject;
               ((Integer) changedObject).getClass();
               FlowBuilders.panel(primaryCallback, secondaryCallback, action, extraCallback, style, composer, IntCompat.updateChangedFlags(1));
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
                  // Only owner and observer feed the change check, so a new events value alone
                  // does not rebuild the effect.
                  boolean changed = composer.changedInstance(owner) | composer.changedInstance(observer);
                  Object effect = composer.rememberedValue();
                  if (changed || effect == empty) {
                     EffectLambda effectLambda = new EffectLambda((byte) 5);
                     effect = effectLambda;
                     effectLambda.first = events;
                     effectLambda.second = owner;
                     effectLambda.third = observer;
                     VarHandle.storeStoreFence();
                     composer.updateValue(effect);
                  }
                  // The effect is keyed on owner. The content is then provided under owner and
                  // layout.
                  Effects.disposableEffect(owner, (StringValidator) effect, composer);
                  ContentLambda contentLambda = new ContentLambda((byte) 15);
                  contentLambda.first = ownerContent;
                  contentLambda.second = owner;
                  VarHandle.storeStoreFence();
                  IntCompat.provide(owner, layout, ComposableFactory.rememberComposable(-497631156, contentLambda, composer), composer, 384);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 4:
            {
               // Same scaffold call as ComposableGroup, but with flags from
               // updateChangedFlags(385) and no skip check.
               ComposableSlot header = (ComposableSlot) this.second;
               ComposableSlot body = (ComposableSlot) this.third;
               ComposableSlot footer = (ComposableSlot) this.first;
               ComposableSlot leading = (ComposableSlot) this.fourth;
               ComposableSlot trailing = (ComposableSlot) this.fifth;
               Composer composer = (Composer) composerObject;
               ((Integer) changedObject).getClass();
               JsonParser.scaffold(header, body, footer, leading, trailing, composer, IntCompat.updateChangedFlags(385));
               return unit;
            }
         case 5:
            {
               Modifier modifier = (Modifier) this.second;
               MutableState state = (MutableState) this.fourth;
               ComposableSlot content = (ComposableSlot) this.third;
               ActionBar bar = (ActionBar) this.fifth;
               ActionLambda onAction = (ActionLambda) this.first;
               Composer composer = (Composer) composerObject;
               int intValue = (Integer) changedObject;
               if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                  // The placement callback is built only while the slot is empty, so it keeps the
                  // state captured on first composition.
                  Object callback = composer.rememberedValue();
                  if (callback == empty) {
                     PlacementLambda placementLambda = new PlacementLambda((byte) 2);
                     callback = placementLambda;
                     placementLambda.first = state;
                     VarHandle.storeStoreFence();
                     composer.updateValue(callback);
                  }
                  Modifier placedModifier = FlowBuilders.onPlaced(modifier, (StringValidator) callback);
                  MeasurePolicy policy = Boxes.measurePolicy(PackageVerifier.topStart, true);
                  int hashCode = Long.hashCode(composer.compositionKey);
                  LocalMap localMap = composer.getCurrentSource();
                  Modifier materialized = Factory.materialize(composer, placedModifier);
                  Base.companion.getClass();
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  ComposeHelpers.set(PackageVerifier.setMeasurePolicy, composer, policy);
                  ComposeHelpers.set(PackageVerifier.setLocalMap, composer, localMap);
                  Integer integer = hashCode;
                  ComposeHelpers.set(PackageVerifier.setKeyHash, composer, integer);
                  ComposeHelpers.apply(composer);
                  ComposeHelpers.set(PackageVerifier.setModifier, composer, materialized);
                  // Content is emitted before the bar, so the bar is the later child of the box.
                  // The group end below closes the box node.
                  content.invoke(composer, 0);
                  bar.render(onAction, composer, 6);
                  composer.endReplaceableGroup(true);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         default:
            {
               // Every variant other than 0 to 5 lands here and forwards to keyed content.
               ListSource source = (ListSource) this.second;
               ListConfig config = (ListConfig) this.third;
               Object firstValue = this.first;
               Object secondValue = this.fourth;
               ListRenderer renderer = (ListRenderer) this.fifth;
               Composer composer = (Composer) composerObject;
               ((Integer) changedObject).getClass();
               Effects.keyedContent(source, config, firstValue, secondValue, renderer, composer, IntCompat.updateChangedFlags(1));
               return unit;
            }
      }
   }
}
