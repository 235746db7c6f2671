package unnamed;

/** Stand-in for Compose UI's ColorProducer: a (a Function0) gives the colour to draw with, read when drawing. */
public final class zf2 {
    public kotlin.jvm.functions.Function0 a;

    public long invoke() {
        return (Long) a.invoke();
    }
}
