package unnamed;

/** The configuration a StoreState is made with (ContextFactory); no file reads a member of it. */
public interface StoreConfig {
}
