package com.renrabex.store

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import java.io.File
import java.util.Random
import java.util.zip.ZipFile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.renrabex.store.service.JobService
import standin.agent.BluetoothAgentHost
import standin.agent.HeadUnitAgent
import unnamed.BluetoothSerialEndpoint
import unnamed.HeadUnit
import unnamed.ManifestInfo
import unnamed.NeedsPairing
import unnamed.Registry2
import unnamed.Repository
import unnamed.ShareRepository
import unnamed.UnitEntry

/** Job 17: a head unit's logs as a ZIP on the phone, from the app's logs screen, against the agent stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class HeadUnitLogsTest {
    private val agent = HeadUnitAgent("agent-7", "2.3.0", "Car")
    private lateinit var host: BluetoothAgentHost

    @Before
    fun setUp() {
        host = AppRun.myCar(agent)
    }

    @After
    fun tearDown() {
        host.detach()
        agent.stop()
    }

    /** Starts the app, connects it to the car (paired with the code the car shows) and opens the logs of maps. */
    private fun openLogs(): Pair<AppRun, ShareRepository> {
        val run = AppRun.start()
        val graph = (RuntimeEnvironment.getApplication() as NbtApplication).provide() as Registry2
        val repo = graph.shareRepositoryProvider.get() as ShareRepository
        runBlocking {
            (graph.repositoryProvider.get() as Repository).save(UnitEntry("u1", "My car", listOf(BluetoothSerialEndpoint("00:11:22:33:44:55", "Car"))))
            repo.connect("u1")
            withTimeout(10_000) { repo.connection.first { it is NeedsPairing } }
            repo.pair("u1", agent.showPairingCode())
            withTimeout(10_000) { repo.connection.first { it is HeadUnit } }
        }
        run.navController().navigate(ManifestInfo(MAPS, "u1"))
        return run to repo
    }

    private fun AppRun.waitFor(ms: Long = 20_000, what: (List<String>) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < deadline) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val now = texts()
            if (what(now)) return now
            Thread.sleep(50)
        }
        throw AssertionError("Not shown: ${texts()}")
    }

    @Test
    fun getLogsWritesTheZipWithEachFileWholeAndReportsOneThatWentAway() {
        val main = ByteArray(400_000).also { Random(1).nextBytes(it) }
        agent.logs.put(MAPS, "main.log", main, 3000)
        agent.logs.put(MAPS, "crash.txt", "boom\n".toByteArray(), 2000)
        agent.logs.put(MAPS, "old.log", ByteArray(10), 1000)
        agent.fileFrameMillis = 60
        val (run, repo) = openLogs()

        run.waitFor { texts -> texts.any { it.startsWith("Getting file 1 of 3") } }
        agent.logs.remove(MAPS, "old.log")
        // The job service shows the same progress in its notification.
        val app = RuntimeEnvironment.getApplication()
        val started: Intent = shadowOf(app).nextStartedService
        assertEquals(JobService::class.java.name, started.component!!.className)
        Robolectric.buildService(JobService::class.java, started).create().startCommand(0, 1)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1)
        assertEquals("File 1 of 3 · keep the ignition on", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        val texts = run.waitFor(60_000) { texts -> texts.any { it.startsWith("2 files saved in ") } }
        assertTrue(texts.toString(), texts.contains("old.log: It is no longer on the head unit"))
        val zips = repo.shareDir.listFiles()!!.filter { it.name.endsWith(".zip") }
        assertEquals(1, zips.size)
        assertTrue(zips[0].name, Regex("com\\.example\\.maps-\\d{8}-\\d{6}\\.zip").matches(zips[0].name))
        ZipFile(zips[0]).use { zip ->
            assertEquals(listOf("main.log", "crash.txt", "info.txt"), zip.entries().toList().map { it.name })
            assertArrayEquals(main, zip.getInputStream(zip.getEntry("main.log")).readBytes())
            assertEquals("boom\n", zip.getInputStream(zip.getEntry("crash.txt")).reader().readText())
            val info = zip.getInputStream(zip.getEntry("info.txt")).reader().readText()
            assertTrue(info, info.startsWith("Logs of com.example.maps (com.example.maps)\nFrom the head unit \"My car\", agent 2.3.0\n"))
            assertTrue(info, info.contains("\nNot in this file:\n  old.log: It is no longer on the head unit\n"))
        }
        assertTrue(File(repo.shareDir, "work").list().isNullOrEmpty())
    }

    @Test
    fun anAgentWithoutFilesIsToldToUpdate() {
        agent.capabilities = listOf("pairing", "jobs", "autostart", "restart")
        val (run, _) = openLogs()
        run.waitFor { it.contains("This head unit's agent can't send log files. Update the agent first.") }
    }

    private companion object {
        const val MAPS = "com.example.maps"
    }
}
