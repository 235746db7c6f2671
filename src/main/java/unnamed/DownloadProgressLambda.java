package unnamed;

import kotlin.jvm.functions.Function0;

/** Kind 11: the progress (0 to 1) of the UpdateDownloading state, read by the card's progress bar. */
public final class DownloadProgressLambda implements Function0 {
    public final byte kind;
    public UpdateState state;

    public DownloadProgressLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((UpdateDownloading) state).progress;
    }
}
