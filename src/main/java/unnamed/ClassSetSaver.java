package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.LinkedHashSet;

import kotlin.Pair;

/**
 * androidx.savedstate's Recreator.SavedStateProvider: the names of the classes to build again on the
 * owner's next recreation, saved under "classes_to_restore" (SavedStateLink.scheduleRecreation).
 */
public final class ClassSetSaver implements SavedStateProvider {
    public LinkedHashSet classNames;

    @Override
    public final Bundle saveState() {
        // Starts with no pairs; the only entry added here is classes_to_restore.
        Pair[] pairs = new Pair[0];
        Bundle bundle = FlowBuilders.bundleOf(Arrays.copyOf(pairs, pairs.length));
        SavedStateWriter.putStringList(bundle, "classes_to_restore", CollectionsUtil.toMutableList(this.classNames));
        return bundle;
    }
}
