package unnamed;

/** The compiler's when-mapping of ModeValue (zk0) ordinals to branches 1..3 (gh2). */
public final class gh2 {
    public static final int[] $SwitchMap$unnamed$zk0 = {1, 2, 3};

    private gh2() {
    }
}
