package unnamed;

/** Stand-in for Compose UI's SubcomposeSlotReusePolicy as SwitchableDelegate asks it: may this slot be released? */
public interface SlotPolicy {
    boolean tryRelease(Object slotId);
}
