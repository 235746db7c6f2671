package unnamed;

/** Stand-in for Compose UI's FontWeight: the weight (100..1000); Bold and Normal. */
public final class FontWeight {
    public static final FontWeight Bold = new FontWeight(700);
    public static final FontWeight Normal = new FontWeight(400);
    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }
}
