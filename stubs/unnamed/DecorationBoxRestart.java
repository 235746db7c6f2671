package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Multi-kind restart block; kind 1 calls PackageVerifier.decorationBox again (on target) with the arguments it was given. */
public final class DecorationBoxRestart implements Function2 {
    public final byte kind;
    public PackageVerifier target;
    public String text;
    public Function2 innerTextField;
    public boolean enabled;
    public boolean singleLine;
    public VisualTransformation transformation;
    public InteractionFeed interactionSource;
    public boolean isError;
    public Function2 label;
    public Function2 placeholder;
    public Function2 trailing;
    public TextFieldColors colors;
    public PaddingValues contentPadding;
    public Function2 container;
    public int flags;

    public DecorationBoxRestart(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        target.decorationBox(text, innerTextField, enabled, singleLine, transformation, interactionSource, isError, label, placeholder,
                trailing, colors, contentPadding, container, (Composer) composer, ComposeFlags.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
