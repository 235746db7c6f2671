package unnamed;

/** The install screen asked for no plan: its route names no package and no local file. */
public final class IdlePhase implements SessionPhase {
    public static final IdlePhase INSTANCE = new IdlePhase();

    private IdlePhase() {
    }
}
