package unnamed;

/**
 * Stand-in for Compose UI's LocalContext and LocalConfiguration (FormatSet.contextKey,
 * configurationKey): static locals that a host must provide; reading one that is not provided
 * fails, as in Compose.
 */
public final class FormatSet {
    public static final CompositionLocal contextKey = new CompositionLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });
    public static final CompositionLocal configurationKey = new CompositionLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalConfiguration not present");
    });

    private FormatSet() {
    }
}
