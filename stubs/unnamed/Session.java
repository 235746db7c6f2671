package unnamed;

import java.util.LinkedHashMap;

/**
 * Stand-in for Compose UI's SemanticsConfiguration / SemanticsPropertyReceiver (Session): the
 * semantics properties a semantics block sets, by key.
 */
public final class Session {
    public final LinkedHashMap<Key, Object> properties = new LinkedHashMap<>();
    /** isMergingSemanticsOfDescendants and isClearingSemantics (ShadowModifierElement). */
    public boolean merging;
    public boolean clearing;

    public void set(Key key, Object value) {
        properties.put(key, value);
    }

    public Object get(Key key) {
        return properties.get(key);
    }

    /** Whether autofill can fill the node (it has an OnAutofillText action). */
    public boolean isAutofillable() {
        return properties.containsKey(Meta.ON_AUTOFILL_TEXT);
    }
}
