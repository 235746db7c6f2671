package unnamed;

/** Stand-in for Compose runtime's OperationErrorContext; no operation reads it. */
public interface OperationScope {
}
