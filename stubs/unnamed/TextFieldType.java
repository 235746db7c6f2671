package unnamed;

/** Stand-in for Material 3's TextFieldType as the outlined decoration box (aa1.a) receives it. */
public final class TextFieldType {
}
