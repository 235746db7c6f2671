package unnamed;

/**
 * Stand-in for androidx.activity's EdgeToEdgeImpl, as the tag of the helper view that edge-to-edge
 * installs in the decor view: finding a child tagged with one means it is installed already.
 */
public interface DecorMarker {
}
