package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The logs screen's view model (ComponentProvider kind 6; the route's app packageName on the head
 * unit label): its own state (a LogsState) and the screen's (result, a LogsUiState);
 * reload lists the app's logs on the connected head unit, getLogs pulls them into a ZIP to share.
 */
class LogsViewModel : ViewModel() {
    @JvmField var packageName: String? = null
    @JvmField var label: String? = null
    @JvmField var linkRepository: LinkRepository? = null
    @JvmField var version: String? = null
    @JvmField var state: MutableStateFlow<Any?>? = null
    @JvmField var result: StateFlow<Any?>? = null

    /** The pull under way ("Get logs"), which "Cancel" stops. */
    private var pull: Job? = null

    /** Lists the app's log files on the head unit (status). */
    fun reload() {
        val current = state!!.value as LogsState
        if (current.refreshing) return
        update(StatusIdle.INSTANCE, true)
        viewModelScope.launch {
            val repo = linkRepository!!
            val status = try {
                val session = repo.session?.takeIf { it.unitId == label } ?: throw IOException("Not connected to a head unit")
                val unit = repo.headUnits.value as? HeadUnit
                StatusReady(if (unit != null && "files" in unit.features) session.client.listFiles(packageName!!, "logs") else FileList(emptyList()))
            } catch (e: IOException) {
                StatusMessage(e.message ?: e.javaClass.simpleName)
            }
            update(status, false)
        }
    }

    /**
     * "Get logs": pulls the listed files into a ZIP in the export folder (LogBundleExporter: its
     * progress in linkRepository.logTransfer and the job service's notification, the bundle in
     * linkRepository.lastExport), which is then offered for sharing (localApkEnabled). An agent
     * that can't send files isn't asked: the export's own first check refuses it. A stopped pull
     * leaves no ZIP and the list as it was.
     */
    fun getLogs() {
        val current = state!!.value as LogsState
        val listed = current.status as? StatusReady ?: return
        if (current.refreshing) return
        update(listed, true)
        pull = viewModelScope.launch {
            val repo = linkRepository!!
            var status: RefreshStatus = listed
            var exported = false
            try {
                val session = repo.session?.takeIf { it.unitId == label } ?: throw IOException("Not connected to a head unit")
                val request = LogPullRequest()
                request.packageId = packageName
                request.files = ArrayList(listed.files.files)
                request.listingCut = listed.files.truncated
                repo.startJobService()
                try {
                    withContext(Dispatchers.IO) { LogBundleExporter(repo, packageName!!, version ?: "", request).export(session) }
                } finally {
                    repo.logTransfer.value = null
                }
                exported = true
            } catch (e: IOException) {
                status = StatusMessage(e.message ?: e.javaClass.simpleName)
            } finally {
                update(status, false, exported)
            }
        }
    }

    /** "Cancel": stops the pull. */
    fun cancel() {
        pull?.cancel()
    }

    /** The share sheet was opened for file, so it isn't offered again by itself; null offers it once more ("Share again"). */
    fun shared(file: File?) {
        val now = state!!.value as LogsState
        state!!.value = LogsState(now.status, now.selection, now.refreshing, now.localApkEnabled, file)
    }

    private fun update(status: RefreshStatus, refreshing: Boolean, exported: Boolean = false) {
        val now = state!!.value as LogsState
        state!!.value = LogsState(status, now.selection, refreshing, now.localApkEnabled || exported, now.handledFile)
    }
}
