package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.LinkedHashSet;

public final class ClassSetSaver implements v12 {
    public LinkedHashSet classNames;

    @Override
    public final Bundle saveState() {
        // Starts with no pairs; the only entry added here is classes_to_restore.
        ao1[] pairs = new ao1[0];
        Bundle bundle = FlowBuilders.E(Arrays.copyOf(pairs, pairs.length));
        qf0.H(bundle, "classes_to_restore", CollectionsUtil.q0(this.classNames));
        return bundle;
    }
}
