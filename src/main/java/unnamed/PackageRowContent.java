package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the text field (TextFields.textField): forwards the captured fields to it, in
 * its parameters' order (label the value, scope onValueChange, the three slots its label,
 * placeholder and supporting text, selected isError, checked singleLine, count maxLines, visible
 * minLines); the second argument is only unboxed, and the call takes nothing else from it.
 */
public final class PackageRowContent implements Function2 {
    public Function1 scope;
    public String label;
    public Modifier modifier;
    public boolean enabled;
    public TextStyle textStyle;
    public Function2 leadingIcon;
    public Function2 trailingIcon;
    public Function2 actionIcon;
    public boolean selected;
    public Object shape;
    public Object colors;
    public Object elevation;
    public boolean checked;
    public int count;
    public boolean visible;
    public Object padding;
    public Object fill;
    public int width;
    public int height;
    public int spacing;

    @Override
    public Object invoke(Object a, Object changed) {
        Composer composer=(Composer)a;
        ((Integer)changed).getClass();
        // visible is passed as 1 or 0, and width gets bit 0 set before it goes to changedMask.
        TextFields.textField(label,scope,
                modifier,enabled,textStyle,
                leadingIcon,trailingIcon,actionIcon,
                selected,shape,colors,
                elevation,checked,count,
                visible?1:0,padding,fill,composer,
                ComposeFlags.updateChangedFlags(width|1),ComposeFlags.updateChangedFlags(height),spacing);
        return Unit.INSTANCE;
    }
}
