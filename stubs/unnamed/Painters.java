package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in for Compose UI's painterResource (JobFactory.painter): a painter of a drawable resource. */
public final class Painters {
    private Painters() {
    }

    /** A remembered painter for a drawable resource id. */
    public static Painter painterResource(int id, Composer composer) {
        boolean changed = composer.changed(id);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerSentinels.EMPTY) {
            remembered = new ResourcePainter(id, composer.context);
            composer.updateRememberedValue(remembered);
        }
        return (Painter) remembered;
    }

    /** The resource's drawable, shown as it is; drawn in a DrawScope with the alpha and filter applied. */
    private static final class ResourcePainter extends Painter {
        private final int id;
        private final Context context;

        ResourcePainter(int id, Context context) {
            this.id = id;
            this.context = context;
        }

        @Override
        public Drawable toDrawable(Context context) {
            return context.getDrawable(id);
        }

        @Override
        public long intrinsicSize() {
            Drawable drawable = context.getDrawable(id);
            return DrawScope.packSize(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }

        @Override
        public void drawPainter(DrawScope draw) {
            draw.drawDrawable(context.getDrawable(id), appliedAlpha, appliedColorFilter);
        }
    }
}
