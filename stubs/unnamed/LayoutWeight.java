package unnamed;

/**
 * Stand-in for Compose foundation's LayoutWeightElement (RowScope/ColumnScope.weight): parent data
 * telling a row or column to give the child a share of the space left.
 */
public final class LayoutWeight implements Modifier {
    public final float weight;
    public final boolean fill;

    public LayoutWeight(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LayoutWeight && ((LayoutWeight) o).weight == weight && ((LayoutWeight) o).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + (fill ? 1 : 0);
    }
}
