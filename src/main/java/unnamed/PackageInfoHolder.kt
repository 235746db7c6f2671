package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The logs screen's view model (ComponentProvider kind 6; the route's app packageName on the head
 * unit label): its own state (a RefreshSettings) and the screen's (result, a RefreshResult);
 * reload asks the connected agent for the app's log files.
 */
class PackageInfoHolder : ViewModel() {
    @JvmField var packageName: String? = null
    @JvmField var label: String? = null
    @JvmField var shareRepository: ShareRepository? = null
    @JvmField var version: String? = null
    @JvmField var state: MutableStateFlow<Any?>? = null
    @JvmField var result: StateFlow<Any?>? = null

    fun reload() {
        val current = state!!.value as RefreshSettings
        if (current.refreshing) return
        state!!.value = RefreshSettings(current.status, current.selection, true, current.localApkEnabled, current.handledFile)
        viewModelScope.launch {
            val status = try {
                val session = shareRepository!!.session?.takeIf { it.unitId == label } ?: throw IOException("Not connected to a head unit")
                StatusReady(session.client.listFiles(packageName!!, "logs"))
            } catch (e: IOException) {
                StatusMessage(e.message ?: e.javaClass.simpleName)
            }
            val now = state!!.value as RefreshSettings
            state!!.value = RefreshSettings(status, now.selection, false, now.localApkEnabled, now.handledFile)
        }
    }
}
