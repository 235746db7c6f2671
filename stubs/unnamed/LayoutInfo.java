package unnamed;

import kotlin.jvm.functions.Function0;

/** Default providers of composition locals, by kind. Kind 18: a computed-default local has no plain default. */
public final class LayoutInfo implements Function0 {
    public final byte kind;

    public LayoutInfo(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ComposerKeys.reportError("Unexpected call to default provider");
        return null;
    }
}
