package unnamed;

/** Stand-in for Compose UI's FontFamily, as a span style names it. */
public abstract class FontFamily {
}
