/*
 * Implements many small composable bodies and measure lambdas behind one Function3, with the kind
 * byte given at construction choosing the branch. Composable branches cast their arguments to a
 * scope or value, a Composer and an Integer of flags, then either emit UI or skip the group, and
 * return Unit. Branches 1 to 3 instead cast a MeasureScope, a Measurable and a ConstraintsUtil,
 * measure the child once and return what measureScope.layout builds. Because kind is final, one
 * instance always runs the same branch, and any kind outside 0 to 28 runs the default branch.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collections;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ActionRowLambda implements Function3 {
    /**
     * Branch selector read on every invoke; it is a signed byte, so values from -128 to 127 are
     * possible and every value but 0 to 28 lands on the default label.
     */
    public final /* synthetic */ byte kind;

    /**
     * Stores the selector only; there is no range check, so any byte is accepted here and an
     * unknown one is handled by the default branch.
     */
    public /* synthetic */ ActionRowLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        // Built on every call, even in composable branches that ignore it; only branches 1 and 2
        // pass it to layout, while branch 3 passes its own Collections.emptyMap().
        Map arrangementUnit = Collections.emptyMap();
        switch (kind) {
            case 0:
                SurfaceStyle surfaceStyle = (SurfaceStyle) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // When both bits of mask 6 are clear, the composer is asked whether surfaceStyle
                // changed and 4 or 2 is ORed in; if either bit is already set the caller's value
                // is kept. Example: flags 0 with an unchanged style becomes 2, with a changed one
                // 4.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(surfaceStyle) ? 4 : 2;
                }
                // shouldExecute gets bit 0 and whether flags & 19 differs from 18. Example: 2 & 19
                // = 2, so true is passed; 18 & 19 = 18, so false is passed. Its answer picks
                // between emitting the box and skipToGroupEnd.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // The modifier chain is built inside out: a default minimum height, then full
                    // width, then a fixed height, and last a rectangular background in the style's
                    // color, handed to Box.box with a flags value of 0.
                    Box.box(Modifiers.background(SizeModifiers.height(SizeModifiers.defaultMinSize(EmptyModifier.INSTANCE, 0.0f, ActionRowKt.ActionRowMinHeight, 1).then(SizeModifiers.FILL_MAX_WIDTH), ActionRowKt.ActionRowHeight), surfaceStyle.color, Shape.RECTANGLE), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                // Composable branches return Unit.INSTANCE on both the emit and the skip path.
                return Unit.INSTANCE;
            case 1:
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                ConstraintsUtil cons = (ConstraintsUtil) obj3;
                // roundToPx turns 10.0f into the whole-pixel inset that is taken off each side of
                // the child.
                int inset = measureScope.roundToPx(10.0f);
                long cons2 = cons.packed;
                // Twice the inset goes to ConstraintsUtil.offset as the horizontal amount, and
                // nothing vertically.
                AbstractLayoutBox placeable = measurable.measure(ConstraintsUtil.offset(cons2, inset + inset, 0));

                // The reported width is the child's measured width minus both insets, while the
                // height is the child's own. Example: inset 10 and a child 300 wide and 48 high
                // give a 280 by 48 layout.
                int selectedIndexAlignment = placeable.measuredHeight;
                int itemMainSize = placeable.measuredWidth;
                int paddingPx = itemMainSize - (inset + inset);
                // PlacementBlock kind 1 carries the measured child and the inset into the
                // placement step given to layout; branch 2 uses kind 0 for its vertical form.
                PlacementBlock placementBlock = new PlacementBlock((byte) 1);
                placementBlock.placeable = placeable;
                placementBlock.padding = inset;
                // The fence keeps the stores to placementBlock's fields from being reordered after
                // later stores, so they are in place before the block is handed to layout.
                VarHandle.storeStoreFence();
                return measureScope.layout(paddingPx, selectedIndexAlignment, arrangementUnit, placementBlock);
            // Vertical counterpart of branch 1: the two insets come off the height instead of the
            // width.
            case 2:
                MeasureScope measureScope2 = (MeasureScope) obj;
                Measurable measurable2 = (Measurable) obj2;
                ConstraintsUtil cons3 = (ConstraintsUtil) obj3;
                int inset2 = measureScope2.roundToPx(10.0f);
                long cons4 = cons3.packed;
                // Zero horizontally and twice the inset vertically, the reverse of the offset in
                // branch 1.
                AbstractLayoutBox placeable2 = measurable2.measure(ConstraintsUtil.offset(cons4, 0, inset2 + inset2));

                int itemMainSize2 = placeable2.measuredHeight;
                // Example: inset 10 and a child 200 wide and 120 high give a 200 by 100 layout,
                // with the width passed first to layout.
                int paddingPx2 = itemMainSize2 - (inset2 + inset2);
                int selectedIndexAlignment2 = placeable2.measuredWidth;
                PlacementBlock placementBlock2 = new PlacementBlock((byte) 0);
                placementBlock2.placeable = placeable2;
                placementBlock2.padding = inset2;
                VarHandle.storeStoreFence();
                return measureScope2.layout(selectedIndexAlignment2, paddingPx2, arrangementUnit, placementBlock2);
            case 3:
                MeasureScope measureScope3 = (MeasureScope) obj;
                // The child is measured with the incoming constraints unchanged, and the layout
                // takes exactly its measured width and height.
                AbstractLayoutBox measure = ((Measurable) obj2).measure(((ConstraintsUtil) obj3).packed);
                int selectedIndexAlignment3 = measure.measuredWidth;
                int measuredHeight3 = measure.measuredHeight;
                // ValueTransformer kind 18 (the rulers) and the placer both go to layout; the
                // placer must hold the measured child before the fence.
                ValueTransformer rulerLambda = new ValueTransformer((byte) 18);
                OriginPlacementBlock placer = new OriginPlacementBlock((byte) 1);
                placer.placeable = measure;
                // Same fence as in branches 1 and 2, here ordering the store to placer.placeable.
                VarHandle.storeStoreFence();
                return measureScope3.layout(selectedIndexAlignment3, measuredHeight3, Collections.emptyMap(), rulerLambda, placer);
            // The scope argument is only null-checked: getClass throws NullPointerException on
            // null, and its result is dropped.
            case 4:
                ((LayoutScope) obj).getClass();
                Composer composer2 = (Composer) obj2;
                int flags2 = (Integer) obj3;
                // Text branches compare flags & 17 with 16 instead of the 19 and 18 pair used
                // where a changed bit is computed. Example: flags 16 gives 16, so false is passed;
                // flags 0 or 17 gives a value other than 16, so true is passed.
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 17) != 16)) {
                    // Only the label and the composer vary; every other argument is zero, null or
                    // false, and the trailing 6, 0 and 262142 are the same in every text branch.
                    TextRenderer.render("Add", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    // skipToGroupEnd is the only call on this path, so nothing is emitted for the
                    // group.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same flag test and skip path as branch 4, with a different label.
            case 5:
                ((LayoutScope) obj).getClass();
                Composer composer3 = (Composer) obj2;
                int flags3 = (Integer) obj3;
                if (composer3.shouldExecute(flags3 & 1, (flags3 & 17) != 16)) {
                    TextRenderer.render("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Label branch; branch 14 renders the same text.
            case 6:
                ((LayoutScope) obj).getClass();
                Composer composer4 = (Composer) obj2;
                int flags4 = (Integer) obj3;
                if (composer4.shouldExecute(flags4 & 1, (flags4 & 17) != 16)) {
                    TextRenderer.render("Allow", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Takes a box scope instead of a layout scope and emits a circular progress indicator
            // with every optional argument zero or null and 63 as the last argument.
            case 7:
                ((BoxScope) obj).getClass();
                Composer composer5 = (Composer) obj2;
                int flags5 = (Integer) obj3;
                if (composer5.shouldExecute(flags5 & 1, (flags5 & 17) != 16)) {
                    ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composer5, 0, 63);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Label branch; branch 12 renders the same text with the same arguments.
            case 8:
                ((LayoutScope) obj).getClass();
                Composer composer6 = (Composer) obj2;
                int flags6 = (Integer) obj3;
                if (composer6.shouldExecute(flags6 & 1, (flags6 & 17) != 16)) {
                    TextRenderer.render("Try again", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Unlike the text branches, the padding value is null-checked and then fed to the
            // changed test, so the flag bits reflect whether it differs from the last value the
            // composer saw.
            case 9:
                PaddingValues jobStateHolder = (PaddingValues) obj;
                Composer composer7 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                jobStateHolder.getClass();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer7.changed(jobStateHolder) ? 4 : 2;
                }
                if (composer7.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
                    Modifier composeState = Modifiers.padding(jobStateHolder);
                    // Box measure policy anchored at the top start, with false as its second
                    // argument.
                    MeasurePolicy measureRule = BoxLayout.boxMeasurePolicy(Alignment.TOP_START, false);
                    // The key hash, the current local map and the materialized modifier are read
                    // from the composer before the node is started, then written into it by the
                    // setters below.
                    int keyHash = Long.hashCode(composer7.compositeKeyHash);
                    CompositionLocalMap currentSource = composer7.currentCompositionLocalMap();
                    Modifier resolveAndProvidePendingValue = Modifiers.materialize(composer7, composeState);
                    Base.companion.getClass();
                    // A node is created from the factory only while the composer is inserting;
                    // otherwise the node already at this position is reused through useNode.
                    composer7.startReusableNode();
                    if (composer7.inserting) {
                        composer7.createNode(DeactivatableNode.factory);
                    } else {
                        composer7.useNode();
                    }
                    // The setters run after createNode or useNode so they apply to the node just
                    // started; updateKeyHash follows the key hash setter and precedes the modifier
                    // setter.
                    ComposeNodes.set(NodeSetters.SET_MEASURE_POLICY, composer7, measureRule);
                    ComposeNodes.set(NodeSetters.SET_LOCAL_MAP, composer7, currentSource);
                    ComposeNodes.set(NodeSetters.SET_KEY_HASH, composer7, Integer.valueOf(keyHash));
                    Updater.updateKeyHash(composer7);
                    ComposeNodes.set(NodeSetters.SET_MODIFIER, composer7, resolveAndProvidePendingValue);
                    // The indicator is emitted before end(true) closes the node, so it is composed
                    // inside this padded box.
                    ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composer7, 0, 63);
                    composer7.end(true);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Label branch with the usual flag test against 16.
            case 10:
                ((LayoutScope) obj).getClass();
                Composer composer8 = (Composer) obj2;
                int flags8 = (Integer) obj3;
                if (composer8.shouldExecute(flags8 & 1, (flags8 & 17) != 16)) {
                    TextRenderer.render("Head unit", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Label branch; its skip path is the same as in the other text branches.
            case 11:
                ((LayoutScope) obj).getClass();
                Composer composer9 = (Composer) obj2;
                int flags9 = (Integer) obj3;
                if (composer9.shouldExecute(flags9 & 1, (flags9 & 17) != 16)) {
                    TextRenderer.render("See the update", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Repeats branch 8 exactly, label included.
            case 12:
                ((LayoutScope) obj).getClass();
                Composer composer10 = (Composer) obj2;
                int flags10 = (Integer) obj3;
                if (composer10.shouldExecute(flags10 & 1, (flags10 & 17) != 16)) {
                    TextRenderer.render("Try again", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Casts the first two arguments and unboxes the third, so a wrong type throws
            // ClassCastException and a null third argument throws NullPointerException, but
            // nothing is emitted and the composer is not called.
            case 13:
                SelectionState selectionState = (SelectionState) obj;
                Composer composer11 = (Composer) obj2;
                ((Integer) obj3).getClass();
                return Unit.INSTANCE;
            // Same label and arguments as branch 6.
            case 14:
                ((LayoutScope) obj).getClass();
                Composer composer12 = (Composer) obj2;
                int flags12 = (Integer) obj3;
                if (composer12.shouldExecute(flags12 & 1, (flags12 & 17) != 16)) {
                    TextRenderer.render("Allow", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Label branch; the scope is null-checked before the composer is read.
            case 15:
                ((LayoutScope) obj).getClass();
                Composer composer13 = (Composer) obj2;
                int flags13 = (Integer) obj3;
                if (composer13.shouldExecute(flags13 & 1, (flags13 & 17) != 16)) {
                    TextRenderer.render("Restart iDrive", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Label branch following the same shape as branch 4.
            case 16:
                ((LayoutScope) obj).getClass();
                Composer composer14 = (Composer) obj2;
                int flags14 = (Integer) obj3;
                if (composer14.shouldExecute(flags14 & 1, (flags14 & 17) != 16)) {
                    TextRenderer.render("Reboot", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Label branch; only the text passed to render differs from its neighbours.
            case 17:
                ((LayoutScope) obj).getClass();
                Composer composer15 = (Composer) obj2;
                int flags15 = (Integer) obj3;
                if (composer15.shouldExecute(flags15 & 1, (flags15 & 17) != 16)) {
                    TextRenderer.render("Get the agent's logs", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Label branch with the flag test against 16.
            case 18:
                ((LayoutScope) obj).getClass();
                Composer composer16 = (Composer) obj2;
                int flags16 = (Integer) obj3;
                if (composer16.shouldExecute(flags16 & 1, (flags16 & 17) != 16)) {
                    TextRenderer.render("Show the iDrive plugin", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Label branch; skip path unchanged from the other text branches.
            case 19:
                ((LayoutScope) obj).getClass();
                Composer composer17 = (Composer) obj2;
                int flags17 = (Integer) obj3;
                if (composer17.shouldExecute(flags17 & 1, (flags17 & 17) != 16)) {
                    TextRenderer.render("Have the car try again", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Label branch with the shared render arguments.
            case 20:
                ((LayoutScope) obj).getClass();
                Composer composer18 = (Composer) obj2;
                int flags18 = (Integer) obj3;
                if (composer18.shouldExecute(flags18 & 1, (flags18 & 17) != 16)) {
                    TextRenderer.render("Uninstall", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Label branch; shorter text than branch 17 but otherwise identical.
            case 21:
                ((LayoutScope) obj).getClass();
                Composer composer19 = (Composer) obj2;
                int flags19 = (Integer) obj3;
                if (composer19.shouldExecute(flags19 & 1, (flags19 & 17) != 16)) {
                    TextRenderer.render("Get logs", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Label branch with the usual null check on the scope.
            case 22:
                ((LayoutScope) obj).getClass();
                Composer composer20 = (Composer) obj2;
                int flags20 = (Integer) obj3;
                if (composer20.shouldExecute(flags20 & 1, (flags20 & 17) != 16)) {
                    TextRenderer.render("Connect to the agent", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Label branch; branch 25 renders the same text.
            case 23:
                ((LayoutScope) obj).getClass();
                Composer composer21 = (Composer) obj2;
                int flags21 = (Integer) obj3;
                if (composer21.shouldExecute(flags21 & 1, (flags21 & 17) != 16)) {
                    TextRenderer.render("Disconnect", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Label branch with the flag test against 16.
            case 24:
                ((LayoutScope) obj).getClass();
                Composer composer22 = (Composer) obj2;
                int flags22 = (Integer) obj3;
                if (composer22.shouldExecute(flags22 & 1, (flags22 & 17) != 16)) {
                    TextRenderer.render("Pair this phone", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Duplicate of branch 23, label included.
            case 25:
                ((LayoutScope) obj).getClass();
                Composer composer23 = (Composer) obj2;
                int flags23 = (Integer) obj3;
                if (composer23.shouldExecute(flags23 & 1, (flags23 & 17) != 16)) {
                    TextRenderer.render("Disconnect", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Label branch; same render arguments as the others.
            case 26:
                ((LayoutScope) obj).getClass();
                Composer composer24 = (Composer) obj2;
                int flags24 = (Integer) obj3;
                if (composer24.shouldExecute(flags24 & 1, (flags24 & 17) != 16)) {
                    TextRenderer.render("Connect again", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Label branch with the shared skip path.
            case 27:
                ((LayoutScope) obj).getClass();
                Composer composer25 = (Composer) obj2;
                int flags25 = (Integer) obj3;
                if (composer25.shouldExecute(flags25 & 1, (flags25 & 17) != 16)) {
                    TextRenderer.render("Add head unit", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Label branch; the last numbered case before the default.
            case 28:
                ((LayoutScope) obj).getClass();
                Composer composer26 = (Composer) obj2;
                int flags26 = (Integer) obj3;
                if (composer26.shouldExecute(flags26 & 1, (flags26 & 17) != 16)) {
                    TextRenderer.render("Bluetooth test", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached for kind 29 and above and for every negative kind, since kind is a signed
            // byte; it renders the removal label with the same flag test as the other text
            // branches.
            default:
                ((LayoutScope) obj).getClass();
                Composer composer27 = (Composer) obj2;
                int flags27 = (Integer) obj3;
                if (composer27.shouldExecute(flags27 & 1, (flags27 & 17) != 16)) {
                    TextRenderer.render("Remove", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
