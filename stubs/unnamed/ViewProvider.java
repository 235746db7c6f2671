package unnamed;

import android.view.View;

/** Stand-in for the holder of the view ProducerTask kind 23 opens an input connection to. */
public final class ViewProvider {
    public View view;
}
