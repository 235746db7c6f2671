/** What ControlSuspendContinuation keeps across a suspension (its operation is not in the first commit). */
package unnamed;

public interface TextCursor {
}
