package unnamed;

/**
 * Stand-in for Compose foundation's TextFieldLayoutStateCache as the handle code reads it: the last
 * layout (null before the first) and the text it was made from (snapshot.text, an AnnotatedString).
 */
public abstract class TextLayoutCache {
    /** The inputs of the last layout. */
    public static final class Snapshot {
        public Object text;
    }

    public final Snapshot snapshot = new Snapshot();

    public abstract IndexPairLayout layout();
}
