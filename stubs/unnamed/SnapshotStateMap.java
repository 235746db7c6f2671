package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for Compose runtime's SnapshotStateMap as a remembered map of an animated list. */
public final class SnapshotStateMap extends LinkedHashMap<Object, Object> {
}
