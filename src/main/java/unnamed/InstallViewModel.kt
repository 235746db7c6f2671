package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InstallViewModel : ViewModel() {

    lateinit var repository: LinkRepository
    lateinit var api: CatalogueLoader
    lateinit var packageFiles: PackageFiles
    lateinit var settings: Downloader

    lateinit var request: DeviceRequest
    @JvmField
    var ready: Boolean = false
    lateinit var stateFlow: MutableStateFlow<ViewState>
    private var activeJob: Job? = null
    lateinit var uiState: StateFlow<ViewOptions>

    /** The downloads of the packages a plan lacks (job: while they run; StateResolver's fetching). */
    @JvmField val refresh = Refresh()

    class Refresh {
        @Volatile @JvmField var job: Job? = null
    }

    fun launchTask(block: suspend () -> Unit) {
        viewModelScope.launch { block() }
    }

    fun restartJob() {
        // Cancel the previous load so a stale plan can't overwrite the newer result.
        this.activeJob?.cancel(null)
        this.activeJob = viewModelScope.launch {
            val outcome = loadPlan()
            stateFlow.update { ViewState(outcome, it.name, it.verified, it.signatureOk, it.schemeLabel) }
        }
    }

    fun notifyResult() {
        val state = this.stateFlow
        val readyResult = state.value.phase as? ReadyState ?: return
        val plan = readyResult.plan
        // While busy, the ready plan is not executed again.
        if (!state.value.verified) {
            // The screen follows this plan's job (StateResolver) and is busy until it ends (ReadyTask).
            state.update { ViewState(it.phase, plan.planId, true, it.signatureOk, it.schemeLabel) }
            viewModelScope.launch {
                repository.execute(plan)
                // Refused: the screen is no longer busy with it.
                if ((repository.currentJob.value as? JobView)?.planId != plan.planId) {
                    state.update { ViewState(it.phase, it.name, false, it.signatureOk, it.schemeLabel) }
                }
            }
        }
    }

    /**
     * The plan screen's "Download": downloads the packages the plan waits on, as the details'
     * download does (Downloader: stored and verified), then asks the head unit for the plan again;
     * a failed download is shown (schemeLabel) instead.
     */
    fun downloadMissing() {
        val waiting = stateFlow.value.phase as? InstallPlan ?: return
        if (refresh.job != null) return
        val downloads = viewModelScope.launch(start = CoroutineStart.LAZY) {
            val keys = waiting.rows.map { row ->
                settings.download(row.cataloguePackage!!, row.version!!)
                row.version!!.sha256
            }
            val done = settings.state.first { now -> keys.none { now[it] is UsageSample } }
            val failure = keys.firstNotNullOfOrNull { (done[it] as? PackageNote)?.text }
            refresh.job = null
            if (failure != null) {
                stateFlow.update { ViewState(it.phase, it.name, it.verified, it.signatureOk, failure) }
            } else {
                restartJob()
            }
        }
        refresh.job = downloads
        // A new phase object, so the screen reads fetching (refresh.job) again.
        stateFlow.update { ViewState(InstallPlan(waiting.target, waiting.rows, waiting.includesDependencies), it.name, it.verified, it.signatureOk, null) }
        downloads.start()
    }

    /** Connects again to the head unit the plan is for (the link ended while its job ran). */
    fun reconnect() {
        val unitId = uiState.value.job?.headUnitId ?: return
        repository.connect(unitId)
    }

    suspend fun loadPlan(): SessionPhase {
        val head = this.repository.connection.value as? HeadUnit
            ?: return ErrorResult("Connect to the head unit's agent first.")
        // A removal asks the head unit only: nothing is downloaded or offered.
        if (this.request.remove) {
            return this.repository.submit(emptyList(), emptyList(), emptyList(), listOf(checkNotNull(this.request.name))).toResult()
        }
        val localSource = this.request.address
        // A local source skips the catalogue and dependency resolution entirely.
        if (localSource != null) {
            val forced = this.stateFlow.value.signatureOk
            val list = listOf(LocalInstallRequest(localSource, forced))
            return this.repository.submit(emptyList(), list, emptyList()).toResult()
        }
        val packageId = checkNotNull(this.request.name)
        // Load the catalogue only if it isn't already cached.
        if (this.api.state.value.index == null) {
            this.api.refresh()
        }
        val catalogue = this.api.state.value.index
            ?: return ErrorResult("The catalogue couldn't be loaded.")
        val entry = catalogue.packages.firstOrNull { it.id == packageId }
        val pkg = entry?.versions?.firstOrNull { it.version == this.request.version }
        if (entry == null || pkg == null) {
            return ErrorResult("The catalogue no longer has this version.")
        }
        val root = PackageNode().also { it.cataloguePackage = entry; it.version = pkg }
        val map = LinkedHashMap<String, PackageNode>()
        resolveDependencies(
            HashSet(),
            map,
            head.entries,
            catalogue,
            ArrayList(),
            head.info?.agentVersion,
            root
        )
        // The map keeps resolution order; the root is removed and appended last so dependencies
        // precede it.
        map.remove(entry.id)
        val rows = map.values.toList() + root
        this.packageFiles.refresh()
        // Rows with no downloaded artifact are dropped here and collected as missing below.
        val downloaded = rows.mapNotNull { row ->
            stored().firstOrNull { it.sha256 == row.version!!.sha256 }
        }
        val missing = rows.filter { row ->
            downloaded.none { it.sha256 == row.version!!.sha256 }
        }
        // Nothing is submitted while any artifact, including the root's, is missing.
        if (missing.isNotEmpty()) {
            return InstallPlan(entry, missing, missing.size > 1 || missing[0] !== root)
        }
        val install = CatalogInstallRequest(packageId, pkg.version, this.stateFlow.value.signatureOk)
        return this.repository.submit(listOf(install), emptyList(), downloaded).toResult()
    }

    @Suppress("UNCHECKED_CAST")
    private fun stored() = packageFiles.installed.value as List<InstalledPackage>

    private fun Result<Plan>.toResult(): SessionPhase {
        val e = exceptionOrNull()
        // A failure with no message falls back to a generic text.
        return if (e == null) ReadyState().also { it.plan = getOrThrow() } else ErrorResult(e.message ?: "The head unit didn't answer.")
    }
}

/** The install screen's plan can't be made (SessionPhase): why. */
class ErrorResult(@JvmField val message: String) : SessionPhase

/**
 * The install screen's plan waits on downloads (SessionPhase): the package asked for (target), the
 * rows not yet stored on the phone, and whether they include its dependencies.
 */
class InstallPlan(@JvmField val target: CataloguePackage, @JvmField val rows: List<PackageNode>, @JvmField val includesDependencies: Boolean) : SessionPhase
