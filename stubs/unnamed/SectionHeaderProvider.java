package unnamed;

import kotlin.Unit;

/**
 * Stand-in for Material 3's BasicAlertDialogOverride (ComposeButtons.sectionHeaderLocal's value):
 * shows a basic alert dialog. DEFAULT (DefaultBasicAlertDialogOverride) shows it as a Dialog whose
 * content box is 280 to 560 dp wide, dismissed by a tap outside it unless the properties say not.
 */
public interface SectionHeaderProvider {
    SectionHeaderProvider DEFAULT = (scope, composer, changed) -> {
        Dialogs.dialog(scope.third.dismissOnClickOutside ? scope.first : null, (c, flags) -> {
            Composer inner = (Composer) c;
            Modifier sized = SizeModifiers.sizeIn(scope.second == null ? EmptyModifier.INSTANCE : scope.second, 280.0F, Float.NaN, 560.0F, Float.NaN);
            ToolkitNodes.start(inner, BoxLayout.boxMeasurePolicy(Alignment.TOP_START, true), sized);
            scope.fourth.invoke(inner, 0);
            ToolkitNodes.end(inner);
            return Unit.INSTANCE;
        }, composer, 0);
    };

    void show(SectionHeaderLambda scope, Composer composer, int changed);
}
