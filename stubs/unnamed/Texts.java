package unnamed;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Stand-in for Material 3's Text (xh2.b, Texts.text, TextViews.text, TextComposables.text,
 * TextComponents.text, TextBlock.render, TextRenderer.render, ActionRowButton.render,
 * Theme.subtitle): a text node drawn by a TextView. Parameters as the compiled calls pass them:
 * text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, lineHeight, overflow,
 * softWrap, maxLines, minLines, style; the default mask marks parameters left at their default
 * (bit 1 modifier, 2 color, 3 fontSize, 17 style).
 */
public final class Texts {
    private Texts() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(-1052196424);
        Modifier m = (defaults & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        TextStyle merged = ((TextStyle) composer.consume(TypographyLocals.LOCAL_TEXT_STYLE))
                .merge((defaults & 0x20000) != 0 ? null : style);
        long textColor = (defaults & 4) == 0 && color != 0L && Colors.isSpecified(color) ? color : merged.color;
        if (!Colors.isSpecified(textColor)) {
            textColor = (Long) composer.consume(TypographyLocals.LOCAL_CONTENT_COLOR);
        }
        float size = (defaults & 8) == 0 && TextUnits.isSp(fontSize) ? TextUnits.value(fontSize) : merged.fontSize;
        int lines = maxLines > 0 ? maxLines : Integer.MAX_VALUE;
        show(composer, m, text, textColor, size, merged.fontWeight, lines);
        composer.endRestartGroup();
    }

    /** Emits a text node with the given look (used by the toolkit's own composables too). */
    static void show(Composer composer, Modifier modifier, CharSequence text, long color, float sizeSp, int weight, int maxLines) {
        DeactivatableNode node = ToolkitNodes.startView(composer, modifier, context -> {
            TextView view = new TextView((android.content.Context) context);
            view.setIncludeFontPadding(true);
            return view;
        });
        TextView view = (TextView) node.view;
        if (!text.toString().equals(view.getText().toString())) {
            view.setText(text);
        }
        view.setTextColor(Colors.toArgb(color));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTypeface(weight >= 500 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        view.setMaxLines(maxLines);
        ToolkitNodes.end(composer);
    }
}
