/*
 * Subclasses SlotsLayout, passing its config and key array straight to the superclass constructor.
 */
package unnamed;

public final class KeyedSlotsLayout extends SlotsLayout {
    public KeyedSlotsLayout(SlotsConfig config, SlotKey[] keys) {
        super(config, keys);
    }
}
