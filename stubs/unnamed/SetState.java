package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for Compose runtime's SnapshotStateMap (SetState) as a remembered map of an animated list. */
public final class SetState extends LinkedHashMap<Object, Object> {
}
