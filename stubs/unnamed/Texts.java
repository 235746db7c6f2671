package unnamed;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/** The toolkit's text node (a TextView); Material 3's Text itself is TextRenderer.render. */
public final class Texts {
    private Texts() {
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
