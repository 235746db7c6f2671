package unnamed;

/** Stand-in for Compose animation's Easing (a90.c = LinearEasing = LINEAR): fraction in, eased out. */
public interface EasingCurve {
    EasingCurve LINEAR = fraction -> fraction;

    float transform(float fraction);
}
