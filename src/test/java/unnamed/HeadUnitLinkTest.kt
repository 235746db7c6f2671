/*
 * Exercises the phone side of the head-unit link against HeadUnitAgent: frame encoding and
 * decoding, the greeting's protocol check and the pairing proof. Each test opens fresh unpaired
 * clients through AgentClient on one shared scope. tearDown stops the agent and cancels that
 * scope, so the readers and pipes of one test end with it.
 */
package unnamed

import android.app.Application
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.agent.HeadUnitAgent

/**
 * The head-unit link against the agent stand-in: the frame, greeting and proof rules the
 * jobs rest on (the jobs themselves: com.renrabex.store.HeadUnitLinkScreensTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class HeadUnitLinkTest {
    private val agent = HeadUnitAgent("agent-7", "1.0.0", "Car")
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the other clients' coroutines
     * on this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun tearDown() {
        agent.stop()
        scope.cancel()
    }

    /** A client over pipes to the agent, greeted by nobody yet. */
    private fun client(): HeadUnitClient = AgentClient.open(agent, scope, false)

    private fun hmac(key: ByteArray) = PairingSigner { data ->
        Mac.getInstance("HmacSHA256").also { it.init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(data)
    }

    @Test
    fun framesComeBackAndABadOneEndsTheDecoder() {
        val decoder = FrameDecoder(100)
        // msg is type 1 on stream 0 with the 8-byte JSON body {"id":1}; data is type 2 with flags
        // 2 on stream 0x1234.
        val msg = FrameCodec.encode(1, 0, 0, "{\"id\":1}".toByteArray(), 0, 8)
        val data = FrameCodec.encode(2, 2, 0x1234, byteArrayOf(7, 8, 9), 0, 3)
        // Feeding one byte at a time checks that the decoder reassembles frames split at any
        // point. Once both frames are read, nextFrame returns null rather than failing.
        for (b in msg + data) decoder.feed(byteArrayOf(b), 0, 1)
        val first = decoder.nextFrame()
        assertEquals(1, first.type)
        assertEquals("{\"id\":1}", String(first.payload))
        val second = decoder.nextFrame()
        assertEquals(listOf(2, 2, 0x1234), listOf(second.type, second.flags, second.streamId))
        assertArrayEquals(byteArrayOf(7, 8, 9), second.payload)
        assertNull(decoder.nextFrame())

        // Each refusal uses a fresh decoder limited to 100 bytes. A second nextFrame must throw as
        // well, so a decoder stays failed after its first error.
        fun refused(frame: ByteArray, why: String) {
            val d = FrameDecoder(100)
            d.feed(frame, 0, frame.size)
            try {
                d.nextFrame()
                fail(why)
            } catch (e: LinkException) {
                assertEquals(why, e.message)
            }
            try {
                d.nextFrame()
                fail("a failed decoder reads on")
            } catch (_: LinkException) {
            }
        }
        // Zeroing byte 9 of a copy of msg must make its check value fail.
        refused(msg.copyOf().also { it[9] = 0 }, "a frame whose check value is wrong")
        refused(FrameCodec.encode(1, 0, 5, byteArrayOf(), 0, 0), "a MSG frame with a stream number")
        // copyOf(8) keeps only the first 8 bytes of the 200-byte frame, so the size has to be
        // refused before any payload arrives.
        refused(FrameCodec.encode(1, 0, 0, ByteArray(200), 0, 200).copyOf(8), "a frame of 200 bytes; the limit is 100")
    }

    @Test
    fun greetingSettlesTheAgentAndRefusesOtherVersions() = runBlocking {
        val hello = client().greet("phone-1", "Test phone")
        assertEquals("agent-7", hello.headUnitId)
        assertEquals("agent", hello.role)
        // With the agent narrowed to protocol 2 only, a new greeting must fail with
        // HeadUnitException.
        agent.protocolMin = 2
        agent.protocolMax = 2
        try {
            client().greet("phone-1", "Test phone")
            fail("greeted an agent of another protocol")
        } catch (e: HeadUnitException) {
            assertEquals("The head unit's agent speaks a version of the protocol this app doesn't", e.message)
        }
    }

    @Test
    fun proofHoldsOnlyWithTheIssuedKey() = runBlocking {
        val phone = client()
        phone.greet("phone-1", "Test phone")
        // The key is issued for the code the agent shows, and the proof signs 0..15 with it. The
        // agent must then report an authenticated link within 5 seconds.
        val key = phone.issuePairingKey(agent.showPairingCode())
        phone.authenticate(ByteArray(16) { it.toByte() }, hmac(key))
        assertTrue(agent.awaitAuthenticatedLink(5_000) != null)

        // The second client greets but never asks for a key, so a proof with a 32-byte key the
        // agent never issued must throw WrongPairingKeyException.
        val other = client()
        other.greet("phone-1", "Test phone")
        try {
            other.authenticate(ByteArray(16), hmac(ByteArray(32)))
            fail("proved a key the head unit didn't issue")
        } catch (_: WrongPairingKeyException) {
        }
    }
}
