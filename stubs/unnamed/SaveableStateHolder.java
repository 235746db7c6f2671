package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Compose runtime's SaveableStateHolderImpl (rememberSaveableStateHolder, ValueFactory
 * kind 11): the saved states of the content it holds, by key; SAVER keeps them. The toolkit's
 * NavHost keeps no saved state of its destinations.
 */
public final class SaveableStateHolder {
    public static final Saver SAVER = new Saver(
            holder -> new LinkedHashMap<>(((SaveableStateHolder) holder).savedStates),
            states -> new SaveableStateHolder(new LinkedHashMap<>((Map<Object, Object>) states)));

    public final Map<Object, Object> savedStates;

    public SaveableStateHolder(Map<Object, Object> savedStates) {
        this.savedStates = savedStates;
    }
}
