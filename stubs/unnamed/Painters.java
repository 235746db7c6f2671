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
            remembered = new Painter() {
                @Override
                public Drawable toDrawable(Context context) {
                    return context.getDrawable(id);
                }
            };
            composer.updateRememberedValue(remembered);
        }
        return (Painter) remembered;
    }
}
