package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The activity's view model (ComponentProvider kind 9): whether the app opens on the head units
 * rather than the catalogue (flow, the "startOnHeadUnits" entry of its SavedStateHandle, context;
 * null until decided, once per activity, by HeadUnitCoroutine).
 */
class StoreViewModel : ViewModel() {
    @JvmField var context: AppContext? = null
    @JvmField var flow: StateFlow<Any?>? = null
}
