package unnamed;

/** Stand-in for Compose animation's Easing (LINEAR is LinearEasing): fraction in, eased out. */
public interface Easing {
    Easing LINEAR = fraction -> fraction;

    float transform(float fraction);
}
