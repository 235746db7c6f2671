package unnamed;

/**
 * Stand-in for the holder ProducerTask kind 7 reads: a value that must be set before it is read,
 * and the Resolver that makes the result from it. Nothing in the running app builds one.
 */
public final class LazyHolder {
    public Resolver resolver;
    public Object value;
}
