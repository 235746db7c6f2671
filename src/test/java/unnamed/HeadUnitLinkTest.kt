package unnamed

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import java.io.PipedInputStream
import java.io.PipedOutputStream
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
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

/**
 * The head-unit link (issue 6) against the agent stand-in: the frame, greeting and proof rules, and,
 * through ShareRepository and the pairing view model, connecting, the keep-alive both ways, pairing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class HeadUnitLinkTest {
    private val agent = HeadUnitAgent("agent-7", "1.0.0", "Car")
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private lateinit var host: BluetoothAgentHost
    private lateinit var repo: ShareRepository

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        AndroidKeyStoreStandIn.forgetAll()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        host = BluetoothAgentHost(agent).attach()
        repo = ShareRepository()
        repo.shareState = Repository().also {
            it.flow = MutableStateFlow(listOf(UnitEntry("u1", "My car", listOf(BluetoothSerialEndpoint("00:11:22:33:44:55", "Car")))))
        }
        repo.bluetoothSerialClient = BluetoothSerialClient().also {
            it.config = BluetoothConfig().also { c -> c.radio = Radio().also { r -> r.context = app } }
            it.dispatcher = Dispatchers.IO
            it.scope = { System.currentTimeMillis() }
        }
        repo.phoneIdStore = PhoneIdStore().also {
            it.file = java.io.File(app.filesDir, "phone-id")
            it.model = "Test phone"
            it.dispatcher = Dispatchers.IO
            it.lock = Mutex()
        }
        repo.scopeHolder = KeyStoreProvider().also { it.dispatcher = Dispatchers.IO; it.lock = Mutex() }
        repo.scope = scope
        repo.clock = { System.currentTimeMillis() }
    }

    @After
    fun tearDown() {
        repo.disconnect()
        host.detach()
        agent.stop()
        scope.cancel()
    }

    private fun await(ms: Long = 10_000, what: (LinkState) -> Boolean): LinkState =
        runBlocking { withTimeout(ms) { repo.connection.first(what) } }

    /** Pairs through the pairing screen's view model; the error it shows, or null. */
    private fun pair(code: String): String? {
        val model = PendingUpdate()
        model.shareRepository = repo
        model.scope = scope
        model.unitId = "u1"
        val target = MutableStateFlow<Any?>(LocalResult(null, 7))
        model.target = target
        model.setCode(code)
        model.pair()
        return runBlocking { withTimeout(10_000) { target.first { !(it as LocalResult).working } as LocalResult } }.error
    }

    /** A peer and client over pipes to the agent, as ShareRepository builds them over Bluetooth. */
    private fun client(): HeadUnitClient {
        val toAgent = PipedOutputStream()
        val fromPhone = PipedInputStream(toAgent, 65536)
        val toPhone = PipedOutputStream()
        val fromAgent = PipedInputStream(toPhone, 65536)
        agent.serve(fromPhone, toPhone)
        val transport = object : Transport(fromAgent, toAgent) {
            override fun close() = toAgent.close()
        }
        val handlers = object : PeerHandlers {
            override fun onClosing(reason: String) {}
            override val events = MutableSharedFlow<Any>()
            override val blobFetch = BlobService(scope, Dispatchers.IO)
        }
        val peer = RpcPeer(transport, handlers, Dispatchers.IO, LinkOptions(16384), { System.currentTimeMillis() }) {}
        @Suppress("UNCHECKED_CAST")
        scope.launch(Dispatchers.IO, block = LinkReader(peer, null) as suspend CoroutineScope.() -> Unit)
        return HeadUnitClient(peer, 16384, Job())
    }

    private fun hmac(key: ByteArray) = PairingSigner { data ->
        Mac.getInstance("HmacSHA256").also { it.init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(data)
    }

    @Test
    fun framesComeBackAndABadOneEndsTheDecoder() {
        val decoder = FrameDecoder(100)
        val msg = FrameCodec.encode(1, 0, 0, "{\"id\":1}".toByteArray(), 0, 8)
        val data = FrameCodec.encode(2, 2, 0x1234, byteArrayOf(7, 8, 9), 0, 3)
        for (b in msg + data) decoder.feed(byteArrayOf(b), 0, 1)
        val first = decoder.nextFrame()
        assertEquals(1, first.type)
        assertEquals("{\"id\":1}", String(first.payload))
        val second = decoder.nextFrame()
        assertEquals(listOf(2, 2, 0x1234), listOf(second.type, second.flags, second.streamId))
        assertArrayEquals(byteArrayOf(7, 8, 9), second.payload)
        assertNull(decoder.nextFrame())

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
        refused(msg.copyOf().also { it[9] = 0 }, "a frame whose check value is wrong")
        refused(FrameCodec.encode(1, 0, 5, byteArrayOf(), 0, 0), "a MSG frame with a stream number")
        refused(FrameCodec.encode(1, 0, 0, ByteArray(200), 0, 200).copyOf(8), "a frame of 200 bytes; the limit is 100")
    }

    @Test
    fun greetingSettlesTheAgentAndRefusesOtherVersions() = runBlocking {
        val hello = client().greet("phone-1", "Test phone")
        assertEquals("agent-7", hello.headUnitId)
        assertEquals("agent", hello.role)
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
        val key = phone.issuePairingKey(agent.showPairingCode())
        phone.authenticate(ByteArray(16) { it.toByte() }, hmac(key))
        assertTrue(agent.awaitAuthenticatedLink(5_000) != null)

        val other = client()
        other.greet("phone-1", "Test phone")
        try {
            other.authenticate(ByteArray(16), hmac(ByteArray(32)))
            fail("proved a key the head unit didn't issue")
        } catch (_: WrongPairingKeyException) {
        }
    }

    /** Job 13: connect, disconnect, and a head unit that goes silent. */
    @Test
    fun connectsDisconnectsAndNoticesASilentAgent() {
        repo.connect("u1")
        assertEquals(NeedsPairing("u1", false), await { it is NeedsPairing || it is Failed })
        repo.disconnect()
        await { it == Idle.INSTANCE }
        runBlocking { withTimeout(5_000) { while (agent.openLinks().isNotEmpty()) delay(20) } }

        repo.connect("u1")
        await { it is NeedsPairing }
        agent.silent = true
        assertEquals(Failed("u1", "The head unit stopped answering"), await(45_000) { it is Failed })
    }

    /** Job 14: pairing with the code the car shows, then proving the kept key, until the car forgets the phone. */
    @Test
    fun pairsProvesTheKeptKeyAndNoticesAForgottenPhone() {
        repo.connect("u1")
        await { it is NeedsPairing || it is Failed }
        val code = agent.showPairingCode()
        assertEquals("A code is six digits", pair(code.substring(1)))
        assertEquals("That isn't the code on the car's screen", pair(if (code == "000000") "000001" else "000000"))
        assertNull(pair(code))
        val connected = await { it is HeadUnit || it is Failed } as HeadUnit
        assertEquals("agent-7", connected.info.headUnitId)
        assertTrue(connected.entries.any { it.packageName == "org.nbtapp.agent" })

        repo.disconnect()
        await { it == Idle.INSTANCE }
        repo.connect("u1")
        assertTrue(await { it !is Connecting && it != Idle.INSTANCE } is HeadUnit)

        repo.disconnect()
        await { it == Idle.INSTANCE }
        agent.forgetPhones()
        repo.connect("u1")
        assertEquals(NeedsPairing("u1", true), await { it !is Connecting && it != Idle.INSTANCE })
    }

    /** Job 22, its ping side: the phone answers the head unit's pings, so the head unit keeps the link. */
    @Test
    fun answersTheAgentsPings() {
        agent.keepAliveMillis = 300
        agent.silenceLimitMillis = 1500
        repo.connect("u1")
        await { it is NeedsPairing }
        Thread.sleep(5_000)
        assertEquals(NeedsPairing("u1", false), repo.connection.value)
        assertEquals(1, agent.openLinks().size)
    }
}
