package unnamed

import java.io.File
import java.io.IOException
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.flow.firstOrNull

/** Exports one app's logs from the connected head unit into a zip in the host's export directory. */
internal class LogBundleExporter(
    private val host: LinkRepository,
    private val packageName: String,
    private val tag: String,
    private val dispatcher: LogPullRequest,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun export(scope: HeadUnitSession): File {
        val unit = host.headUnits.value as? HeadUnit ?: throw IOException("Not connected to a head unit")
        val apps = unit.entries
        // Checked before any agent link opens, so an agent without file support fails early.
        if ("files" !in unit.features) throw IOException(
            "This head unit's agent can't send log files. Update the agent first."
        )
        // One timestamp feeds both the log header and the zip name, so they always match.
        val now = host.clock()
        val appName = apps.find { it.packageName == packageName }?.label
            ?: if (packageName == "org.nbtapp.agent") "the agent" else packageName
        // Display name written into the log header (`label2`): the target app's own
        // name when it is listed; for the agent itself, the head unit's name.
        val appLabel = apps.find { it.packageName == packageName }?.label
            ?: if (packageName == "org.nbtapp.agent") unit.name else null
        val link = host.agentLinks.open(unit.id)
        val status = link.firstOrNull()
        // No status gives an empty result string, not a failure.
        val result = status?.agentVersion ?: ""
        val headUnit = unit.name

        val meta = LogPullInfo(appName, appLabel, result, headUnit, tag, now)
        val logsDir = host.shareDir
        // Clears the whole export directory, earlier zips and any leftover "work" folder included,
        // so only this export remains; the last export is gone with it.
        logsDir.listFiles()?.forEach { AbstractStructureDecoder.deleteRecursively(it) }
        host.lastExport.value = null
        logsDir.mkdirs()
        val zip = File(logsDir, "$packageName-${LinkRepository.fileDateFormat.format(Instant.ofEpochMilli(now).atZone(ZoneId.systemDefault()))}.zip")

        val mainSpt = scope.client
        val secondarySpt = File(logsDir, "work")
        val callback = ScreenLambda(11).also { it.data = host; it.item = packageName; it.context = dispatcher }
        val entries = HeadUnitLinkSession(mainSpt, secondarySpt).pullLogs(dispatcher, meta, zip, callback as (Int, Long, Long) -> Unit)
        // Scratch folder goes once the zip is written.
        AbstractStructureDecoder.deleteRecursively(File(host.shareDir, "work"))

        host.lastExport.value = ExportResult(packageName, zip, entries)
        return zip
    }
}
