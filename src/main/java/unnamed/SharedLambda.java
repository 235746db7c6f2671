package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback over two captured values, by kind. Kind 26 (EffectComposer): a package's
 * logs on the head unit screen: opens the logs screen (ManifestInfo) of the package it is given, on
 * the head unit whose id is second, through the NavController first.
 */
public final class SharedLambda implements Function1 {
    public final byte kind;
    public Object first;
    public Object second;

    public SharedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object packageName) {
        if (kind != 26) {
            throw new IllegalStateException("SharedLambda kind " + kind + " isn't known");
        }
        ((NavController) first).navigate(new ManifestInfo((String) packageName, (String) second));
        return Unit.INSTANCE;
    }
}
