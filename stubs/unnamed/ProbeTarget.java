package unnamed;

/**
 * Stand-in for androidx.lifecycle's GeneratedAdapter: an annotation-processor adapter that a
 * composite observer (SavedStateRecreator kind 2) would call. The app generates none.
 */
public interface ProbeTarget {
}
