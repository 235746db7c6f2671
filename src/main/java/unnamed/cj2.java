package unnamed;

public final class cj2 implements hf0 {
    public Throwable d;

    @Override
    public final Object m(Object o, dx dx1) {
        try {
            // Every call throws the stored d, checked or not. If d is null, a NullPointerException
            // is thrown instead.
            throw d;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
