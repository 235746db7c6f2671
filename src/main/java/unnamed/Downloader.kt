package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Downloads packages from the catalogue into PackageFiles, verified (DownloadPackage), one job per
 * version; state tells, by the version's SHA-256, how far a download is or why it failed (a
 * finished one leaves the map: it is then among PackageFiles.installed).
 */
class Downloader {
    lateinit var updatesFetcher: WebFetcher
    lateinit var packageFiles: PackageFiles
    lateinit var scope: CoroutineScope
    lateinit var state: MutableStateFlow<Map<String, PackageStats>>
    lateinit var stateView: StateFlow<Map<String, PackageStats>>

    /** Starts downloading version of pkg (DownloadPackage) unless it is already under way. */
    fun download(pkg: CataloguePackage, version: PackageVersion): Job? {
        val key = version.sha256
        if (state.value[key] is UsageSample) return null
        state.update { it + (key to UsageSample(0, version.size)) }
        return scope.launch {
            val outcome = runCatching {
                withContext(Dispatchers.IO) {
                    updatesFetcher.fetchFollowingRedirects(version.url).use { stream ->
                        val progress = ProgressCallback { total -> state.update { it + (key to UsageSample(total as Long, version.size)) } }
                        val task = DownloadPackage(packageFiles, pkg.id to version, updatesFetcher.packageKeys, stream, progress, null)
                        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> task.invoke(this, continuation) }
                    }
                }
            }
            state.update { now ->
                outcome.fold({ now - key }, { now + (key to PackageNote(it.message ?: it.javaClass.simpleName)) })
            }
        }
    }
}

/** Where a package's download stands (ScreenStateLoader's names): UsageSample while it runs, PackageNote once it failed. */
sealed class PackageStats

/** A running download: bytes received (current) of total. */
data class UsageSample(@JvmField val current: Long, @JvmField val total: Long) : PackageStats()

/** A failed download: the message it failed with. */
data class PackageNote(@JvmField val text: String) : PackageStats()
