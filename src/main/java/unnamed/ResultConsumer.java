package unnamed;

public interface ResultConsumer {
    /**
     * Callback that receives a single ct result.
     */
    void accept(ct result);
}
