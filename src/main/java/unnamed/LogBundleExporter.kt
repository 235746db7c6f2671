package unnamed

import java.io.File
import java.io.IOException
import java.time.Instant
import java.time.ZoneId

/** Exports one app's logs from the connected head unit into a zip in the host's export directory. */
internal class LogBundleExporter(
    private val host: ShareRepository,
    private val packageName: String,
    private val tag: String,
    private val dispatcher: LogRequest,
) {
    suspend fun export(scope: LinkScope): File {
        val unit = host.connectionState.value as? HeadUnit ?: throw IOException("Not connected to a head unit")
        val apps = unit.apps
        // Checked before any agent link opens, so an agent without file support fails early.
        if ("files" !in unit.capabilities) throw IOException(
            "This head unit's agent can't send log files. Update the agent first."
        )
        // One timestamp feeds both the log header and the zip name, so they always match.
        val now = host.clock.now().toLong()
        val appName = apps.find { it.packageName == packageName }?.label
            ?: if (packageName == "org.nbtapp.agent") "the agent" else packageName
        // Display name written into the log header (`label2`): the target app's own
        // name when it is listed; for the agent itself, the head unit's name.
        val appLabel = apps.find { it.packageName == packageName }?.label2
            ?: if (packageName == "org.nbtapp.agent") unit.info.name else null
        val link = host.agentLinks.open(unit.id)
        val status = JobFactory.awaitFirst(link)
        // No status gives an empty result string, not a failure.
        val result = status?.text ?: ""
        val headUnit = unit.info.name

        val meta = LogHeader(appName, appLabel, result, headUnit, tag, now)
        val logsDir = host.exportDir
        // Clears the whole export directory, earlier zips and any leftover "work" folder included,
        // so only this export remains.
        logsDir.listFiles()?.forEach { FileUtils.delete(it) }
        logsDir.mkdirs()
        val zip = File(logsDir, "$packageName-${ShareRepository.fileDateFormat.format(Instant.ofEpochMilli(now).atZone(ZoneId.systemDefault()))}.zip")

        val mainSpt = scope.transport
        val secondarySpt = File(logsDir, "work")
        val callback = ExportCallback(host, packageName, dispatcher)
        val entries = HeadUnitLinkSession(mainSpt, secondarySpt).exportLogsZip(dispatcher, meta, zip, callback)
        // Scratch folder goes once the zip is written.
        FileUtils.delete(File(host.exportDir, "work"))

        host.lastExport.updateState(null, ExportResult(packageName, zip, entries))
        return zip
    }
}
