package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Default-value factory of a CompositionLocal, built as {@code new DefaultValueFactory((byte) kind)}.
 * Kind 2 (ComposeButtons.sectionHeaderLocal) gives the basic alert dialog's default provider. Kind 29
 * (ModifierHelper.defaultTransform) has no default: like Compose's noLocalProvidedFor, reading the
 * local without a provider fails.
 */
public final class DefaultValueFactory implements Function0 {
    public final byte kind;

    public DefaultValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            return SectionHeaderProvider.DEFAULT;
        }
        throw new IllegalStateException("CompositionLocal defaultTransform not present");
    }
}
