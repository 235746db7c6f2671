package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.LinkedHashSet;

public final class ClassSetSaver implements SavedStateProvider {
    public LinkedHashSet classNames;

    @Override
    public final Bundle saveState() {
        // Starts with no pairs; the only entry added here is classes_to_restore.
        Pair[] pairs = new Pair[0];
        Bundle bundle = FlowBuilders.E(Arrays.copyOf(pairs, pairs.length));
        bundle.putStringArrayList("classes_to_restore", CollectionsUtil.toMutableList(this.classNames));
        return bundle;
    }
}
