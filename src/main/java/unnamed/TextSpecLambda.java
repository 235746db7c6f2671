package unnamed;

import kotlin.jvm.functions.Function0;

/** Progress functions by kind. Kind 19 (the echo test): the part of the echo done, sent / total (0 before a total is known). */
public final class TextSpecLambda implements Function0 {
    public final byte kind;
    public Object source;

    public TextSpecLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ProgressState progress = (ProgressState) source;
        return progress.total > 0 ? (float) progress.sent / progress.total : 0.0F;
    }
}
