/*
 * Checks a head unit's log screen in Robolectric against a `HeadUnitAgent` reached through a
 * `BluetoothAgentHost`. The screen lists files, pulls them into a ZIP on the phone and hands that
 * ZIP to the share sheet. `setUp` attaches the agent as the saved car before each test, and
 * `tearDown` detaches it and then stops it. `openLogs` starts the app, connects and pairs, then
 * opens the logs of `MAPS`. It also returns the app graph's `LinkRepository`, whose `shareDir` is
 * where the ZIP is written. `waitFor` polls the screen's texts, and every step after a click waits
 * through it.
 */
package com.renrabex.store

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import java.io.File
import java.util.Random
import java.util.zip.ZipFile
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import unnamed.ManifestInfo
import unnamed.AppComponent
import unnamed.LinkRepository

/** A head unit's logs as a ZIP on the phone, from the app's logs screen, against the agent stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class HeadUnitLogsTest {
    /**
     * The version "2.3.0" given here is what info.txt and the head unit screen's "Version 2.3.0"
     * are checked against.
     */
    private val agent = HeadUnitAgent("agent-7", "2.3.0", "Car")
    private lateinit var host: BluetoothAgentHost

    @Before
    fun setUp() {
        // Attached before the app starts in `openLogs`, so that the app can reach the car.
        host = AppRun.myCar(agent)
    }

    @After
    fun tearDown() {
        // The host is detached before the agent stops.
        host.detach()
        agent.stop()
    }

    /** Starts the app, connects it to My car on its screen (paired with the code the car shows) and opens the logs of maps from there. */
    private fun openLogs(): Pair<AppRun, LinkRepository> {
        val run = AppRun.start()
        run.connectAndPair(agent)
        // "u1" is the head unit id the logs route is opened for, with `MAPS` as the package whose
        // files are listed.
        run.navController().navigate(ManifestInfo(MAPS, "u1"))
        // The repository comes from the graph the running app uses, so its `shareDir` is the
        // folder the app writes the ZIP into.
        val graph = (RuntimeEnvironment.getApplication() as NbtApplication).provide() as AppComponent
        return run to graph.linkRepositoryProvider.get() as LinkRepository
    }

    /**
     * Each pass idles the main looper so that posted UI work runs, then tests the current texts
     * and returns the first list that passes. The 50 ms sleep lets background work go on, so the
     * default 20 s gives about 400 passes. On timeout it throws with the texts last shown.
     */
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
    fun getLogsWritesTheZipWithEachFileWholeAndSharesIt() {
        // `Random(1)` makes the 400,000 bytes the same on every run, and the list shows them as
        // "400 kB" (400,000 / 1000).
        val main = ByteArray(400_000).also { Random(1).nextBytes(it) }
        agent.logs.put(MAPS, "main.log", main, 3000)
        agent.logs.put(MAPS, "crash.txt", "boom\n".toByteArray(), 2000)
        agent.logs.put(MAPS, "old.log", ByteArray(10), 1000)
        // Slows the pull so that it is still on file 1 while the progress, the notification and
        // "Cancel" are checked.
        agent.fileFrameMillis = 60
        val (run, repo) = openLogs()
        // Counts only .zip files, and `orEmpty` treats a missing folder as having none.
        fun zips() = repo.shareDir.listFiles().orEmpty().filter { it.name.endsWith(".zip") }

        // The files are listed; nothing is pulled before "Get logs".
        run.waitFor { it.containsAll(listOf("main.log (400 kB)", "crash.txt (5 B)", "Get logs")) }
        // Listing the files alone must not write a ZIP.
        assertTrue(zips().isEmpty())
        run.click("Get logs")
        run.waitFor { texts -> texts.any { it.startsWith("Getting file 1 of 3") } }
        // The job service shows the same progress in its notification.
        val app = RuntimeEnvironment.getApplication()
        // The service the app asked to start is built by hand here, and `startCommand` makes it
        // post its notification with id 1.
        val started: Intent = shadowOf(app).nextStartedService
        assertEquals(JobService::class.java.name, started.component!!.className)
        Robolectric.buildService(JobService::class.java, started).create().startCommand(0, 1)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1)
        assertEquals("File 1 of 3 · keep the ignition on", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // "Cancel" stops the pull: no half-written ZIP, the list and "Get logs" again.
        run.click("Cancel")
        run.waitFor { "Get logs" in it && "Cancel" !in it }
        assertTrue(zips().isEmpty())

        // Removed after listing, so the second pull still asks for three files. old.log then goes
        // into info.txt's "Not in this file" section, and the pull carries on.
        agent.logs.remove(MAPS, "old.log")
        run.click("Get logs")
        // 60 s, because the whole 400 kB now has to come through at the slowed rate.
        val texts = run.waitFor(60_000) { texts -> texts.any { it.startsWith("2 files saved in ") } }
        assertTrue(texts.toString(), texts.contains("old.log: It is no longer on the head unit"))
        val zips = zips()
        assertEquals(1, zips.size)
        // The name is the package id with 8 digits of date and 6 of time.
        assertTrue(zips[0].name, Regex("com\\.example\\.maps-\\d{8}-\\d{6}\\.zip").matches(zips[0].name))
        ZipFile(zips[0]).use { zip ->
            assertEquals(listOf("main.log", "crash.txt", "info.txt"), zip.entries().toList().map { it.name })
            assertArrayEquals(main, zip.getInputStream(zip.getEntry("main.log")).readBytes())
            assertEquals("boom\n", zip.getInputStream(zip.getEntry("crash.txt")).reader().readText())
            val info = zip.getInputStream(zip.getEntry("info.txt")).reader().readText()
            assertTrue(info, info.startsWith("Logs of com.example.maps (com.example.maps)\nFrom the head unit \"My car\", agent 2.3.0\n"))
            assertTrue(info, info.contains("\nNot in this file:\n  old.log: It is no longer on the head unit\n"))
        }
        // After success, the work folder holds no leftover parts.
        assertTrue(File(repo.shareDir, "work").list().isNullOrEmpty())

        // The share sheet opens once for the ZIP, which the receiving app can read; "Share again" opens it again.
        val activity = shadowOf(run.activity)
        fun sharedBytes(): ByteArray {
            val chooser = activity.nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SEND to "application/zip", send.action to send.type)
            // Without this grant, the receiving app could not open the content URI.
            assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
            val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
            assertEquals("content", uri.scheme)
            return app.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        }
        assertArrayEquals(zips[0].readBytes(), sharedBytes())
        // Only one chooser was started for the finished pull.
        assertNull(activity.nextStartedActivity)
        run.click("Share again")
        // `peek` leaves the chooser queued, so `sharedBytes` can take it.
        run.waitFor { activity.peekNextStartedActivity() != null }
        assertArrayEquals(zips[0].readBytes(), sharedBytes())
        // "Done" goes back to the head unit's screen.
        run.click("Done")
        run.waitFor { "Version 2.3.0" in it }
    }

    @Test
    fun anAgentWithoutFilesIsToldToUpdate() {
        // A capability list without one for files makes "Get logs" ask for an agent update instead
        // of pulling.
        agent.capabilities = listOf("pairing", "jobs", "autostart", "restart")
        val (run, _) = openLogs()
        run.click("Get logs")
        run.waitFor { it.contains("This head unit's agent can't send log files. Update the agent first.") }
    }

    private companion object {
        /**
         * The package whose logs are listed, which the ZIP's name and info.txt both repeat.
         */
        const val MAPS = "com.example.maps"
    }
}
