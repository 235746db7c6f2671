package unnamed;

/** An argument ContextFactory kind 0 receives and ignores (role only). */
public interface ContentScope {
}
