package unnamed;

/** Stand-in for Compose animation's Easing (LINEAR is LinearEasing): fraction in, eased out. */
public interface EasingCurve {
    EasingCurve LINEAR = fraction -> fraction;

    float transform(float fraction);
}
