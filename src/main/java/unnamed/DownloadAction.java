package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The package details' download card action (DeviceScreenLambda kind 0, kind 3): hands the package and its download card to callback. */
public final class DownloadAction implements Function0 {
    public final byte kind;
    public Function2 callback;
    public CataloguePackage target;
    public DownloadState state;

    public DownloadAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callback.invoke(target, state);
        return Unit.INSTANCE;
    }
}
