package unnamed;

/**
 * Stand-in for Material 3's LocalColorScheme (LOCAL_COLORS):
 * the colour scheme in force, by default Material's lightColorScheme(), whose
 * roles are the light tokens of DesignTokens (ColorLightTokens).
 */
public final class ColorSchemeLocals {
    public static final CompositionLocal LOCAL_COLORS = new CompositionLocal(() -> {
        ColorScheme scheme = new ColorScheme();
        scheme.primary = DesignTokens.key26;
        scheme.onPrimary = DesignTokens.key10;
        scheme.secondary = DesignTokens.key31;
        scheme.secondaryContainer = DesignTokens.key32;
        scheme.onSecondaryContainer = DesignTokens.key15;
        scheme.tertiary = DesignTokens.key44;
        scheme.accent = DesignTokens.key44;
        scheme.actionText = DesignTokens.key26;
        scheme.background = DesignTokens.key01;
        scheme.surface = DesignTokens.key35;
        scheme.surfaceContainer = DesignTokens.key37;
        scheme.onSurface = DesignTokens.key18;
        scheme.mutedText = DesignTokens.key19;
        scheme.outline = DesignTokens.key24;
        scheme.errorText = DesignTokens.key02;
        return scheme;
    });

    private ColorSchemeLocals() {
    }
}
