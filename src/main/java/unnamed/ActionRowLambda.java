package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Single ComposableFunction whose behaviour is chosen by kind: 0 to 28 pick the cases below. Each
 * case casts its arguments to its own types, so pairing a kind with the wrong arguments fails with
 * ClassCastException.
 */
public final class ActionRowLambda implements ComposableFunction {
    public final /* synthetic */ byte kind;

    public /* synthetic */ ActionRowLambda(byte b) {
        this.kind = b;
    }

    @Override // unnamed.ComposableFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        // Used by layout cases 1 and 2; case 3 names the same constant directly.
        ArrangementUnit arrangementUnit = ArrangementUnit.DEFAULT;
        switch (b) {
            case 0:
                SurfaceStyle surfaceStyle = (SurfaceStyle) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                // Bits 1 and 2 (mask 6) both clear mean the caller passed no change information
                // for surfaceStyle, so it is asked here: 4 if changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(surfaceStyle) ? 4 : 2;
                }
                // Bit 0 passes through; the second argument is false only when bits 0, 1 and 4
                // read exactly 18, that is bits 1 and 4 set and bit 0 clear.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // Full-width box whose height is ActionRowHeight, with ActionRowMinHeight
                    // passed as a default minimum and surfaceStyle's colour as background.
                    BoxLayouts.box(CommonKt.background(SizeModifiers.height(CommonKt.defaultMinSize(ModifierRoot.EMPTY, 0.0f, ActionRowKt.ActionRowMinHeight, 1).then(SizeModifiers.FILL_MAX_WIDTH), ActionRowKt.ActionRowHeight), surfaceStyle.color, ObjectsUtil.DEFAULT_SHAPE), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                MeasureContext measureScope = (MeasureContext) obj;
                MeasureTarget measurable = (MeasureTarget) obj2;
                ConstraintsUtil cons = (ConstraintsUtil) obj3;
                int inset = measureScope.toPx(10.0f);
                long cons2 = cons.packed;
                // Twice the inset goes to ConstraintsFactory.offset as the horizontal amount, and
                // nothing vertically.
                AbstractLayoutBox placeable = measurable.measure(ConstraintsFactory.offset(cons2, inset + inset, 0));

                int selectedIndexAlignment = placeable.measuredHeight;
                int itemMainSize = placeable.measuredWidth;
                // Reported width is the child's width less both insets. With toPx(10f) = 20 and a
                // child 300 wide, the layout is 260 wide and as tall as the child.
                int paddingPx = itemMainSize - (inset + inset);
                // Kind 1 here and kind 0 in the vertical case 2; placeable and padding must be set
                // before the fence.
                PlacementBlock placementBlock = new PlacementBlock((byte) 1);
                placementBlock.placeable = placeable;
                placementBlock.padding = inset;
                // Orders the stores into placementBlock ahead of handing it to layout, so the
                // block is not published before its fields.
                VarHandle.storeStoreFence();
                // Arguments are width then height: paddingPx holds the width,
                // selectedIndexAlignment the child's height.
                return measureScope.layout(paddingPx, selectedIndexAlignment, arrangementUnit, placementBlock);
            case 2:
                MeasureContext measureScope2 = (MeasureContext) obj;
                MeasureTarget measurable2 = (MeasureTarget) obj2;
                ConstraintsUtil cons3 = (ConstraintsUtil) obj3;
                int inset2 = measureScope2.toPx(10.0f);
                long cons4 = cons3.packed;
                // Vertical counterpart of case 1: both insets come off the height instead of the
                // width.
                AbstractLayoutBox placeable2 = measurable2.measure(ConstraintsFactory.offset(cons4, 0, inset2 + inset2));

                int itemMainSize2 = placeable2.measuredHeight;
                // Example: inset 20 and a child 100 high give a layout 60 high, as wide as the
                // child.
                int paddingPx2 = itemMainSize2 - (inset2 + inset2);
                int selectedIndexAlignment2 = placeable2.measuredWidth;
                PlacementBlock placementBlock2 = new PlacementBlock((byte) 0);
                placementBlock2.placeable = placeable2;
                placementBlock2.padding = inset2;
                VarHandle.storeStoreFence();
                return measureScope2.layout(selectedIndexAlignment2, paddingPx2, arrangementUnit, placementBlock2);
            case 3:
                MeasureContext measureScope3 = (MeasureContext) obj;
                // Constraints pass through unchanged, and the layout takes the child's measured
                // width and height.
                AbstractLayoutBox measure = ((MeasureTarget) obj2).measure(((ConstraintsUtil) obj3).packed);
                int selectedIndexAlignment3 = measure.measuredWidth;
                int measuredHeight3 = measure.measuredHeight;
                // RulerLambda kind 18 and the placer both go to layoutWithAlignment; the placer
                // must hold the measured child before the fence.
                RulerLambda rulerLambda = new RulerLambda((byte) 18);
                Placer placer = new Placer((byte) 1);
                placer.placeable = measure;
                VarHandle.storeStoreFence();
                return measureScope3.layoutWithAlignment(selectedIndexAlignment3, measuredHeight3, ArrangementUnit.DEFAULT, rulerLambda, placer);
            case 4:
                ((ActionItem) obj).getClass();
                UiComposer composer2 = (UiComposer) obj2;
                int flags2 = (Integer) obj3;
                // Cases 4 to 28 and the default share this shape. getClass on the item only
                // rejects null with NullPointerException. Bit 0 passes through; the second
                // argument is false only when bits 0 and 4 read exactly 16, bit 4 set and bit 0
                // clear.
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 17) != 16)) {
                    // Only the label differs between the button cases; the remaining arguments are
                    // identical in every one.
                    ActionRowButton.render("Add", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 5:
                ((ActionItem) obj).getClass();
                UiComposer composer3 = (UiComposer) obj2;
                int flags3 = (Integer) obj3;
                if (composer3.shouldExecute(flags3 & 1, (flags3 & 17) != 16)) {
                    ActionRowButton.render("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 6:
                ((ActionItem) obj).getClass();
                UiComposer composer4 = (UiComposer) obj2;
                int flags4 = (Integer) obj3;
                if (composer4.shouldExecute(flags4 & 1, (flags4 & 17) != 16)) {
                    ActionRowButton.render("Allow", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 7:
                ((Separator) obj).getClass();
                UiComposer composer5 = (UiComposer) obj2;
                int flags5 = (Integer) obj3;
                // The Separator is only null-checked; the separator is drawn with the same fixed
                // arguments as in case 9.
                if (composer5.shouldExecute(flags5 & 1, (flags5 & 17) != 16)) {
                    SeparatorRenderer.render(null, 0L, 0.0f, 0L, 0, 0.0f, composer5, 0, 63);
                } else {
                    composer5.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 8:
                ((ActionItem) obj).getClass();
                UiComposer composer6 = (UiComposer) obj2;
                int flags6 = (Integer) obj3;
                if (composer6.shouldExecute(flags6 & 1, (flags6 & 17) != 16)) {
                    ActionRowButton.render("Try again", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 9:
                JobStateHolder jobStateHolder = (JobStateHolder) obj;
                UiComposer composer7 = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                // Null-checked before changed() sees it.
                jobStateHolder.getClass();
                // Same change-bit handling as case 0, applied to jobStateHolder.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer7.changed(jobStateHolder) ? 4 : 2;
                }
                if (composer7.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
                    ComposeState composeState = JobStateHolder.toComposeState(jobStateHolder);
                    MeasureRule measureRule = BoxLayouts.rememberBoxMeasurePolicy(ViewKt.TOP_START, false);
                    // Key hash, source and modifier are captured before the group opens and
                    // written into the node below.
                    int keyHash = Long.hashCode(composer7.contextHash);
                    Source currentSource = composer7.currentSource();
                    ComposeState resolveAndProvidePendingValue = Factory.resolveAndProvidePendingValue(composer7, composeState);
                    RestartGroup.INSTANCE.getClass();
                    composer7.startRestartGroup();
                    // A new node is created while inserting; otherwise the current one is reused,
                    // and the same setters run on either.
                    if (composer7.inserting) {
                        composer7.createNode(DeactivatableNode.CONSTRUCTOR);
                    } else {
                        composer7.useNode();
                    }
                    // Measure policy, source and key hash are written before setCompositeKeyHash,
                    // and the modifier after it.
                    Updater.set(ViewKt.SET_MEASURE_POLICY, composer7, measureRule);
                    Updater.set(ViewKt.SET_SOURCE, composer7, currentSource);
                    Updater.set(ViewKt.SET_KEY_HASH, composer7, Integer.valueOf(keyHash));
                    Updater.setCompositeKeyHash(composer7);
                    Updater.set(ViewKt.SET_MODIFIER, composer7, resolveAndProvidePendingValue);
                    // Emitted between startRestartGroup and endRestartGroup, so it falls inside
                    // this group.
                    SeparatorRenderer.render(null, 0L, 0.0f, 0L, 0, 0.0f, composer7, 0, 63);
                    composer7.endRestartGroup(true);
                } else {
                    composer7.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 10:
                ((ActionItem) obj).getClass();
                UiComposer composer8 = (UiComposer) obj2;
                int flags8 = (Integer) obj3;
                if (composer8.shouldExecute(flags8 & 1, (flags8 & 17) != 16)) {
                    ActionRowButton.render("Head unit", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 11:
                ((ActionItem) obj).getClass();
                UiComposer composer9 = (UiComposer) obj2;
                int flags9 = (Integer) obj3;
                if (composer9.shouldExecute(flags9 & 1, (flags9 & 17) != 16)) {
                    ActionRowButton.render("See the update", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 12:
                ((ActionItem) obj).getClass();
                UiComposer composer10 = (UiComposer) obj2;
                int flags10 = (Integer) obj3;
                if (composer10.shouldExecute(flags10 & 1, (flags10 & 17) != 16)) {
                    // Same label as case 8; the kinds are separate, so editing one leaves the
                    // other unchanged.
                    ActionRowButton.render("Try again", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 13:
                // Only casts and a null check on the third argument run; nothing is emitted and
                // the composer is not touched.
                SelectionState selectionState = (SelectionState) obj;
                UiComposer composer11 = (UiComposer) obj2;
                ((Integer) obj3).getClass();
                return UnitValue.INSTANCE;
            case 14:
                ((ActionItem) obj).getClass();
                UiComposer composer12 = (UiComposer) obj2;
                int flags12 = (Integer) obj3;
                if (composer12.shouldExecute(flags12 & 1, (flags12 & 17) != 16)) {
                    // Repeats case 6's label.
                    ActionRowButton.render("Allow", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 15:
                ((ActionItem) obj).getClass();
                UiComposer composer13 = (UiComposer) obj2;
                int flags13 = (Integer) obj3;
                if (composer13.shouldExecute(flags13 & 1, (flags13 & 17) != 16)) {
                    ActionRowButton.render("Restart iDrive", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 16:
                ((ActionItem) obj).getClass();
                UiComposer composer14 = (UiComposer) obj2;
                int flags14 = (Integer) obj3;
                if (composer14.shouldExecute(flags14 & 1, (flags14 & 17) != 16)) {
                    ActionRowButton.render("Reboot", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 17:
                ((ActionItem) obj).getClass();
                UiComposer composer15 = (UiComposer) obj2;
                int flags15 = (Integer) obj3;
                if (composer15.shouldExecute(flags15 & 1, (flags15 & 17) != 16)) {
                    ActionRowButton.render("Get the agent's logs", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 18:
                ((ActionItem) obj).getClass();
                UiComposer composer16 = (UiComposer) obj2;
                int flags16 = (Integer) obj3;
                if (composer16.shouldExecute(flags16 & 1, (flags16 & 17) != 16)) {
                    ActionRowButton.render("Show the iDrive plugin", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 19:
                ((ActionItem) obj).getClass();
                UiComposer composer17 = (UiComposer) obj2;
                int flags17 = (Integer) obj3;
                if (composer17.shouldExecute(flags17 & 1, (flags17 & 17) != 16)) {
                    ActionRowButton.render("Have the car try again", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 20:
                ((ActionItem) obj).getClass();
                UiComposer composer18 = (UiComposer) obj2;
                int flags18 = (Integer) obj3;
                if (composer18.shouldExecute(flags18 & 1, (flags18 & 17) != 16)) {
                    ActionRowButton.render("Uninstall", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 21:
                ((ActionItem) obj).getClass();
                UiComposer composer19 = (UiComposer) obj2;
                int flags19 = (Integer) obj3;
                if (composer19.shouldExecute(flags19 & 1, (flags19 & 17) != 16)) {
                    ActionRowButton.render("Get logs", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 22:
                ((ActionItem) obj).getClass();
                UiComposer composer20 = (UiComposer) obj2;
                int flags20 = (Integer) obj3;
                if (composer20.shouldExecute(flags20 & 1, (flags20 & 17) != 16)) {
                    ActionRowButton.render("Connect to the agent", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 23:
                ((ActionItem) obj).getClass();
                UiComposer composer21 = (UiComposer) obj2;
                int flags21 = (Integer) obj3;
                if (composer21.shouldExecute(flags21 & 1, (flags21 & 17) != 16)) {
                    ActionRowButton.render("Disconnect", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 24:
                ((ActionItem) obj).getClass();
                UiComposer composer22 = (UiComposer) obj2;
                int flags22 = (Integer) obj3;
                if (composer22.shouldExecute(flags22 & 1, (flags22 & 17) != 16)) {
                    ActionRowButton.render("Pair this phone", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 25:
                ((ActionItem) obj).getClass();
                UiComposer composer23 = (UiComposer) obj2;
                int flags23 = (Integer) obj3;
                if (composer23.shouldExecute(flags23 & 1, (flags23 & 17) != 16)) {
                    // Repeats case 23's label.
                    ActionRowButton.render("Disconnect", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 26:
                ((ActionItem) obj).getClass();
                UiComposer composer24 = (UiComposer) obj2;
                int flags24 = (Integer) obj3;
                if (composer24.shouldExecute(flags24 & 1, (flags24 & 17) != 16)) {
                    ActionRowButton.render("Connect again", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 27:
                ((ActionItem) obj).getClass();
                UiComposer composer25 = (UiComposer) obj2;
                int flags25 = (Integer) obj3;
                if (composer25.shouldExecute(flags25 & 1, (flags25 & 17) != 16)) {
                    ActionRowButton.render("Add head unit", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 28:
                ((ActionItem) obj).getClass();
                UiComposer composer26 = (UiComposer) obj2;
                int flags26 = (Integer) obj3;
                if (composer26.shouldExecute(flags26 & 1, (flags26 & 17) != 16)) {
                    ActionRowButton.render("Bluetooth test", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Every kind not listed above lands here, values above 28 and negatives alike.
            default:
                ((ActionItem) obj).getClass();
                UiComposer composer27 = (UiComposer) obj2;
                int flags27 = (Integer) obj3;
                if (composer27.shouldExecute(flags27 & 1, (flags27 & 17) != 16)) {
                    ActionRowButton.render("Remove", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
