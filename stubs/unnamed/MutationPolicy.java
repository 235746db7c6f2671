package unnamed;

/**
 * Stand-in for Compose runtime's SnapshotMutationPolicy: when a written value counts as the same
 * (no write).
 */
public interface MutationPolicy {
    MutationPolicy NEVER_EQUAL = (a, b) -> false;
    MutationPolicy STRUCTURAL = java.util.Objects::equals;
    MutationPolicy REFERENTIAL = (a, b) -> a == b;

    boolean equivalent(Object a, Object b);
}
