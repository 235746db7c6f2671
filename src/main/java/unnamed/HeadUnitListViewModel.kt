package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The head units list's view model (ComponentProvider kind 3): its state (a ScreenUiState) comes
 * from the head units, the link and the job (ScreenStateLoader case 2); headUnits is the list; it
 * connects to a head unit and ends the link.
 */
class HeadUnitListViewModel : ViewModel() {
    @JvmField var linkRepository: LinkRepository? = null
    @JvmField var scope: CoroutineScope? = null
    @JvmField var state: StateFlow<Any?>? = null

    /** The saved head units, as the list shows them (a HeadUnitsState; null until read). */
    val headUnits: StateFlow<Any?> by lazy {
        linkRepository!!.shareState.flow!!.map { HeadUnitsState(it as List<*>) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)
    }

    fun connect(unitId: String) = linkRepository!!.connect(unitId)

    fun disconnect() = linkRepository!!.disconnect()
}
