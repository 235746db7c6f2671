package unnamed;

/** DataStore's "initialization complete" flag as its InitializerApi (DataUpdater) checks it. */
public final class InitState {
    public boolean complete;
}
