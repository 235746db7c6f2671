package com.renrabex.store

import android.Manifest
import android.bluetooth.BluetoothAdapter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.agent.BluetoothAgentHost
import standin.agent.HeadUnitAgent
import standin.keystore.AndroidKeyStoreStandIn
import unnamed.BluetoothSerialEndpoint
import unnamed.AppComponent
import unnamed.Repository
import unnamed.LinkRepository
import unnamed.UnitEntry

/**
 * Connecting, pairing and answering pings from the app's start: a head unit saved in the head-units store,
 * reached over Bluetooth by the agent stand-in; its screen connects, pairs and keeps the link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class HeadUnitLinkScreensTest {
    private val agent = HeadUnitAgent("agent-7", "1.0.0", "Car")
    private lateinit var host: BluetoothAgentHost
    private lateinit var graph: AppComponent

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        AndroidKeyStoreStandIn.forgetAll()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        host = BluetoothAgentHost(agent).attach()
        graph = (app as NbtApplication).provide() as AppComponent
        val unit = UnitEntry("u1", "My car", listOf(BluetoothSerialEndpoint("00:11:22:33:44:55", "Car")))
        runBlocking { (graph.repositoryProvider.get() as Repository).save(unit) }
    }

    @After
    fun tearDown() {
        (graph.linkRepositoryProvider.get() as LinkRepository).disconnect()
        host.detach()
        agent.stop()
    }

    /** The app, on the head unit's screen (the second "My car" on the start screen opens it). */
    private fun headUnitScreen(): AppRun {
        val run = AppRun.start()
        run.click("My car", 1)
        return run
    }

    private fun AppRun.sees(text: String, ms: Long = 10_000) {
        // What the screen shows once the wait is over (a message built first would show it before).
        val shown = shows(text, ms)
        assertTrue("no \"$text\" on ${texts()}", shown)
    }

    /** Connect (the agent wants pairing), disconnect, and a head unit that goes silent. */
    @Test
    fun connectsDisconnectsAndNoticesASilentAgent() {
        val run = headUnitScreen()
        run.click("Connect to the agent")
        run.sees("The agent answered, and wants this phone paired before it says more.")
        run.click("Disconnect")
        run.sees("Connect to the agent")
        val end = System.currentTimeMillis() + 5_000
        while (agent.openLinks().isNotEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(agent.openLinks().isEmpty())

        run.click("Connect to the agent")
        run.sees("Pair this phone")
        agent.silent = true
        run.sees("The head unit stopped answering", 45_000)
        run.sees("Connect again")
    }

    /** Pairing with the car's code, connecting again with the kept key, until the car forgets the phone. */
    @Test
    fun pairsConnectsWithTheKeptKeyAndNoticesAForgottenPhone() {
        val run = headUnitScreen()
        run.click("Connect to the agent")
        run.click("Pair this phone")
        val code = agent.showPairingCode()
        run.type(code.substring(1))
        run.click("Pair")
        run.sees("A code is six digits")
        run.type(if (code == "000000") "000001" else "000000")
        run.click("Pair")
        run.sees("That isn't the code on the car's screen")
        run.type(code)
        run.click("Pair")
        run.sees("This phone is paired with My car.")
        run.click("Done")
        run.sees("Connected to the agent: agent-7")

        run.click("Disconnect")
        run.click("Connect to the agent")
        run.sees("Connected to the agent: agent-7")
        run.click("Disconnect")
        agent.forgetPhones()
        run.click("Connect to the agent")
        run.sees("The head unit no longer knows this phone: its paired phones were forgotten. Pair it again to go on.")
    }

    /** The phone answers the head unit's pings, so the head unit keeps the link. */
    @Test
    fun answersTheAgentsPings() {
        agent.keepAliveMillis = 300
        agent.silenceLimitMillis = 1500
        val run = headUnitScreen()
        run.click("Connect to the agent")
        run.sees("Pair this phone")
        Thread.sleep(5_000)
        run.sees("Pair this phone", 0)
        assertEquals(1, agent.openLinks().size)
    }
}
