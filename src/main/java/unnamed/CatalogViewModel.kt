package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CatalogViewModel : ViewModel() {

    lateinit var repository: ShareRepository
    lateinit var api: CatalogueLoader
    lateinit var connector: CollectionsUtil
    lateinit var session: CatalogueState

    lateinit var request: PackageVersion
    var ready: Boolean = false
    lateinit var stateFlow: MutableStateFlow<ReadyState>
    private var activeJob: Job? = null
    lateinit var job: StateFlow<ReadyState>

    fun launchTask(block: suspend () -> Unit) {
        viewModelScope.launch { block() }
    }

    fun restartJob() {
        // Cancel the previous load so a stale plan can't overwrite the newer result.
        this.activeJob?.cancel(null)
        this.activeJob = viewModelScope.launch {
            val outcome = loadPlan()
            stateFlow.update { it.copy(result = outcome) }
        }
    }

    fun notifyResult() {
        val state = this.stateFlow
        val readyResult = state.value.result as? ReadyResult ?: return
        val plan = readyResult.plan
        // While busy, the ready plan is not executed again.
        if (!state.value.busy) {
            viewModelScope.launch { repository.execute(plan) }
        }
    }

    suspend fun loadPlan(): PlanResult {
        val head = this.repository.connection.value as? HeadUnitCoroutine
            ?: return ErrorResult("Connect to the head unit's agent first.")
        val localSource = this.request.localSource
        // A local source skips the catalogue and dependency resolution entirely.
        if (localSource != null) {
            val forced = this.stateFlow.value.forced
            val list = listOf(LocalInstallRequest(localSource, forced))
            return this.repository.submit(emptyList(), list, emptyList()).toResult()
        }
        val packageId = checkNotNull(this.request.packageId)
        // Load the catalogue only if it isn't already cached.
        if (this.api.state.value.catalogue == null) {
            this.api.load()
        }
        val catalogue = this.api.state.value.catalogue
            ?: return ErrorResult("The catalogue couldn't be loaded.")
        val entry = catalogue.packages.firstOrNull { it.id == packageId }
        val pkg = entry?.versions?.firstOrNull { it.id == this.request.versionId }
        if (entry == null || pkg == null) {
            return ErrorResult("The catalogue no longer has this version.")
        }
        val root = PackageRowContent(entry, pkg)
        val map = LinkedHashMap<String, PackageRowContent>()
        resolveDependencies(
            HashSet(),
            map,
            head.installed,
            catalogue,
            ArrayList(),
            head.device.platform,
            root
        )
        // The map keeps resolution order; the root is removed and appended last so dependencies
        // precede it.
        map.remove(entry.id)
        val rows = map.values.toList() + root
        this.connector.index.refresh()
        // Rows with no downloaded artifact are dropped here and collected as missing below.
        val downloaded = rows.mapNotNull { row ->
            this.connector.downloads.value.firstOrNull { it.artifact == row.version.artifact }
        }
        val missing = rows.filter { row ->
            downloaded.none { it.artifact == row.version.artifact }
        }
        // Nothing is submitted while any artifact, including the root's, is missing.
        if (missing.isNotEmpty()) {
            return MissingPackagesResult(missing, false, null)
        }
        val install = CatalogInstallRequest(packageId, pkg.id)
        return this.repository.submit(listOf(install), emptyList(), downloaded).toResult()
    }

    private fun Result<InstallPlan>.toResult(): PlanResult {
        val e = exceptionOrNull()
        // A failure with no message falls back to a generic text.
        return if (e == null) ReadyResult(getOrThrow()) else ErrorResult(e.message ?: "The head unit didn't answer.")
    }
}
