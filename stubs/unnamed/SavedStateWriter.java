package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for androidx.savedstate's SavedStateWriter (the saved state is a Bundle). */
public final class SavedStateWriter {
    private SavedStateWriter() {
    }

    /** putStringList(key, value): the strings, as the Bundle's string array list under key. */
    public static void putStringList(Bundle state, String key, List value) {
        state.putStringArrayList(key, value instanceof ArrayList ? (ArrayList<String>) value : new ArrayList<String>(value));
    }
}
