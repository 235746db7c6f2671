package unnamed;

/** Stand-in for Compose animation's AnimationVector (rc, RenderCell): the animated values as a vector. */
public abstract class AnimVector {
}
