package unnamed;

/** The compiler's when-mapping of ModeValue ordinals to branches 1..3. */
public final class ModeValueWhenMappings {
    public static final int[] $SwitchMap$unnamed$ModeValue = {1, 2, 3};

    private ModeValueWhenMappings() {
    }
}
