/*
 * Each composable here opens a restart group, folds per-argument change bits into a dirty mask,
 * and then either does its work or skips to the group end. On both paths the start is matched by
 * endRestartGroup, and any scope that call returns gets a block holding the arguments. dialog
 * bundles its slots, shape and colours into a remembered composable lambda and hands it, with
 * onClose, modifier and options, to dialogHost. dialogHost looks up the provider held in
 * sectionHeaderLocal and asks it to show a lambda carrying those four values. surfaceContent
 * renders its lambda on a surface with the given shape and container colour, and boxContent emits
 * one layout node around its content. The padding values and the composition local are static and
 * shared by every caller.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Material 3's AlertDialog as the app runs it: dialog (AlertDialog) hands its content to dialogHost
 * (BasicAlertDialog, shown by the provider in sectionHeaderLocal), whose content is surfaceContent
 * (AlertDialogContent: title, text and the buttons on a surface), the buttons laid out by
 * boxContent (AlertDialogFlowRow).
 */
public abstract class ComposeButtons {
   /**
    * Twenty-four units on all four sides, set in the field initializer before the static block
    * runs.
    */
   public static final PaddingValues defaultPadding = new PaddingValues(24.0F, 24.0F, 24.0F, 24.0F);
   /**
    * Sixteen units, built by PaddingValues.of in the static block.
    */
   public static final PaddingValues narrowPadding;
   /**
    * Twenty-four units, built by PaddingValues.of in the static block.
    */
   public static final PaddingValues widePadding;
   /**
    * Composition local whose value dialogHost casts to SectionHeaderProvider; its default comes
    * from the factory given in the static block.
    */
   public static final CompositionLocal sectionHeaderLocal;

   static {
      PaddingValues.of(16.0F);
      narrowPadding = PaddingValues.of(16.0F);
      widePadding = PaddingValues.of(24.0F);
      // This must be assigned before any dialogHost call, because dialogHost consumes this local
      // and shows the dialog through the provider it yields.
      sectionHeaderLocal = AbstractStructureDecoder.createStateHolder(new DefaultValueFactory((byte) 2));
   }

