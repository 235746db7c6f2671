package unnamed;

/** SubcomposeSlotReusePolicy's areCompatible as PackageVerifier implements it: whether a slot may be reused for another (never, there). */
public interface SlotReuseCompatibility {
    boolean areCompatible(Object slotId, Object reusableSlotId);
}
