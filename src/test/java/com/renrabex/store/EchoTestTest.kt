/*
 * Runs the echo test screen against a HeadUnitAgent served over Bluetooth by a host in echo mode,
 * with the car paired by address. Each run clicks the button and polls the screen until a line
 * with the expected start appears. Later runs turn into failures by making the agent change one
 * byte, and then by denying the Bluetooth connect permission.
 */
package com.renrabex.store

import android.Manifest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.agent.BluetoothAgentHost
import standin.agent.HeadUnitAgent
import unnamed.SppTestRoute

/** The Bluetooth echo test from the app's screen, against the stand-in's echo tool. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class EchoTestTest {
    private val agent = HeadUnitAgent("agent-7", "2.3.0", "Car")
    private val host = BluetoothAgentHost(agent).also { it.service = BluetoothAgentHost.Service.ECHO }

    @After
    fun tearDown() {
        host.detach()
        agent.stop()
    }

    /**
     * The main looper is idled on each pass so that posted UI updates reach the texts. The loop
     * gives up after 30 s and names the texts it saw.
     */
    private fun AppRun.runShowing(prefix: String): List<String> {
        click("Run echo test")
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val texts = texts()
            if (texts.any { it.startsWith(prefix) }) return texts
            Thread.sleep(50)
        }
        throw AssertionError("No \"$prefix\" on ${texts()}")
    }

    @Test
    fun echoesTwoSizesThenFindsAChangedByteAndAMissingPermission() {
        AppRun.pairedCar("00:11:22:33:44:55", "Car")
        host.attach()
        val run = AppRun.start()
        run.navController().navigate(SppTestRoute)

        // The first run uses the default size of 16384 bytes.
        var texts = run.runShowing("All 16384 bytes came back unchanged")
        assertTrue(texts.toString(), texts.any { Regex("First round trip: \\d+ ms").matches(it) })
        assertTrue(texts.toString(), texts.any { Regex("Total time: \\d+\\.\\d s").matches(it) })
        assertTrue(texts.toString(), texts.any { Regex("Echo rate: \\d+\\.\\d KB/s").matches(it) })
        run.click("256 KB")
        run.runShowing("All 262144 bytes came back unchanged")

        // Byte 100000 falls inside the 262144 bytes still selected from the previous run.
        agent.echoChangeByteAt = 100_000
        run.runShowing("Data came back changed, first at byte 100000")

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        run.runShowing("Failed: The Nearby devices permission isn't granted")
    }
}
