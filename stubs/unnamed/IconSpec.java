package unnamed;

import android.graphics.Path;

/**
 * Stand-in for the source of a lazily built icon (ProducerTask kind 1): its outline as a path in a
 * 24 x 16 viewport, which the kind draws as a ShapeDrawable. Nothing in the running app builds one
 * (the app's icons are platform drawables, Painters.painterResource).
 */
public interface IconSpec {
    Path asPath();
}
