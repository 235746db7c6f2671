package unnamed;

public abstract class Defaults2 {
    /**
     * Created once at class load and shared by every user of DEFAULT_STYLE.
     */
    public static final CompositionLocal DEFAULT_STYLE = new CompositionLocal(new ProviderFactory((byte) 0));
}
