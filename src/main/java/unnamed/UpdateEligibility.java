package unnamed;

/** Whether this copy of the app may install a newer release: UpdateAllowed or UpdateBlocked. */
public abstract class UpdateEligibility {
    public AppRelease release;
}
