package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Downloads packages from the catalogue into PackageFiles, verified (DownloadPackage), one job per
 * version; state tells, by the version's SHA-256, how far a download is or why it failed (a
 * finished one leaves the map: it is then among PackageFiles.installed).
 */
class Downloader {
    lateinit var updatesFetcher: WebFetcher
    lateinit var packageFiles: PackageFiles
    lateinit var scope: CoroutineScope
    lateinit var state: MutableStateFlow<Map<String, DownloadStatus>>
    lateinit var stateView: StateFlow<Map<String, DownloadStatus>>
}

/** Where a download stands: bytes received of total, or the message it failed with. */
sealed class DownloadStatus {
    data class Running(@JvmField val received: Long, @JvmField val total: Long) : DownloadStatus()
    data class Failed(@JvmField val message: String) : DownloadStatus()
}
