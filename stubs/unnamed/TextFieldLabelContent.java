package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Multi-kind composable wrapper; kind 1 shows a text field's label as it is. */
public final class TextFieldLabelContent implements Function2 {
    public final byte kind;
    public Function2 label;

    public TextFieldLabelContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        label.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
