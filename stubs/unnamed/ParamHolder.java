package unnamed;

/**
 * Multi-kind holder built as {@code new ParamHolder(kind)} with payload set
 * after; kind 9 (ItemLoopRunner) carries the collector handed to each item.
 */
public final class ParamHolder {
    public final int kind;
    public Object payload;

    public ParamHolder(int kind) {
        this.kind = kind;
    }
}
