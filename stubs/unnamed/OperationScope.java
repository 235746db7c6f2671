package unnamed;

/** Stand-in for Compose runtime's OperationErrorContext (rl1, OpScope); no operation reads it. */
public interface OperationScope {
}
