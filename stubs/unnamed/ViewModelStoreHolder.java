package unnamed;

/** Stand-in for a holder of a default view-model factory (ProviderFactory kind 18). */
public final class ViewModelStoreHolder {
    public Object factory;
}
