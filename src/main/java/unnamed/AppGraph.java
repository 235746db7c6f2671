package unnamed;

/**
 * The application's side of its component (Hilt's NbtApplication_GeneratedInjector); AppComponent is
 * it. The application has no injected members, so nothing is asked of it.
 */
public interface AppGraph {
}
