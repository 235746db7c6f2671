package unnamed;

/** A Compose interface PackageVerifier implements with h(a, b): whether two values count as the same (never, there). */
public interface g21 {
    boolean h(Object a, Object b);
}
