package unnamed;

import android.util.SparseArray;
import android.util.TypedValue;

/** Stand-in for Compose UI's ResourceIdCache: resolved resource values by resource id. */
public final class ResourceIdCache {
    public final SparseArray<TypedValue> entries = new SparseArray<>();
}
