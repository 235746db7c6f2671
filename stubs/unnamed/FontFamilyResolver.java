package unnamed;

/** Stand-in for Compose UI's FontFamily.Resolver: resolve turns family, weight, style and synthesis into an android Typeface. */
public interface FontFamilyResolver {
    Object resolve(FontFamily family, FontWeight weight, FontStyle style, FontSynthesis synthesis);
}
