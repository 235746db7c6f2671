package unnamed;

/** Stand-in for Compose UI's clip (Modifier.clip(shape)): carried; the stand-in toolkit does not clip. */
public final class ClipElement implements Modifier {
    public final Object shape;

    public ClipElement(Object shape) {
        this.shape = shape;
    }
}
