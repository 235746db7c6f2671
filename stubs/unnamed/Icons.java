package unnamed;

import android.content.res.ColorStateList;
import android.widget.ImageView;

/**
 * Stand-in for Material 3's Icon (Icons.icon): a painter drawn in 24 dp, tinted with the content
 * colour unless a tint is given. Default-mask bits: 2 modifier, 3 tint.
 */
public final class Icons {
    private Icons() {
    }

    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-2142239481);
        Modifier m = (defaults & 4) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        // An unspecified tint takes the content colour here, whereas Material 3 then draws the
        // icon untinted.
        long color = (defaults & 8) == 0 && tint != 0L && Colors.isSpecified(tint) ? tint
                : (Long) composer.consume(TypographyLocals.LOCAL_CONTENT_COLOR);
        // Always 24 dp, unlike Material 3, which uses the painter's intrinsic size when it has
        // one.
        m = m.then(new SizeElement(24.0F, 24.0F, 24.0F, 24.0F, false));
        DeactivatableNode node = ToolkitNodes.startView(composer, m, context -> new ImageView((android.content.Context) context));
        ImageView view = (ImageView) node.view;
        if (view.getTag() != painter) {
            view.setTag(painter);
            view.setImageDrawable(painter.toDrawable(composer.context));
        }
        view.setContentDescription(contentDescription);
        view.setImageTintList(ColorStateList.valueOf(Colors.toArgb(color)));
        ToolkitNodes.end(composer);
        composer.endRestartGroup();
    }
}
