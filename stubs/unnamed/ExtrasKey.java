package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * A key of androidx's CreationExtras (CreationExtras.Key); keys are told apart by identity, kind is
 * the constructor tag the callers pass (14 for AndroidViewModelFactory's
 * APPLICATION_KEY).
 */
public final class ExtrasKey implements CreationExtras.Key {
    public final byte kind;

    public ExtrasKey(byte kind) {
        this.kind = kind;
    }
}
