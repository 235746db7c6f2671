package unnamed;

/** Stand-in for the request a Pipeline is made for (ProducerTask kind 0): the model it reads. */
public final class SourceHolder {
    public SourceModel model;
}
