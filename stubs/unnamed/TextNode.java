/*
 * Only holds the text and layout settings; setProperties stores them without measuring, drawing or
 * invalidating anything.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The Modifier.Node a TextElement makes and updates: the text and how it is laid out. */
public final class TextNode extends ModifierNode {
    public FontFamilyRef fontFamily;
    public FontWeightRef fontWeight;
    public boolean softWrap;
    public boolean singleLine;
    public String text;
    public StyleCode style;
    public Function0 onTextLayout;

    public TextNode(FontFamilyRef fontFamily, FontWeightRef fontWeight, boolean softWrap, boolean singleLine, String text, StyleCode style,
            Function0 onTextLayout) {
        setProperties(fontFamily, fontWeight, softWrap, singleLine, text, style, onTextLayout);
    }

    public void setProperties(FontFamilyRef fontFamily, FontWeightRef fontWeight, boolean softWrap, boolean singleLine, String text,
            StyleCode style, Function0 onTextLayout) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.softWrap = softWrap;
        this.singleLine = singleLine;
        this.text = text;
        this.style = style;
        this.onTextLayout = onTextLayout;
    }
}
