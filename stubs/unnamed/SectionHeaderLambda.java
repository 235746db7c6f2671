package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Material 3's BasicAlertDialogOverrideScope ({@code new SectionHeaderLambda(0)} in
 * ComposeButtons.dialogHost): what a basic alert dialog shows, for the provider that shows it.
 * first is onDismissRequest, second the modifier, third the DialogProperties, fourth the content.
 */
public final class SectionHeaderLambda {
    public final int kind;
    public Function0 first;
    public Modifier second;
    public DialogProperties third;
    public Function2 fourth;

    public SectionHeaderLambda(int kind) {
        this.kind = kind;
    }
}
