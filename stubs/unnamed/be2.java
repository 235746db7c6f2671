package unnamed;

/** Stand-in for Compose UI's FontFamily (be2), as a span style names it. */
public abstract class be2 {
}
