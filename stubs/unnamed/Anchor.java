package unnamed;

/** Stand-in for Compose runtime's Anchor (Ref): a group's place in the slot table. */
public final class Anchor {
    public int location;
}
