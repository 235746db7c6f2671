package unnamed;

public final class RecomposeCallWrapper implements dj0 {
    public dj0 content;

    public jt modifier;

    public jt titleText;
    public jt subtitleText;
    public jt leadingIcon;

    public jt trailingIcon;
    public jt onClick;

    public boolean enabled;
    public og2 colors;
    public kg2 typography;
    public zi0 shapes;
    public jt contentPadding;
    public jt interactionSource;
    public un1 elevation;

    public int flags;

    public int extraFlags;

    @Override
    public final Object f(Object value, Object object) {
        // The low bit of the first flag word is always set, whatever flags holds, while extraFlags
        // goes through unchanged. Every field must be set before f runs.
        int note = flags | 1;
        int note2 = extraFlags;
        vj0 composer = (vj0) value;
        ((Integer) object).intValue();
        mh0.d(content, modifier, titleText, subtitleText, leadingIcon, trailingIcon, onClick, enabled, colors, typography, shapes, contentPadding, interactionSource, elevation, composer, bh0.S(note), bh0.S(note2));
        return vm2.a;
    }
}
