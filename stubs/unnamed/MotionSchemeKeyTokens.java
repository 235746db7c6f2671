package unnamed;

/** Stand-in for Material 3's MotionSchemeKeyTokens: which motion of the scheme an animation takes. */
public enum MotionSchemeKeyTokens {
    FastEffects,
    FastSpatial
}
