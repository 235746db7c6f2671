package unnamed;

/** Stand-in for Compose foundation's WindowInsets: the four insets in px for a density and direction. */
public interface PaddingValuesProvider {
    int calculateLeftPadding(Density density, LayoutDirection layoutDirection);

    int calculateTopPadding(Density density);

    int calculateRightPadding(Density density, LayoutDirection layoutDirection);

    int calculateBottomPadding(Density density);
}
