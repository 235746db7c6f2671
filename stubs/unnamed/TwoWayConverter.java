package unnamed;

/** The owner of an AnimatedFloatState (its value converter in Compose's AnimationState); no file reads it. */
public final class TwoWayConverter {
}
