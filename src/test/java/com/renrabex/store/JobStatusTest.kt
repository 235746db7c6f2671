package com.renrabex.store

import com.renrabex.store.service.JobService
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import org.junit.After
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
import standin.agent.BluetoothAgentHost
import standin.agent.HeadUnitAgent
import unnamed.FileBlob
import unnamed.Plan
import unnamed.PlanRequest
import unnamed.LinkRepository

/**
 * From the app's start: a job started on a paired head unit (as the install screen
 * starts one: LinkRepository.submit, then execute) is followed in the head unit screen's job
 * dialog, with the job service's notification while it runs; "Stop" stops one; a lost link is
 * caught up with once the phone connects again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class JobStatusTest {
    private val agent = HeadUnitAgent("agent-7", "1.0.0", "Car")
    private lateinit var host: BluetoothAgentHost
    private lateinit var repo: LinkRepository

    @Before
    fun setUp() {
        host = AppRun.myCar(agent)
        repo = AppRun.graph().linkRepositoryProvider.get() as LinkRepository
    }

    @After
    fun tearDown() {
        repo.disconnect()
        host.detach()
        agent.stop()
    }

    /** The app on the head unit's screen, paired with the car and connected. */
    private fun headUnitScreen(): AppRun {
        val run = AppRun.start()
        run.click("My car", 1)
        run.click("Connect to the agent")
        run.click("Pair this phone")
        run.type("Code", agent.showPairingCode())
        run.click("Pair")
        run.click("Done")
        run.sees("Version 1.0.0")
        return run
    }

    /** Starts the job of plan as the install screen does (LinkRepository.execute). */
    private fun start(plan: Plan) = runBlocking {
        assertTrue(plan.problems.toString(), plan.problems.isEmpty())
        repo.execute(plan)
    }

    /** The plan to remove a package (LinkRepository.submit). */
    private fun removing(packageId: String) = runBlocking { repo.submit(emptyList(), emptyList(), emptyList(), listOf(packageId)).getOrThrow() }

    private fun AppRun.sees(text: String, ms: Long = 10_000) {
        // What the screen shows once the wait is over (a message built first would show it before).
        val shown = shows(text, ms)
        assertTrue("no \"$text\" on ${texts()}", shown)
    }

    /**
     * An uninstall from the head unit's screen (a package row's "Uninstall", the plan's "Uninstall", then "Back")
     * to "Done" in the job dialog, drawn at its size, with the job service's notification "Step n of m: <task> · keep
     * the ignition on" while it runs; the dialog's "Done" closes it, and the package rows work again.
     */
    @Test
    fun followsAJobToDoneWithTheServiceInTheForeground() {
        agent.installPackage("org.example.maps", "Maps", "1.0.0")
        agent.installPackage("org.example.radio", "Radio", "1.0.0")
        // Two seconds a task: "Removing files" still shows once the screens have been gone through.
        agent.jobTaskMillis = 2_000
        val run = headUnitScreen()
        val rows = run.texts()
        run.click("Uninstall", rows.subList(0, rows.indexOf("Maps")).count { it == "Uninstall" })
        run.sees("1. Remove Maps 1.0.0")
        run.click("Uninstall")
        run.click("Back")
        run.sees("Working with the head unit")
        run.sees("Removing files")

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(JobService::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(JobService::class.java, started).create().startCommand(0, 1).get()
        val text = shadowOf(service).lastForegroundNotification.extras.getString("android.text")!!
        assertTrue(text, text.startsWith("Step 1 of 1: ") && text.endsWith(" · keep the ignition on"))

        run.sees("Remove org.example.maps 1.0.0")
        assertTrue(run.drawn("Remove org.example.maps 1.0.0") && run.drawn("Done"))
        assertNull(agent.installedVersion("org.example.maps"))
        // The job has ended: the service leaves the foreground and stops.
        assertTrue(shadowOf(service).isStoppedBySelf)

        // The job's status "Done", then its button "Done".
        run.click("Done", 1)
        assertTrue(run.hides("Working with the head unit", 1_000))
        run.click("Uninstall", 0)
        run.sees("1. Remove Radio 1.0.0")
    }

    /** "Stop" while the head unit fetches the package file (a sparse file of 1 GB, long to send) ends in "Stopped". */
    @Test
    fun stopEndsInStopped() {
        val file = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "big.nbtpkg")
        java.io.RandomAccessFile(file, "rw").use { it.setLength(1L shl 30) }
        val sha = "ab".repeat(32)
        repo.blobs.primaryBlobs = mapOf(sha to FileBlob().also { it.file = file; it.size = file.length() })
        agent.freeTransferBytes = 2L shl 30
        val run = headUnitScreen()
        // The plan asks for a package file the phone's blob service serves (job.plan with its manifest inline).
        start(runBlocking { repo.session!!.client.planJob(PlanRequest(
            install = listOf(buildJsonObject { put("package", "org.example.maps") }),
            offers = listOf(buildJsonObject {
                put("sha256", sha)
                put("size", file.length())
                putJsonObject("manifest") { put("id", "org.example.maps"); put("version", "1.0.0"); put("manifestVersion", 1) }
            }),
        )) })
        run.sees("Transferring")
        run.click("Stop")
        run.sees("Stopped")
        assertNull(agent.installedVersion("org.example.maps"))

        // Once the head unit installs, it refuses "Stop" ("too-late"): the dialog says why, and the job goes on to "Done".
        agent.installPackage("org.example.maps", "Maps", "1.0.0")
        agent.jobTaskMillis = 1_000
        start(removing("org.example.maps"))
        run.sees("Removing files")
        run.click("Stop")
        run.sees("The install has already begun, so it can't be stopped")
        run.sees("Remove org.example.maps 1.0.0")
        assertTrue(run.texts().contains("Done") && run.hides("The install has already begun, so it can't be stopped", 1_000))
    }

    /** The link lost while the job runs: the dialog says so; connecting again catches up with how the job went. */
    @Test
    fun connectingAgainCatchesUpWithAJobThatLostItsLink() {
        agent.installPackage("org.example.maps", "Maps", "1.0.0")
        agent.jobTaskMillis = 1_500
        val run = headUnitScreen()
        start(removing("org.example.maps"))
        run.sees("Removing files")
        agent.openLinks().forEach { it.close("dropped") }
        run.sees("The link was lost while the job was running")
        repo.connect("u1")
        run.sees("Remove org.example.maps 1.0.0")
        assertTrue(run.texts().contains("Done"))
    }
}
