package unnamed;

/** The config a SlotsLayout is made from (KeyedSlotsLayout); no file reads a member of it. */
public interface SlotsConfig {
}
