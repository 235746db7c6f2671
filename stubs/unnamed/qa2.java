package unnamed;

/** Stand-in for Compose animation's FiniteAnimationSpec as the motion scheme hands it out (dg0.V): the motion it stands for. */
public final class qa2 {
    public final ec1 motion;

    public qa2(ec1 motion) {
        this.motion = motion;
    }
}
