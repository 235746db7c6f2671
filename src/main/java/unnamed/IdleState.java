package unnamed;

/** The echo test has not run (shows nothing). */
public final class IdleState implements OperationState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
