package unnamed;

/** Stand-in for Compose UI's VisualTransformation: how a text field shows its text (the decoration box shows it as it is). */
public interface VisualTransformation {
}
