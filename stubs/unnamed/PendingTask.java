package unnamed;

/** The pending task a PendingContinuation keeps while its operation is suspended (role only). */
public interface PendingTask {
}
