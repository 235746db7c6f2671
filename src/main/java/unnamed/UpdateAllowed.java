package unnamed;

/** UpdateEligibility: the release is signed with this copy's key and fits this Android. */
public final class UpdateAllowed extends UpdateEligibility {
}
