package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for androidx.lifecycle's SavedStateHandleImpl, the state behind a SavedStateHandle
 * (AppContext): defaults is its regular map (the saved values), overrides its mutable flows and
 * fallback its read-only flows, by key (each a MutableStateFlow, as getMutableStateFlow /
 * getStateFlow make them).
 */
public final class ParsedInstall {
    public final Map<String, Object> defaults = new LinkedHashMap<>();
    public final Map<String, Object> overrides = new LinkedHashMap<>();
    public final Map<String, Object> fallback = new LinkedHashMap<>();
}
