/*
 * An empty abstract base for AutoCloseable types; concrete subclasses must supply close.
 */
package unnamed;

public abstract class ManagedResource implements AutoCloseable {}
