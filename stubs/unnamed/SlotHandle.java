package unnamed;

/** Stand-in for Compose UI's SubcomposeLayoutState.PrecomposedSlotHandle: dispose frees the slot's composition. */
public interface SlotHandle {
    void dispose();
}
