package unnamed;

/** Stand-in for Compose animation's Easing (a90.c = LinearEasing = LINEAR): fraction in, eased out. */
public interface Easing {
    Easing LINEAR = fraction -> fraction;

    float transform(float fraction);
}
