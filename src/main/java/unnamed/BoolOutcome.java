package unnamed;

/** The agent wants this phone paired; flag when the head unit no longer knows this phone. */
public final class BoolOutcome extends Outcome {
    public boolean flag;

    @Override
    public boolean equals(Object other) {
        return other instanceof BoolOutcome && flag == ((BoolOutcome) other).flag;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(flag);
    }
}
