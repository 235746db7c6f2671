package unnamed;

/** Library float constant (AbstractStructureDecoder.negativeOneFloatSpec / positiveOneFloatSpec: -1 and 1); identity unknown. */
public final class FloatSpec {
    public final float value;

    public FloatSpec(float value) {
        this.value = value;
    }
}
