package unnamed;

import com.renrabex.store.R;

/**
 * Kind 0 draws an error row with a retry button. Any other kind delegates to OsFlow.errorRow with
 * the same message and action.
 */
public final class StatusTextLambda implements ComposableContent {
    public String onAction;
    public ActionLambda content;
    public final byte kind;

    public StatusTextLambda(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                {
                    String errorMessage = this.onAction;
                    ActionLambda retryAction = this.content;
                    Composer composer = (Composer) p0;
                    int intValue = (Integer) p1;
                    // The row is skipped only when bit 0 is clear and the low two flag bits equal
                    // 2.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        Modifier modifier = Modifier.INSTANCE;
                        // 16 padding on the start side and 4 elsewhere; children are centred
                        // vertically with 12 spacing.
                        ComposeState rowModifier = LayoutHelpers.paddingSides(modifier, 16.0F, 4.0F, 4.0F, 4.0F);
                        AlignmentKey vertical = PackageVerifier.CENTER_VERTICALLY;
                        RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Controls.spacedBy(12.0F), vertical, composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        Source localMap = composer.currentCompositionLocalMap();
                        ComposeState materialized = Factory.materializeModifier(composer, rowModifier);
                        Base.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(DeactivatableNode.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(PackageVerifier.SET_MEASURE_POLICY, composer, rowPolicy);
                        Updater.set(PackageVerifier.SET_LOCAL_MAP, composer, localMap);
                        Integer keyHashValue = keyHash;
                        Updater.set(PackageVerifier.SET_KEY_HASH, composer, keyHashValue);
                        Updater.updateKeyHash(composer);
                        Updater.set(PackageVerifier.SET_MODIFIER, composer, materialized);
                        Icons.icon(JobFactory.painter(R.drawable.ic_restart, composer), null, Sizes.size(modifier, 20.0F), 0L, composer, 440, 8);
                        // The message is weighted 1 with fill, so it takes the width the icon and
                        // button leave, pushing the button to the end.
                        Texts.text(errorMessage, new LayoutWeight(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).body,
                                composer, 0, 0, 131068);
                        PaddingValues contentPadding = ButtonDefaults.CONTENT_PADDING;
                        Controls.textButton(retryAction, null, false, null, ButtonDefaults.textButtonColors(((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS)).actionText, composer), null, LabelLambdas.RETRY, composer, 805306368, 494);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    String errorMessage = this.onAction;
                    ActionLambda retryAction = this.content;
                    Composer composer = (Composer) p0;
                    ((Integer) p1).getClass();
                    // The incoming flags are discarded and errorRow always receives
                    // updateChangedFlags(1).
                    OsFlow.errorRow(errorMessage, retryAction, composer, ComposeFlags.updateChangedFlags(1));
                    return unit;
                }
        }
    }
}
