package unnamed;

/**
 * The AndroidKeyStore alias under which the phone keeps the pairing key of one head unit
 * (ByteSwitchTask kind 4 asks whether it is there). Whoever stores or reads the key uses this.
 */
public final class AliasEncoder {
    private AliasEncoder() {
    }

    public static String encode(String headUnitId) {
        return "nbt-pairing-" + headUnitId;
    }
}
