package unnamed;

/**
 * Stand-in for Material 3's ColorSchemeKeyTokens (the role names of the token objects
 * ThemeDefaults, ColorRoleDefaults, SpacingTokens and ShapeTokens): a colour role, which
 * Locals.colorFor resolves against the ColorScheme in force.
 */
public enum ColorRole {
    Background,
    Error,
    OnPrimary,
    OnSecondaryContainer,
    OnSurface,
    OnSurfaceVariant,
    Outline,
    Primary,
    SecondaryContainer,
    Surface,
    SurfaceContainer
}
