/** What ControlSuspendContinuation keeps across a suspension (its operation is not in the project). */
package unnamed;

public interface TextCursor {
}
