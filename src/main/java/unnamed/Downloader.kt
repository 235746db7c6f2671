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
    lateinit var state: MutableStateFlow<Map<String, PackageStats>>
    lateinit var stateView: StateFlow<Map<String, PackageStats>>
}

/** Where a package's download stands (ScreenStateLoader's names): UsageSample while it runs, PackageNote once it failed. */
sealed class PackageStats

/** A running download: bytes received (current) of total. */
data class UsageSample(@JvmField val current: Long, @JvmField val total: Long) : PackageStats()

/** A failed download: the message it failed with. */
data class PackageNote(@JvmField val text: String) : PackageStats()
