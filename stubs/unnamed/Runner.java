package unnamed;

/** Library task that ValueTransformer kind 20 runs. */
public interface Runner {
    void run();
}
