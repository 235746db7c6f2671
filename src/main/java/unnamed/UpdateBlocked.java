package unnamed;

/** UpdateEligibility: the release can't replace this copy; reason says why (other key, Android too old). */
public final class UpdateBlocked extends UpdateEligibility {
    public IncompatReason reason;
}
