package unnamed

import android.app.NotificationManager
import android.app.Service
import com.renrabex.store.service.JobService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

/**
 * Long-running tasks the graph and the job service launch, by kind: 0 reads the packages stored
 * on the phone (owner: PackageFiles); 1 clears what an earlier app update left in its folder
 * (owner: ApkUpdater); 6 keeps the job service's notification in step with the job and the log
 * transfer, and stops the service when neither runs (owner: JobService); 9 loads a log screen's
 * file list once its head unit is connected (owner: LogsViewModel).
 */
class ShareCopyJob(@JvmField val owner: Any?, completion: Continuation<*>?, @JvmField val kind: Byte) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        when (kind.toInt()) {
            0 -> (owner as PackageFiles).refresh()
            1 -> (owner as ApkUpdater).updateDir!!.listFiles()?.forEach { it.delete() }
            6 -> {
                val service = owner as JobService
                val jobs = service.jobs!!
                combine(jobs.currentJob, jobs.logTransfer) { job, log -> kotlin.Pair(job, log) }.collect { (job, log) ->
                    if ((job as JobView?)?.isActive() != true && log == null) {
                        service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                        service.stopSelf()
                    } else {
                        service.getSystemService(NotificationManager::class.java)!!
                            .notify(1, service.buildNotification(job, log as? LogProgress))
                    }
                }
            }
            else -> {
                val holder = owner as LogsViewModel
                holder.linkRepository!!.headUnits.first { it is HeadUnit && it.id == holder.label }
                holder.reload()
            }
        }
        return Unit
    }
}
