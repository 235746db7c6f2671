package unnamed;

/**
 * Stand-in for Material 3's SelectableChipColors as FilterChipDefaults.filterChipColors() gives them
 * (ToggleColors): a chip's container, content and outline colours when it is not selected
 * (unchecked), selected but disabled, and selected (checked).
 */
public final class ToggleColors {
    public final long uncheckedContainer;
    public final long disabledContainer;
    public final long checkedContainer;
    public final long uncheckedContent;
    public final long disabledContent;
    public final long checkedContent;
    public final long uncheckedOutline;
    public final long disabledOutline;
    public final long checkedOutline;

    public ToggleColors(long uncheckedContainer, long disabledContainer, long checkedContainer, long uncheckedContent, long disabledContent,
            long checkedContent, long uncheckedOutline, long disabledOutline, long checkedOutline) {
        this.uncheckedContainer = uncheckedContainer;
        this.disabledContainer = disabledContainer;
        this.checkedContainer = checkedContainer;
        this.uncheckedContent = uncheckedContent;
        this.disabledContent = disabledContent;
        this.checkedContent = checkedContent;
        this.uncheckedOutline = uncheckedOutline;
        this.disabledOutline = disabledOutline;
        this.checkedOutline = checkedOutline;
    }

    /**
     * FilterChipDefaults.filterChipColors() in the colour scheme in force: a selected chip on the
     * secondary container without an outline, else on the surface container within the outline; a
     * disabled one in the on-surface colour, faded.
     */
    public static ToggleColors filterChipColors(Composer composer) {
        long onSurface = Locals.currentColor(ColorRole.OnSurface, composer);
        return new ToggleColors(Locals.currentColor(ColorRole.SurfaceContainer, composer), Colors.withAlpha(onSurface, 0.12F),
                Locals.currentColor(ColorRole.SecondaryContainer, composer), Locals.currentColor(ColorRole.OnSurfaceVariant, composer),
                Colors.withAlpha(onSurface, 0.38F), Locals.currentColor(ColorRole.OnSecondaryContainer, composer),
                Locals.currentColor(ColorRole.Outline, composer), Colors.TRANSPARENT, Colors.TRANSPARENT);
    }
}
