package unnamed;

/** The animation spec an AnimatedFloatState runs; no file reads it. */
public final class AnimationSpec {
}
