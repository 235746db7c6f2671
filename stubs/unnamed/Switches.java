package unnamed;

import android.widget.CompoundButton;
import android.widget.Switch;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Material 3's Switch: an Android Switch that shows checked and reports a toggle to
 * onCheckedChange (null makes it read-only); it follows the checked value the caller passes back.
 */
public final class Switches {
    private Switches() {
    }

    static final class Listener implements CompoundButton.OnCheckedChangeListener {
        Function1 onCheckedChange;
        boolean updating;

        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            if (!updating && onCheckedChange != null) {
                onCheckedChange.invoke(isChecked);
            }
        }
    }

    public static void switchToggle(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(1580463220);
        Modifier m = (defaults & 4) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        DeactivatableNode node = ToolkitNodes.startView(composer, m, context -> {
            Switch view = new Switch((android.content.Context) context);
            Listener listener = new Listener();
            view.setTag(listener);
            view.setOnCheckedChangeListener(listener);
            return view;
        });
        Switch view = (Switch) node.view;
        Listener listener = (Listener) view.getTag();
        listener.onCheckedChange = onCheckedChange;
        if (view.isChecked() != checked) {
            listener.updating = true;
            view.setChecked(checked);
            listener.updating = false;
        }
        // A null onCheckedChange also disables the view here, so it looks greyed out, whereas
        // Material 3's Switch keeps its enabled colours and only stops toggling.
        view.setEnabled(((defaults & 8) != 0 || enabled) && onCheckedChange != null);
        ToolkitNodes.end(composer);
        composer.endRestartGroup();
    }
}