   /**
    * Packs the header, body and actions slots with their colours into one remembered lambda and
    * renders it through ProgressBarOps.render with the shape and container colour. accentColor
    * takes part only in the change mask and in the recomposition block.
    */
   public static final void surfaceContent(ComposableSlot actions, Modifier modifier, ComposableSlot header, ComposableSlot body, Shape shape, long containerColor,
         long actionsColor, long accentColor, long headerColor, long bodyColor, Composer composer, int flags) {
      composer.startRestartGroup(1378716401);
      // Each argument owns a three-bit slot above bit 0, and a probe ORs in the 4 form when the
      // value changed and the 2 form when it did not. The second slot is set to fixed bits instead
      // of probing modifier.
      int dirty = flags | 0x30 | (composer.changedInstance(null) ? 256 : 128) | (composer.changedInstance(header) ? 2048 : 1024)
            | (composer.changedInstance(body) ? 16384 : 8192) | (composer.changed(shape) ? 131072 : 65536)
            | (composer.changed(containerColor) ? 1048576 : 524288) | (composer.changed(0.0F) ? 8388608 : 4194304)
            | (composer.changed(actionsColor) ? 67108864 : 33554432) | (composer.changed(accentColor) ? 536870912 : 268435456);
      // The two colours that do not fit in the first mask get a second mask in the same form: 4
      // when changed, 2 when unchanged.
      int dirty1 = (composer.changed(headerColor) ? 4 : 2) | (composer.changed(bodyColor) ? 32 : 16);
      Modifier appliedModifier;
      // The second argument is false only when bit 0 is clear and every probed slot in both masks
      // holds its unchanged pattern; a single changed colour, for example, makes it true.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
         ButtonLambda lambda = new ButtonLambda();
         lambda.header = header;
         lambda.body = body;
         lambda.headerColor = headerColor;
         lambda.bodyColor = bodyColor;
         lambda.actionsColor = actionsColor;
         lambda.actions = actions;
         // Orders the preceding field stores before the lambda is published to
         // rememberComposableLambda under a fixed key.
         VarHandle.storeStoreFence();
         ComposableSlot content = ComposableLambdas.rememberComposableLambda(-652798794, lambda, composer);
         int shifted = dirty >> 12;
         // The render always gets the empty modifier here, and the recomposition block below
         // records that same value; a skipped pass records the caller's modifier instead.
         appliedModifier = EmptyModifier.INSTANCE;
         // Shifting dirty right by 12 moves the shape bits from 16-18 down to 4-6 and the
         // container colour bits from 19-21 down to 7-9. Shifting by 9 moves the float's bits from
         // 22-24 down to 13-15, so each lands in the slot of the matching render argument.
         ProgressBarOps.render(appliedModifier, shape, containerColor, 0L, 0.0F, content, composer, 0xc00006 | shifted & 0x70 | shifted & 0x380 | dirty >> 9 & 0xe000, 104);
      } else {
         composer.skipToGroupEnd();
         appliedModifier = modifier;
      }
      // A non-null scope gets a block holding the same arguments; the incoming flags are not
      // stored in it.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         ButtonBlock block = new ButtonBlock();
         block.actions = actions;
         block.modifier = appliedModifier;
         block.header = header;
         block.body = body;
         block.shape = shape;
         block.containerColor = containerColor;
         block.actionsColor = actionsColor;
         block.accentColor = accentColor;
         block.headerColor = headerColor;
         block.bodyColor = bodyColor;
         VarHandle.storeStoreFence();
         scope.block = block;
      }
   }

   /**
    * Emits one layout node with a remembered measure policy, the current composition locals, the
    * key hash and the empty modifier, then places the content inside it through
    * Updater.emitContent.
    */
   public static final void boxContent(ComposableSlot content, Composer composer, int flags) {
      composer.startRestartGroup(-917637668);
      if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
         // The policy is created only while the slot still holds the EMPTY sentinel, which means
         // on the first composition, and is reused from the slot on later passes.
         Object remembered = composer.rememberedValue();
         if (remembered == ComposerSentinels.EMPTY) {
            remembered = new LayoutPolicy((byte) 6);
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(remembered);
         }
         MeasurePolicy policy = (MeasurePolicy) remembered;
         // The key hash is folded from the composer's long compositeKeyHash with Long.hashCode.
         int hashCode = Long.hashCode(composer.compositeKeyHash);
         CompositionLocalMap localMap = composer.currentCompositionLocalMap();
         Modifier materialized = Modifiers.materialize(composer, EmptyModifier.INSTANCE);
         Base.companion.getClass();
         // While inserting, a new node is created from DeactivatableNode.factory; otherwise the
         // existing node at this position is reused.
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(DeactivatableNode.factory);
         } else {
            composer.useNode();
         }
         ComposeNodes.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
         ComposeNodes.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
         Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
         // The key hash setter runs only on insertion or when the remembered value differs from
         // the new hash, so an unchanged hash writes nothing.
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
            Updater.updateKeyHash(hashCode, composer, hashCode, setKeyHash);
         }
         ComposeNodes.set(NodeSetters.SET_MODIFIER, composer, materialized);
         Updater.emitContent(6, content, composer, true);
      } else {
         composer.skipToGroupEnd();
      }
      // Only the content slot is kept for recomposition, stored in a ToolbarLambda of variant 0.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         ToolbarLambda lambda = new ToolbarLambda((byte) 0);
         lambda.first = content;
         VarHandle.storeStoreFence();
         scope.block = lambda;
      }
   }

   /**
    * Builds a remembered lambda over the title, text, shape, colours and both action slots, then
    * delegates to dialogHost with onClose, modifier and options.
    */
   public static final void dialog(Function0 onClose, ComposableSlot primaryAction, Modifier modifier, ComposableSlot secondaryAction, ComposableSlot header,
         ComposableSlot body, Shape shape, long containerColor, long accentColor, long headerColor, long bodyColor, DialogProperties options, Composer composer, int flags,
         int flags1) {
      composer.startRestartGroup(-867616355);
      // These locals hold the unchanged markers for slots 0 to 3 and are reused when filling the
      // second mask.
      int unchanged2 = 2;
      int dirty;
      // A slot is probed only when the caller passed zero bits for it; bits the caller already set
      // are kept as given. For example, flags of 4 marks onClose as changed and skips its probe.
      if ((flags & 6) == 0) {
         dirty = (composer.changedInstance(onClose) ? 4 : 2) | flags;
      } else {
         dirty = flags;
      }
      int unchanged16 = 16;
      if ((flags & 0x30) == 0) {
         dirty |= composer.changedInstance(primaryAction) ? 32 : 16;
      }
      int unchanged128 = 128;
      if ((flags & 0x180) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }
      int unchanged1024 = 1024;
      if ((flags & 0xc00) == 0) {
         dirty |= composer.changedInstance(secondaryAction) ? 2048 : 1024;
      }
      if ((flags & 0x6000) == 0) {
         dirty |= composer.changedInstance(null) ? 16384 : 8192;
      }
      if ((0x30000 & flags) == 0) {
         dirty |= composer.changedInstance(header) ? 131072 : 65536;
      }
      if ((0x180000 & flags) == 0) {
         dirty |= composer.changedInstance(body) ? 1048576 : 524288;
      }
      if ((0xc00000 & flags) == 0) {
         dirty |= composer.changed(shape) ? 8388608 : 4194304;
      }
      if ((0x6000000 & flags) == 0) {
         dirty |= composer.changed(containerColor) ? 67108864 : 33554432;
      }
      if ((0x30000000 & flags) == 0) {
         dirty |= composer.changed(accentColor) ? 536870912 : 268435456;
      }
      // The second mask covers the arguments after the first ten: header colour, body colour, a
      // fixed float and options.
      int dirty1;
      if ((flags1 & 6) == 0) {
         dirty1 = flags1 | (composer.changed(headerColor) ? 4 : unchanged2);
      } else {
         dirty1 = flags1;
      }
      if ((flags1 & 0x30) == 0) {
         dirty1 |= composer.changed(bodyColor) ? 32 : unchanged16;
      }
      if ((flags1 & 0x180) == 0) {
         dirty1 |= composer.changed(0.0F) ? 256 : unchanged128;
      }
      int dirty2 = (flags1 & 0xc00) == 0 ? dirty1 | (composer.changed(options) ? 2048 : unchanged1024) : dirty1;
      // False only when bit 0 is clear and all ten slots of the first mask and all four of the
      // second read unchanged.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x493) != 1170)) {
         MenuItemLambda lambda = new MenuItemLambda();
         lambda.header = header;
         lambda.body = body;
         lambda.shape = shape;
         lambda.containerColor = containerColor;
         lambda.accentColor = accentColor;
         lambda.headerColor = headerColor;
         lambda.bodyColor = bodyColor;
         lambda.secondaryAction = secondaryAction;
         lambda.primaryAction = primaryAction;
         VarHandle.storeStoreFence();
         // The child flags keep onClose's bits as they are, move the modifier bits from 7-9 down
         // to 4-6, move the options bits from 10-12 down to 7-9, and set fixed bits for the
         // content slot.
         dialogHost(onClose, modifier, options, ComposableLambdas.rememberComposableLambda(527420759, lambda, composer), composer,
               dirty & 0xe | 0xc00 | dirty >> 3 & 0x70 | dirty2 >> 3 & 0x380);
      } else {
         composer.skipToGroupEnd();
      }
      // The block stores the original flags and flags1, not the computed masks.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         MenuItemBlock block = new MenuItemBlock();
         block.onClose = onClose;
         block.primaryAction = primaryAction;
         block.modifier = modifier;
         block.secondaryAction = secondaryAction;
         block.header = header;
         block.body = body;
         block.shape = shape;
         block.containerColor = containerColor;
         block.accentColor = accentColor;
         block.headerColor = headerColor;
         block.bodyColor = bodyColor;
         block.options = options;
         block.flags = flags;
         block.flags1 = flags1;
         VarHandle.storeStoreFence();
         scope.block = block;
      }
   }

   /**
    * Resolves the provider from sectionHeaderLocal and has it show a lambda carrying onClose,
    * modifier, options and content.
    */
   public static final void dialogHost(Function0 onClose, Modifier modifier, DialogProperties options, ComposableSlot content, Composer composer, int flags) {
      composer.startRestartGroup(24925658);
      int dirty;
      if ((flags & 6) == 0) {
         dirty = (composer.changedInstance(onClose) ? 4 : 2) | flags;
      } else {
         dirty = flags;
      }
      if ((flags & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }
      if ((flags & 0x180) == 0) {
         dirty |= composer.changed(options) ? 256 : 128;
      }
      if ((flags & 0xc00) == 0) {
         dirty |= composer.changedInstance(content) ? 2048 : 1024;
      }
      // False only when bit 0 is clear and all four argument slots read unchanged.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         SectionHeaderProvider provider = (SectionHeaderProvider) composer.consume(ComposeButtons.sectionHeaderLocal);
         SectionHeaderLambda lambda = new SectionHeaderLambda(0);
         lambda.first = onClose;
         lambda.second = modifier;
         lambda.third = options;
         lambda.fourth = content;
         VarHandle.storeStoreFence();
         // The zero flags pass the provider no change bits.
         provider.show(lambda, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      // The block keeps content, the three other arguments and the incoming flags.
      if (scope != null) {
         SectionHeaderBlock block = new SectionHeaderBlock((byte) 0);
         block.third = onClose;
         block.fourth = modifier;
         block.fifth = options;
         block.first = content;
         block.second = flags;
         VarHandle.storeStoreFence();
         scope.block = block;
      }
   }
}
