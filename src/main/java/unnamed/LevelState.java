package unnamed;

/** A TrackedState at a level: variant 4 is true once a state's level is at most the target's. */
public final class LevelState implements TrackedState {
    public int level;
}
