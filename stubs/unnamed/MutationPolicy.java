package unnamed;

/**
 * Stand-in for Compose runtime's SnapshotMutationPolicy: when a written value counts as the same
 * (no write). The three built-in policies are the first commit's PackageVerifier.NEVER_EQUAL_POLICY
 * / POLICY_NEVER, SentinelValue.STRUCTURAL_POLICY / POLICY_STRUCTURAL and
 * PackageVerifier.REFERENTIAL_POLICY / POLICY_REFERENTIAL.
 */
public interface MutationPolicy {
    MutationPolicy NEVER_EQUAL = (a, b) -> false;
    MutationPolicy STRUCTURAL = java.util.Objects::equals;
    MutationPolicy REFERENTIAL = (a, b) -> a == b;

    boolean equivalent(Object a, Object b);
}
