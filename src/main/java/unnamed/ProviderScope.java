package unnamed;

/**
 * A view model's component (Hilt's ViewModelC): what ComponentProvider builds one view model in;
 * context is the view model's SavedStateHandle.
 */
public final class ProviderScope {
    public AppContext context;
}
