package unnamed;

/** Stand-in for Compose UI's ColorProducer: color (a Function0) gives the colour to draw with, read when drawing. */
public final class ColorProducer {
    public kotlin.jvm.functions.Function0 color;

    public long invoke() {
        return (Long) color.invoke();
    }
}
