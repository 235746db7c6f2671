package unnamed;

import android.graphics.PathMeasure;

/** Stand-in for Compose's AndroidPathMeasure: wraps an android PathMeasure (ProviderFactory kind 28). */
public final class PathMeasurer {
    public PathMeasure measure;
}
