package unnamed;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

import java.util.List;

/**
 * Stand-in for androidx.core's WindowInsetsAnimationCompat: a window insets animation (impl.wrapped
 * the platform's), its bounds (BoundsCompat) and the callback that follows it (Callback).
 */
public final class InsetsAnimationCompat {
    public final Impl impl;

    public InsetsAnimationCompat(WindowInsetsAnimation animation) {
        this.impl = new Impl(animation);
    }

    /** The API 30 backing: the platform animation it wraps. */
    public static final class Impl {
        public final WindowInsetsAnimation wrapped;

        public Impl(WindowInsetsAnimation wrapped) {
            this.wrapped = wrapped;
        }
    }

    /** The insets an animation moves between. */
    public static final class BoundsCompat {
        public final Insets lowerBound;
        public final Insets upperBound;

        public BoundsCompat(Insets lowerBound, Insets upperBound) {
            this.lowerBound = lowerBound;
            this.upperBound = upperBound;
        }
    }

    /**
     * WindowInsetsAnimationCompat.Callback: told when an animation is prepared, starts, moves and
     * ends; dispatchMode says whether it goes on to the view's children.
     */
    public abstract static class Callback {
        public final int dispatchMode;

        public Callback(int dispatchMode) {
            this.dispatchMode = dispatchMode;
        }

        public abstract void onPrepare(InsetsAnimationCompat animation);

        public abstract BoundsCompat onStart(InsetsAnimationCompat animation, BoundsCompat bounds);

        public abstract InsetsCompat onProgress(InsetsCompat insets, List runningAnimations);

        public abstract void onEnd(InsetsAnimationCompat animation);
    }
}
