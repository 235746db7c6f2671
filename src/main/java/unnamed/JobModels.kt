package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How a job ended (job.done): its status, its steps as the plan listed them with each one's status
 * (done, failed, broken, skipped) and error, and the restart the head unit needs.
 */
@Serializable
data class JobResult(
    @JvmField val planId: String,
    @JvmField val status: String,
    @JvmField val steps: List<JobLogEntry> = emptyList(),
    @JvmField val restartNeeded: String = "none",
)

/**
 * One step of a finished job (JobResult.steps): the package, what was done to it (action: install,
 * upgrade, remove), how it ended (status: done, failed, broken, skipped), and the version it had
 * before (path) and has now (extra): for the agent's own update, the agent that ran before and the new one;
 * why it failed (error).
 */
@Serializable
data class JobLogEntry(
    @JvmField @SerialName("package") val packageName: String,
    @JvmField val action: String,
    @JvmField val status: String? = null,
    @JvmField @SerialName("fromVersion") val path: String? = null,
    @JvmField @SerialName("version") val extra: String? = null,
    @JvmField val error: StepError? = null,
)
