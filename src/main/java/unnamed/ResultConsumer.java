package unnamed;

public interface ResultConsumer {
    /**
     * Callback that receives a single ConsumerResult.
     */
    void accept(ConsumerResult result);
}
