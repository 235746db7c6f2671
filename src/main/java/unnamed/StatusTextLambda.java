/*
 * Renders the error row with the message held in onAction and the retry callback held in content;
 * both must be set before invoke runs. Kind 0 builds the row's node itself, while other kinds pass
 * a fresh changed mask to ErrorRow.errorRow.
 */
package unnamed;

import com.renrabex.store.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 draws an error row with a retry button. Any other kind delegates to ErrorRow.errorRow with
 * the same message and action.
 */
public final class StatusTextLambda implements Function2 {
    /**
     * Holds the error message text that is shown, despite the field's name.
     */
    public String onAction;
    /**
     * The retry callback that the text button runs.
     */
    public Function0 content;
    public final byte kind;

    public StatusTextLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    String errorMessage = this.onAction;
                    Function0 retryAction = this.content;
                    Composer composer = (Composer) p0;
                    int intValue = (Integer) p1;
                    // The second argument is false only when the low two bits equal 2; for example
                    // mask 2 may skip, while 0, 1 or 3 run the body.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        Modifier modifier = EmptyModifier.INSTANCE;
                        Modifier rowModifier = Modifiers.padding(modifier, 16.0F, 4.0F, 4.0F, 4.0F);
                        VerticalAlignment vertical = VerticalAlignment.CENTER;
                        // The row's children are spaced 12 apart and centred vertically.
                        RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(12.0F), vertical, composer, 54);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = Modifiers.materialize(composer, rowModifier);
                        Base.companion.getClass();
                        // Node setup follows a fixed order: start the reusable node, create it or
                        // reuse it, set the measure policy, locals, key hash and modifier, and
                        // close it with end(true).
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(DeactivatableNode.factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                        ComposeNodes.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
                        Integer keyHashValue = keyHash;
                        ComposeNodes.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
                        Updater.updateKeyHash(composer);
                        ComposeNodes.set(NodeSetters.SET_MODIFIER, composer, materialized);
                        // The restart icon comes first, sized 20, and has no content description.
                        Icons.icon(Painters.painterResource(R.drawable.ic_restart, composer), null, SizeModifiers.size(modifier, 20.0F), 0L, composer, 440, 8);
                        // A weight of 1 with fill lets the message take the width left over by the
                        // icon and the button.
                        TextRenderer.render(errorMessage, new LayoutWeight(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyMedium,
                                composer, 0, 0, 131068);
                        PaddingValues contentPadding = ButtonDefaults.CONTENT_PADDING;
                        // A text button in the action colour runs retryAction and shows the retry
                        // label.
                        AbstractStructureDecoder.drawSpacedCard(retryAction, null, false, null, ButtonDefaults.textButtonColors(((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS)).actionText, composer), null, LabelLambdas.RETRY, composer, 805306368, 494);
                        // Closes the row node; kind 0 opens no replace group of its own.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    String errorMessage = this.onAction;
                    Function0 retryAction = this.content;
                    Composer composer = (Composer) p0;
                    ((Integer) p1).getClass();
                    // The incoming mask is only checked for null; ErrorRow receives
                    // updateChangedFlags(1) as its mask instead.
                    ErrorRow.errorRow(errorMessage, retryAction, composer, ComposeFlags.updateChangedFlags(1));
                    return unit;
                }
        }
    }
}
