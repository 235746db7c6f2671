package unnamed;

/**
 * Library argument type of ValueTransformer kind 5 (a predicate that accepts every value), and of
 * ByteDispatcher kind 22, which returns its convert() (role only: its classes are not in the
 * project).
 */
public interface Converter {
    Object convert();
}
