package unnamed;

/** Base of the app's KeyedSlotsLayout: a layout made from a config and its slot keys. */
public abstract class SlotsLayout {
    public final SlotsConfig config;
    public final SlotKey[] keys;

    protected SlotsLayout(SlotsConfig config, SlotKey[] keys) {
        this.config = config;
        this.keys = keys;
    }
}
