package unnamed;

/** A key of a SlotsLayout's slots (KeyedSlotsLayout); no file reads a member of it. */
public interface SlotKey {
}
