/*
 * Modifier element carrying the inputs of a text layout: font family and weight, two wrap flags,
 * text, style and a layout callback. create builds a TextNode from them, and update hands the same
 * seven values to setProperties. Equality needs the exact class, compares references null-safely
 * and compares the callback by identity.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class TextElement extends NodeElement {
    public final FontFamilyRef fontFamily;
    
    public final FontWeightRef fontWeight;
    
    public final boolean softWrap;
    
    public final boolean singleLine;
    
    public final String text;
    
    public final StyleCode style;
    
    public final Function0 onTextLayout;

    public TextElement(FontFamilyRef fontFamily, FontWeightRef fontWeight, boolean softWrap, boolean singleLine, String text, StyleCode style, Function0 onTextLayout) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.softWrap = softWrap;
        this.singleLine = singleLine;
        this.text = text;
        this.style = style;
        this.onTextLayout = onTextLayout;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || TextElement.class != other.getClass()) {
            return false;
        }
        TextElement textElement = (TextElement) other;
        if (!Intrinsics.areEqual(this.fontFamily, textElement.fontFamily)
                || !Intrinsics.areEqual(this.fontWeight, textElement.fontWeight)
                || this.softWrap != textElement.softWrap
                || this.singleLine != textElement.singleLine
                || !Intrinsics.areEqual(this.text, textElement.text)
                || !Intrinsics.areEqual(this.style, textElement.style)
                || this.onTextLayout != textElement.onTextLayout) {
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode create() {
        StyleCode style = this.style;
        Function0 onTextLayout = this.onTextLayout;
        FontFamilyRef fontFamily = this.fontFamily;
        FontWeightRef fontWeight = this.fontWeight;
        boolean softWrap = this.softWrap;
        boolean singleLine = this.singleLine;
        String text = this.text;
        // Arguments follow the constructor's order; swapping the two booleans would exchange
        // softWrap and singleLine without any error.
        return new TextNode(fontFamily, fontWeight, softWrap, singleLine, text, style, onTextLayout);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ((TextNode) modifierNode).setProperties(this.fontFamily, this.fontWeight, this.softWrap, this.singleLine, this.text, this.style, this.onTextLayout);
    }

    @Override
    public final int hashCode() {
        int fontFamilyHash;
        FontFamilyRef fontFamily = this.fontFamily;
        if (fontFamily != null) {
            fontFamilyHash = fontFamily.hashCode();
        } else {
            fontFamilyHash = 0;
        }
        int fontFamilyPart = fontFamilyHash * 31;
        FontWeightRef fontWeight = this.fontWeight;
        int fontWeightHash = 0;
        if (fontWeight != null) {
            fontWeightHash = fontWeight.hashCode();
        }
        // Each step multiplies by 31; a null font family, weight, text or style adds 0, but
        // onTextLayout is dereferenced and so must be non-null.
        int mixed = StringFormat.hashBoolean(StringFormat.hashBoolean((fontFamilyPart + fontWeightHash) * 31, 31, this.softWrap), 31, this.singleLine);
        String text = this.text;
        int withText = (mixed + (text != null ? text.hashCode() : 0)) * 31;
        StyleCode style = this.style;
        // Style adds Integer.hashCode of style.value, not the result of calling hashCode on the
        // style object.
        int withStyle = (withText + (style != null ? Integer.hashCode(style.value) : 0)) * 31;
        return this.onTextLayout.hashCode() + withStyle;
    }
}
