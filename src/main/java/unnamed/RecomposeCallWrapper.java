package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeCallWrapper implements Function2 {
    public Function2 content;

    public Function2 modifier;

    public Function2 titleText;
    public Function2 subtitleText;
    public Function2 leadingIcon;

    public Function2 trailingIcon;
    public Function2 onClick;

    public boolean enabled;
    public TextFieldType colors;
    public Function0 typography;
    public Function1 shapes;
    public Function2 contentPadding;
    public Function2 interactionSource;
    public PaddingValues elevation;

    public int flags;

    public int extraFlags;

    @Override
    public final Object invoke(Object value, Object object) {
        // The low bit of the first flag word is always set, whatever flags holds, while extraFlags
        // goes through unchanged. Every field must be set before invoke runs.
        int note = flags | 1;
        int note2 = extraFlags;
        Composer composer = (Composer) value;
        ((Integer) object).intValue();
        TextFieldDecorationBox.outlinedTextFieldLayout(content, modifier, titleText, subtitleText, leadingIcon, trailingIcon, onClick, enabled, colors, typography, shapes, contentPadding, interactionSource, elevation, composer, ComposeFlags.updateChangedFlags(note), ComposeFlags.updateChangedFlags(note2));
        return Unit.INSTANCE;
    }
}
