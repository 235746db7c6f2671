package unnamed;

/** Stand-in for what turns a LazyHolder's value into its result (ProducerTask kind 7). */
public interface Resolver {
    Object resolve(LazyHolder holder, Object value);
}
