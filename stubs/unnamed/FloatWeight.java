package unnamed;

/** Library float constant (AbstractStructureDecoder.negativeOneWeight / positiveOneWeight: -1 and 1); identity unknown. */
public final class FloatWeight {
    public final float value;

    public FloatWeight(float value) {
        this.value = value;
    }
}
