package unnamed;

/** Stand-in for Compose UI's SubcomposeSlotReusePolicy as PackageVerifier implements it: getSlotsToRetain(slotIds) picks the slots kept for reuse. */
public interface SubcomposeSlotReusePolicy {
    void getSlotsToRetain(SlotIdsSet slotIds);
}
