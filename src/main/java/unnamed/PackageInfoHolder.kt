package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The logs screen's view model (ComponentProvider kind 6; the route's app packageName on the head
 * unit label): its own state (a RefreshSettings) and the screen's (result, a RefreshResult);
 * reload gets the app's logs from the connected head unit.
 */
class PackageInfoHolder : ViewModel() {
    @JvmField var packageName: String? = null
    @JvmField var label: String? = null
    @JvmField var shareRepository: ShareRepository? = null
    @JvmField var version: String? = null
    @JvmField var state: MutableStateFlow<Any?>? = null
    @JvmField var result: StateFlow<Any?>? = null

    /**
     * Lists the app's log files on the head unit (status), then pulls them all into a ZIP in the
     * export folder (LogBundleExporter: its progress in shareRepository.logTransfer and the job
     * service's notification, the bundle in shareRepository.lastExport). An agent that can't send
     * files isn't asked for a list: the export's own first check refuses it.
     */
    fun reload() {
        val current = state!!.value as RefreshSettings
        if (current.refreshing) return
        update(StatusIdle.INSTANCE, true)
        viewModelScope.launch {
            val repo = shareRepository!!
            val status = try {
                val session = repo.session?.takeIf { it.unitId == label } ?: throw IOException("Not connected to a head unit")
                val unit = repo.headUnits.value as? HeadUnit
                val list = if (unit != null && "files" in unit.features) session.client.listFiles(packageName!!, "logs") else FileList(emptyList())
                update(StatusReady(list), true)
                val request = LogPullRequest()
                request.packageId = packageName
                request.files = ArrayList(list.files)
                request.listingCut = list.truncated
                repo.startJobService()
                try {
                    withContext(Dispatchers.IO) { LogBundleExporter(repo, packageName!!, version ?: "", request).export(session) }
                } finally {
                    repo.logTransfer.value = null
                }
                StatusReady(list)
            } catch (e: IOException) {
                StatusMessage(e.message ?: e.javaClass.simpleName)
            }
            update(status, false)
        }
    }

    private fun update(status: RefreshStatus, refreshing: Boolean) {
        val now = state!!.value as RefreshSettings
        state!!.value = RefreshSettings(status, now.selection, refreshing, now.localApkEnabled, now.handledFile)
    }
}
