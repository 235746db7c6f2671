package unnamed;

/** Stand-in for the fraction ProducerTask kind 19 divides out: numerator over denominator. */
public final class Ratio {
    public int numerator;
    public int denominator;
}
