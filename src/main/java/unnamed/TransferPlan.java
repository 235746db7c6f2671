package unnamed;

import java.util.List;

/**
 * An install plan as the plan screen lists it (ScreenLambda's default kind): its steps (FileEntry),
 * the bytes the head unit and the phone need, and the restart it asks for ("hmi-restart",
 * "required" or none).
 */
public final class TransferPlan {
    public final List entries;
    public final long headUnitBytes;
    public final long phoneBytes;
    public final String restartKind;

    public TransferPlan(List entries, long headUnitBytes, long phoneBytes, String restartKind) {
        this.entries = entries;
        this.headUnitBytes = headUnitBytes;
        this.phoneBytes = phoneBytes;
        this.restartKind = restartKind;
    }
}
