package unnamed

import java.io.File
import java.io.IOException
import java.security.MessageDigest
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The app's own update (ServiceFactory case 1): downloads the release the catalogue offers into
 * updateDir (https, its size and SHA-256 checked), then has the installer (settings) install it.
 * state says where it stands (UpdateReady, UpdateNeedsPermission, UpdateDownloading,
 * UpdateInstalling, UpdateAwaitingConfirmation, UpdateFailed); installJob is its read side.
 * pendingUpdate is the release waiting for the user to allow this app to install packages
 * (MainActivity.onResume asks again). job is UpdaterTask, which follows the installer's answers.
 */
class ApkUpdater {
    @JvmField var updatesFetcher: WebFetcher? = null
    @JvmField var appInfo: AppInfo? = null
    @JvmField var updateDir: File? = null
    @JvmField var contextHolder: ContextHolder? = null
    @JvmField var settings: UpdateInstaller? = null
    @JvmField var shareParams: ShareParams? = null
    @JvmField var scope: CoroutineScope? = null
    @JvmField var state: MutableStateFlow<Any?>? = null
    @JvmField var installJob: StateFlow<Any?>? = null
    @JvmField var job: Job? = null
    @JvmField @Volatile var pendingUpdate: AppRelease? = null
    private var download: Job? = null

    /** Starts the update to release, unless a job on a head unit or a download is under way. */
    @Synchronized
    fun requestDownload(release: AppRelease) {
        if (shareParams!!.invoke() == true || download?.isActive == true) return
        if (!contextHolder!!.context!!.packageManager.canRequestPackageInstalls()) {
            pendingUpdate = release
            state!!.value = UpdateNeedsPermission.INSTANCE
            return
        }
        pendingUpdate = null
        state!!.value = UpdateDownloading(0f)
        download = scope!!.launch {
            try {
                val apk = fetch(release)
                state!!.value = UpdateInstalling.INSTANCE
                install(apk)
            } catch (e: IOException) {
                state!!.value = UpdateFailed(e.message ?: e.javaClass.simpleName)
            }
        }
    }

    private suspend fun fetch(release: AppRelease): File = withContext(Dispatchers.IO) {
        val dir = updateDir!!
        dir.listFiles()?.forEach { it.delete() }
        dir.mkdirs()
        val apk = File(dir, "app-${release.versionCode}.apk")
        val digest = MessageDigest.getInstance("SHA-256")
        var received = 0L
        updatesFetcher!!.fetchFollowingRedirects(release.url).use { input ->
            apk.outputStream().use { out ->
                val buffer = ByteArray(64 * 1024)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    received += n
                    if (received > release.size) throw IOException("The update is larger than the catalogue says it is")
                    digest.update(buffer, 0, n)
                    out.write(buffer, 0, n)
                    state!!.value = UpdateDownloading(received.toFloat() / release.size)
                }
            }
        }
        if (received != release.size || HexCodec.encodeHex(digest.digest()) != release.sha256.lowercase()) {
            apk.delete()
            throw IOException("The update's file isn't the one the catalogue lists")
        }
        apk
    }

    /** UpdateTaskContinuation variant 9: the PackageInstaller session, committed to InstallResultReceiver. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun install(apk: File) {
        val task = UpdateTaskContinuation(settings, apk, null, 9.toByte()) as Function2<Any?, Any?, Any?>
        withContext(Dispatchers.IO) {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> task.invoke(this, continuation) }
        }
    }
}
