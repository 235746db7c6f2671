package unnamed;

/**
 * Forwards the captured fields to Composables.packageRow; the second argument is only unboxed, and
 * the call takes nothing else from it.
 */
public final class PackageRowContent implements ComposableContent {
    public ContentSlot scope;
    public String label;
    public ComposeState modifier;
    public boolean enabled;
    public TextStyle textStyle;
    public ComposableSlot leadingIcon;
    public ComposableSlot trailingIcon;
    public ComposableSlot actionIcon;
    public boolean selected;
    public Shape shape;
    public ChipColors colors;
    public ChipElevation elevation;
    public boolean checked;
    public int count;
    public boolean visible;
    public Padding padding;
    public Fill fill;
    public int width;
    public int height;
    public int spacing;

    @Override
    public Object invoke(Object a, Object b) {
        Composer composer=(Composer)a;
        ((Integer)b).getClass();
        // visible is passed as 1 or 0, and width gets bit 0 set before it goes to changedMask.
        Composables.packageRow(label,scope,
                modifier,enabled,textStyle,
                leadingIcon,trailingIcon,actionIcon,
                selected,shape,colors,
                elevation,checked,count,
                visible?1:0,padding,fill,composer,
                IntCompat.changedMask(width|1),IntCompat.changedMask(height),spacing);
        return Unit.INSTANCE;
    }
}
