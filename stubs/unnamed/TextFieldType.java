package unnamed;

/** Stand-in for Material 3's TextFieldType as the outlined decoration box (TextFieldDecorationBox.commonDecorationBox) receives it. */
public final class TextFieldType {
}
