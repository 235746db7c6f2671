package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The model behind ValueValidator mode 9 (its enabled setter). No screen builds one or
 * refers to it otherwise.
 */
public final class ToggleModel {
    public final MutableStateFlow state;

    public ToggleModel(ToggleModelState initial) {
        this.state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initial);
    }
}
