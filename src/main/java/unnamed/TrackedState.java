package unnamed;

/** A state a flow predicate (UpdateTaskContinuation variant 4) tests; see LevelState. */
public interface TrackedState {
}
