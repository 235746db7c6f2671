package unnamed;

/** Stand-in for Compose runtime's FloatState read (floatValue) as ProducerTask kind 5 reads it. */
public interface FloatSupplier {
    float get();
}
