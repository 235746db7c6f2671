package unnamed;

/** Stand-in for Compose foundation's InsetsValues: the four sides of window insets in px. */
public record InsetsValues(int left, int top, int right, int bottom) {
}
