package unnamed;

import android.os.Bundle;

/**
 * Stand-in for androidx.activity's ActivityResultLauncher: launches its contract with an input; the
 * result comes back to the callback given when it was registered (ActivityRegistry.register).
 * Launch options are the ActivityOptions bundle itself.
 */
public abstract class ResultLauncher {
    public void launch(Object input) {
        launch(input, null);
    }

    public abstract void launch(Object input, Bundle options);

    /** Gives up the registration; the callback gets no result after this. */
    public abstract void unregister();

    public abstract ResultContract getContract();
}
