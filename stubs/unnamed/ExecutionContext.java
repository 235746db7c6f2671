package unnamed;

/** The execution context a StoreState is made with (ContextFactory); no file reads a member of it. */
public interface ExecutionContext {
}
