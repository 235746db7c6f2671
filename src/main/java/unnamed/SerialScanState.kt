package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * The head units list's view model (ComponentProvider kind 3): its state (a ScreenUiState) comes
 * from the head units, the link and the job (ScreenStateLoader case 2); it connects to a head unit
 * and ends the link.
 */
class SerialScanState : ViewModel() {
    @JvmField var shareRepository: ShareRepository? = null
    @JvmField var scope: CoroutineScope? = null
    @JvmField var state: StateFlow<Any?>? = null

    fun connect(unitId: String) = shareRepository!!.connect(unitId)

    fun disconnect() = shareRepository!!.disconnect()
}
