package unnamed;

/** Stand-in for the component ProducerTask kind 8 saves the state of: its StateHolder (autofill), or null. */
public final class ComponentHolder {
    public StateHolder autofill;
}
