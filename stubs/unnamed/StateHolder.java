package unnamed;

import android.os.Bundle;

/**
 * Stand-in for the state holder ProducerTask reads in kind 8 and its default kind: its view-model
 * store (owner, a ViewModelStore), and the state it keeps, which saveState writes into
 * a bundle. Nothing in the running app builds one.
 */
public final class StateHolder {
    public Object owner;
    public final Bundle state = new Bundle();

    public void saveState(Bundle outState) {
        outState.putAll(state);
    }
}
