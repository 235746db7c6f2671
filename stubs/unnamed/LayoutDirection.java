package unnamed;

/** Stand-in for Compose UI's LayoutDirection (LayoutDirections, LayoutDir); the toolkit lays out Ltr. */
public enum LayoutDirection {
    Ltr,
    Rtl
}
