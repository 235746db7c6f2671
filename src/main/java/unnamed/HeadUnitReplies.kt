package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/*
 * The head-unit agent's answers as HeadUnitClient decodes them (field names: stubs/standin/agent/
 * PROTOCOL.md). The jobs and logs parts are as far as HeadUnitClient reads them.
 */

/** A package installed on the head unit (packages.list): its id, name, version, size and when it was installed (epoch s). */
@Serializable
data class AppEntry(
    @JvmField @SerialName("id") val packageName: String,
    @JvmField @SerialName("name") val label: String? = null,
    @JvmField val version: String? = null,
    @JvmField val size: Long = 0,
    @JvmField val installedAt: Long = 0,
)

/** One page of packages.list; [more] while later pages follow. */
@Serializable
data class PackageList(@JvmField val packages: List<AppEntry>, @JvmField val more: Boolean = false)

/** autostart.get / autostart.set: whether the agent starts with the car, whether that can be switched, and why not. */
@Serializable
data class AutostartState(@JvmField val on: Boolean, @JvmField val available: Boolean = true, @JvmField val reason: String? = null)

/** files.fetch: the stream the file's bytes come on (none for size 0), how many bytes, and their compression. */
@Serializable
data class FileChunk(@JvmField val stream: Long? = null, @JvmField val size: Long, @JvmField val compression: String)

/** files.list: a package's files in an area, newest first; [truncated] when the oldest were left out. */
@Serializable
data class FileList(@JvmField val files: List<HeadUnitFile>, @JvmField val truncated: Boolean = false)

/** One file on the head unit: its path in the area, size and modification time (epoch s). */
@Serializable
data class HeadUnitFile(@JvmField val name: String, @JvmField val size: Long, @JvmField @SerialName("modified") val modifiedSeconds: Long = 0)

/** Where a job on the head unit stands (job.start, job.status, job.progress), and how it ended (result). */
@Serializable
data class JobInfo(
    @JvmField val planId: String,
    @JvmField val status: String,
    @JvmField val task: String? = null,
    @JvmField val step: Int = 0,
    @JvmField val stepCount: Int = 0,
    @JvmField val bytesDone: Long = 0,
    @JvmField val bytesTotal: Long = 0,
    @JvmField val result: JobResult? = null,
)

/** job.status: the job asked about (if the agent has one), its events after the cursor, and whether more follow. */
class JobStatus(@JvmField val job: JobInfo?, @JvmField val events: List<Any>, @JvmField val more: Boolean)

/** A catalogue package to install (job.plan's install): its id, the version, and whether to install it again over the same version. */
class CatalogInstallRequest(@JvmField val packageId: String, @JvmField val version: String?, @JvmField val forced: Boolean)

/** A package file on the phone to install (job.plan's local): its path, and whether to install it again over the same version. */
class LocalInstallRequest(@JvmField val path: String, @JvmField val forced: Boolean)

/** job.plan's request: packages to install (ids or {package, version?, forced?}), local files, removals and the files the phone offers. */
@Serializable
data class PlanRequest(
    @JvmField val install: List<JsonElement> = emptyList(),
    @JvmField val local: List<JsonElement> = emptyList(),
    @JvmField val remove: List<String> = emptyList(),
    @JvmField val offers: List<JsonElement> = emptyList(),
)

/** job.plan's answer: the plan's id, its steps, the bytes it moves and the restart it needs, and its problems. */
@Serializable
data class Plan(
    @JvmField val planId: String,
    @JvmField val steps: List<JsonObject> = emptyList(),
    @JvmField val phoneBytes: Long = 0,
    @JvmField val headUnitBytes: Long = 0,
    @JvmField val restartKind: String? = null,
    @JvmField val problems: List<JsonObject> = emptyList(),
)
