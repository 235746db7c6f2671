package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The model behind ValueValidator modes 1 and 2 (its scroll value and pointer setters). No
 * screen builds one or refers to it otherwise.
 */
public final class ChoiceModel {
    public final MutableStateFlow scrollState = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow pointerState = StateFlowKt.MutableStateFlow(null);
}
