package unnamed

import android.app.Application
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.file.Files
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules installing and the link rest on: what a plan waits on before it is asked for, and the phone's blob.fetch. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PlanAndBlobRulesTest {

    /** Alpha 1.1.0 needs Beta: both wait on downloads, dependency first, unless the head unit has Beta; an unknown version or no link is said so. */
    @Test
    fun planWaitsOnWhatIsNotOnThePhone() {
        val f = CatalogueFixture()
        f.refresh()
        val model = InstallViewModel()
        model.api = f.loader
        model.repository = LinkRepository()
        model.packageFiles = PackageFiles().also {
            it.directory = Files.createTempDirectory("packages").toFile()
            it.installed = MutableStateFlow(emptyList<InstalledPackage>())
        }
        model.request = DeviceRequest("com.example.alpha", "1.1.0")
        model.stateFlow = MutableStateFlow(ViewState(RequestedPhase.INSTANCE, null, false, false, null))
        assertEquals("Connect to the head unit's agent first.", (runBlocking { model.loadPlan() } as ErrorResult).message)

        fun on(vararg held: AppEntry): SessionPhase {
            model.repository.connection.value = HeadUnit("u1", "Car", null, null, held.toList(), emptyList(), null)
            return runBlocking { model.loadPlan() }
        }
        val both = on() as InstallPlan
        assertEquals(listOf("com.example.beta", "com.example.alpha"), both.rows.map { it.cataloguePackage!!.id })
        assertEquals(true, both.includesDependencies)
        val alone = on(AppEntry("com.example.beta", "Beta Maps", "1.0.0")) as InstallPlan
        assertEquals(listOf("com.example.alpha"), alone.rows.map { it.cataloguePackage!!.id })
        assertEquals(false, alone.includesDependencies)
        model.request = DeviceRequest("com.example.alpha", "9.9")
        assertEquals("The catalogue no longer has this version.", (on() as ErrorResult).message)
        f.server.stop()
    }

    /** blob.fetch: the range asked for in DATA frames no larger than the link's, the last flagged; its errors; ping; other methods. */
    @Test
    fun blobFetchServesRangesAndRefusesTheRest() {
        val bytes = ByteArray(10_000) { (it * 7).toByte() }
        val file = File.createTempFile("blob", ".nbtpkg").also { it.writeBytes(ByteArray(300)) }
        val queued = ArrayList<Runnable>()
        // Streams run only when the test says so, so one can be held open.
        val held = object : CoroutineDispatcher() {
            override fun dispatch(context: CoroutineContext, block: Runnable) {
                queued.add(block)
            }
        }
        val blobs = BlobService(CoroutineScope(SupervisorJob()), held)
        blobs.primaryBlobs = mapOf("aa" to BlobBytes().also { it.bytes = bytes })
        blobs.secondaryBlobs = mapOf("ff" to FileBlob().also { it.file = file; it.size = 200 })
        val out = ByteArrayOutputStream()
        val handlers = object : PeerHandlers {
            override fun onClosing(reason: String) {}
            override val events = MutableSharedFlow<Any>()
            override val blobFetch = blobs
        }
        val transport = object : Transport(ByteArrayInputStream(ByteArray(0)), out) {
            override fun close() {}
        }
        // Frames are written on the caller's thread, so a stream run from the queue has been sent when it returns.
        val peer = RpcPeer(transport, handlers, Dispatchers.Unconfined, LinkOptions(4096), { 0L }) {}
        var id = 0L
        fun ask(method: String, params: String, stream: Boolean = true): List<Frame> {
            out.reset()
            runBlocking { peer.handleMessage("""{"id":${++id},"method":"$method","params":$params}""".toByteArray()) }
            while (stream && queued.isNotEmpty()) queued.removeAt(0).run()
            return frames(out.toByteArray())
        }
        fun error(method: String, params: String) = ask(method, params).single().json["error"]!!.jsonObject["code"]!!.jsonPrimitive.content

        // The rest from offset 40: 9960 bytes as 4096, 4096 and 1768, only the last flagged.
        val rest = ask("blob.fetch", """{"sha256":"aa","offset":40}""")
        assertEquals(9960L, rest[0].json["result"]!!.jsonObject["size"]!!.jsonPrimitive.long)
        assertEquals(listOf(4096, 4096, 1768), rest.drop(1).map { it.payload.size })
        assertEquals(listOf(0, 0, 2), rest.drop(1).map { it.flags })
        assertArrayEquals(bytes.copyOfRange(40, 10_000), rest.drop(1).fold(ByteArray(0)) { a, b -> a + b.payload })
        val range = ask("blob.fetch", """{"sha256":"aa","offset":100,"length":5}""")
        assertArrayEquals(bytes.copyOfRange(100, 105), range[1].payload)
        assertEquals(2, range[1].flags)
        assertEquals(range[0].json["result"]!!.jsonObject["stream"]!!.jsonPrimitive.long.toInt(), range[1].stream)

        assertEquals("bad-request", error("blob.fetch", """{"offset":0}"""))
        assertEquals("bad-request", error("blob.fetch", """{"sha256":"aa","offset":-1}"""))
        assertEquals("bad-request", error("blob.fetch", """{"sha256":"aa","offset":0,"length":0}"""))
        assertEquals("not-found", error("blob.fetch", """{"sha256":"bb","offset":0}"""))
        // A file no longer the size it was offered at counts as gone.
        assertEquals("not-found", error("blob.fetch", """{"sha256":"ff","offset":0}"""))
        assertEquals("out-of-range", error("blob.fetch", """{"sha256":"aa","offset":10000}"""))
        assertEquals("out-of-range", error("blob.fetch", """{"sha256":"aa","offset":9990,"length":11}"""))
        // While a stream is open another fetch is busy.
        ask("blob.fetch", """{"sha256":"aa","offset":0}""", stream = false)
        assertEquals("busy", ask("blob.fetch", """{"sha256":"ff","offset":0}""", stream = false).single().json["error"]!!.jsonObject["code"]!!.jsonPrimitive.content)
        queued.clear()

        assertEquals(JsonObject(emptyMap()), ask("ping", "{}").single().json["result"])
        assertEquals("unsupported", error("files.list", "{}"))
        file.delete()
    }

    private class Frame(val type: Int, val flags: Int, val stream: Int, val payload: ByteArray) {
        val json: JsonObject get() = Json.parseToJsonElement(String(payload)).jsonObject
    }

    /** The frames written: the NBTL prefix first (once), then type, flags, stream LE16, length LE32, payload, CRC32. */
    private fun frames(written: ByteArray): List<Frame> {
        val buf = ByteBuffer.wrap(written).order(ByteOrder.LITTLE_ENDIAN)
        if (written.size >= 4 && String(written, 0, 4) == "NBTL") buf.position(4)
        val frames = ArrayList<Frame>()
        while (buf.remaining() > 0) {
            val type = buf.get().toInt()
            val flags = buf.get().toInt()
            val stream = buf.short.toInt() and 0xFFFF
            val payload = ByteArray(buf.int).also { buf.get(it) }
            buf.int
            frames.add(Frame(type, flags, stream, payload))
        }
        return frames
    }
}
