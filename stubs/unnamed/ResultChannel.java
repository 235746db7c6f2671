package unnamed;

/** The channel a ResultSuspendContinuation keeps while its operation is suspended (role only). */
public interface ResultChannel {
}
