package unnamed;

import kotlin.jvm.functions.Function1;

/** One-argument lambdas chosen by kind: kind 20 accepts a manifest's "version" (a semantic version). */
public final class StringRule implements Function1 {
    public final byte kind;

    public StringRule(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 20:
                return PackageVersion.parseVersionSpec((String) value, "") != null;
            default:
                throw new IllegalStateException("StringRule kind " + kind);
        }
    }
}
