package unnamed;

/** Pairing: the car's code is wanted; forgotten when the head unit no longer knows this phone. */
public final class StatusNeedsPairing extends PairingStep {
    public boolean forgotten;

    @Override
    public boolean equals(Object other) {
        return other instanceof StatusNeedsPairing && forgotten == ((StatusNeedsPairing) other).forgotten;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(forgotten);
    }
}
