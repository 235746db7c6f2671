package unnamed;

/** Holds a CompositionLocal whose default (ProviderFactory kind 0) is null. */
public abstract class NullDefaultLocal {
    /**
     * Created once at class load and shared by every user of DEFAULT_STYLE.
     */
    public static final CompositionLocal DEFAULT_STYLE = new CompositionLocal(new ProviderFactory((byte) 0));
}
