package unnamed;

/**
 * Invokable taking five untyped arguments and returning an untyped result.
 */
public interface QuintFunction extends Invokable {
   Object invoke(Object first, Object second, Object third, Object fourth, Object fifth);
}
