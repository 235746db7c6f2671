/*
 * Tests the phone's handling of pulled log files and of the echo test. The inflate helper queues
 * chunks in a receiver's channel and runs inflateToFile into a temporary file. pullLogs is run
 * against a HeadUnitAgent whose logs area the test fills, and the ZIP it writes is read back.
 * readEcho and runEchoTest are checked against the byte pattern from pattern(). Each test gets its
 * own agent and coroutine scope, and tearDown stops both afterwards.
 */
package unnamed

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.PipedInputStream
import java.io.PipedOutputStream
import java.util.Random
import java.util.zip.Deflater
import java.util.zip.ZipFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import standin.agent.EchoService
import standin.agent.HeadUnitAgent

/** The rules the logs and echo jobs rest on: inflating a file's stream, the ZIP's entries and info.txt, the echo pattern. */
class LogAndEchoRulesTest {
    /**
     * JUnit makes a fresh folder for each test and deletes it afterwards, so the ZIP and the work
     * folder never collide between tests.
     */
    @get:Rule val folder = TemporaryFolder()
    /**
     * JUnit builds a new instance of the class for each test, so each test starts with an empty
     * logs area.
     */
    private val agent = HeadUnitAgent("agent-7", "2.3.0", "Car")
    /**
     * With a SupervisorJob, one failing child coroutine does not cancel the others in the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun tearDown() {
        // The agent is stopped and the scope cancelled after every test, so nothing a test started
        // keeps running into the next one.
        agent.stop()
        scope.cancel()
    }

    /**
     * Raw deflate with no header or trailer, the same form AgentFiles.send produces, so
     * inflateToFile reads these bytes as it would read the agent's.
     */
    private fun deflate(data: ByteArray): ByteArray {
        val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)
        deflater.setInput(data)
        deflater.finish()
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(4096)
        // Each deflate call fills at most 4096 bytes of the buffer and returns how many it wrote;
        // after finish() the loop runs until the end of the stream has been written.
        while (!deflater.finished()) out.write(buffer, 0, deflater.deflate(buffer))
        // Releases the Deflater's native memory, which is not freed by garbage collection alone.
        deflater.end()
        return out.toByteArray()
    }

    /** inflateToFile over the chunks as the stream delivered them; the result and what was written. */
    private fun inflate(length: Long, vararg chunks: StreamChunk): kotlin.Pair<PulledLogFile, ByteArray> {
        val receiver = ChunkReceiver()
        // The channel is unbounded, so every trySend below succeeds before anything reads from it.
        receiver.channel = Channel(Channel.UNLIMITED)
        for (chunk in chunks) receiver.channel.trySend(chunk)
        val progress = FileProgress()
        progress.callback = { _, _, _ -> }
        val target = folder.newFile()
        val result = runBlocking {
            // The session gets null for both streams because inflateToFile reads only from the
            // receiver; use closes the file before its bytes are read back.
            FileOutputStream(target).use { HeadUnitLinkSession(null, null).inflateToFile(HeadUnitFile("a.log", length), 0, 1, length, receiver, it, progress) }
        }
        return kotlin.Pair(result, target.readBytes())
    }

    @Test
    fun inflatingAcceptsOnlyTheWholeFileOfTheAnnouncedLength() {
        // Random bytes with a fixed seed, so the input is the same on every run but compresses
        // poorly.
        val data = ByteArray(50_000).also { Random(3).nextBytes(it) }
        val packed = deflate(data)
        // The first two chunks are third bytes long and the last takes the rest, including the
        // remainder of the division; only the last is flagged as the end.
        val third = packed.size / 3
        val (whole, bytes) = inflate(50_000, StreamData(packed.copyOf(third), false),
            StreamData(packed.copyOfRange(third, 2 * third), false), StreamData(packed.copyOfRange(2 * third, packed.size), true))
        assertNull(whole.failure)
        assertEquals(50_000L, whole.byteCount)
        // linkBytes counts the compressed bytes that came over the link, not the 50,000 bytes
        // written.
        assertEquals(packed.size.toLong(), whole.linkBytes)
        assertArrayEquals(data, bytes)

        // The compressed data is cut 10 bytes short but flagged as the end, so the inflater ends
        // without reaching the end of the deflate stream.
        assertEquals("It came damaged: its compressed data stopped before its end",
            inflate(50_000, StreamData(packed.copyOf(packed.size - 10), true)).first.failure)
        // 4095 zero bytes against an announced 4096: the message gives both counts.
        assertEquals("It came damaged: 4095 bytes of 4096", inflate(4096, StreamData(deflate(ByteArray(4095)), true)).first.failure)
        // 101 bytes against an announced 100 are refused, not cut to 100.
        assertEquals("It came damaged: it holds more than 100 bytes", inflate(100, StreamData(deflate(ByteArray(101)), true)).first.failure)
        // Four 0xFF bytes are not valid deflate data; only the prefix is checked because the rest
        // of the message depends on the inflater's error.
        assertTrue(inflate(10, StreamData(byteArrayOf(-1, -1, -1, -1), true)).first.failure!!.startsWith("It came damaged: "))
        // A StreamEnd with a code means the head unit ended the stream, so the file is marked as
        // failed and no exception is thrown.
        assertEquals("The head unit couldn't read it to the end",
            inflate(50_000, StreamData(packed.copyOf(third), false), StreamEnd("out-of-range", "shorter")).first.failure)
        try {
            // A StreamEnd with a null code means the link was lost: that throws IOException
            // instead of returning a failed file.
            inflate(50_000, StreamData(packed.copyOf(third), false), StreamEnd(null, ""))
            fail("a lost link made a file")
        } catch (e: IOException) {
            assertEquals("The link to the head unit was lost", e.message)
        }
    }

    @Test
    fun theZipNamesEachFileOnceTakesTailsAndDescribesWhatIsMissing() {
        // 5000 bytes with a tail of 1000 asked for, so the ZIP entry must hold bytes 4000 to 4999.
        val big = ByteArray(5000).also { Random(5).nextBytes(it) }
        agent.logs.put(APP, "app.log", big, 1_700_000_300)
        // A different path with the same last name, so its ZIP entry is renamed to "app (2).log".
        agent.logs.put(APP, "./app.log", "second".toByteArray(), 1_700_000_200)
        // A log named info.txt keeps that name, which moves the generated description to "info
        // (2).txt".
        agent.logs.put(APP, "info.txt", "a log named info.txt".toByteArray(), 1_700_000_100)
        // gone.log is listed and then removed before the pull, so its fetch fails as no longer on
        // the head unit.
        agent.logs.put(APP, "gone.log", "x".toByteArray(), 1_700_000_000)
        val client = AgentClient.open(agent, scope, true)
        // The listing is taken while gone.log still exists, so the request asks for all four
        // files.
        val listed = runBlocking { client.listFiles(APP, "logs") }
        agent.logs.remove(APP, "gone.log")
        val request = LogPullRequest()
        request.packageId = APP
        request.files = ArrayList(listed.files)
        request.tailBytes = 1000L
        // listingCut makes info.txt mention the older files that the head unit's list left out.
        request.listingCut = true
        val zip = File(folder.root, "logs.zip")
        val progress = ArrayList<List<Long>>()
        val pulled = runBlocking {
            HeadUnitLinkSession(client, folder.newFolder("work")).pullLogs(request, LogPullInfo("Maps", "1.2", "2.3.0", "My car", "4.5", 0L), zip) { n, done, total ->
                progress.add(listOf(n.toLong(), done, total))
            }
        }
        // The first progress report comes before any bytes: 1 file, 0 done, and a total of 1000
        // (the tail of app.log) + 6 ("second") + 20 (the info.txt log) + 1 (gone.log's listed
        // size), so the total includes the file that is later missing.
        assertEquals(listOf(1L, 0L, 1000L + 6 + 20 + 1), progress.first())
        // Results come in the listing's order, newest first (modified 300, 200, 100, 000), so only
        // the fourth fails.
        assertEquals(listOf(null, null, null, "It is no longer on the head unit"), pulled.map { it.failure })
        ZipFile(zip).use { file ->
            assertEquals(listOf("app.log", "app (2).log", "info.txt", "info (2).txt"), file.entries().toList().map { it.name })
            assertArrayEquals(big.copyOfRange(4000, 5000), file.getInputStream(file.getEntry("app.log")).readBytes())
            // The entry's time is the head unit's modified seconds times 1000: 1_700_000_300
            // becomes 1_700_000_300_000 ms.
            assertEquals(1_700_000_300_000L, file.getEntry("app.log").time)
            assertEquals("a log named info.txt", file.getInputStream(file.getEntry("info.txt")).reader().readText())
            val info = file.getInputStream(file.getEntry("info (2).txt")).reader().readText()
            // A pull time of 0 in LogPullInfo is written as a time the phone's clock does not
            // know.
            assertEquals("""
                Logs of Maps (com.example.maps 1.2)
                From the head unit "My car", agent 2.3.0
                Pulled at a time not known by the phone's clock, with Harborline 4.5

                Each file's time is the head unit's clock, which may be wrong.
                Of a file larger than 1000 bytes, only its last 1000 bytes were asked for.

                In this file:
                  app.log
                    app.log: its last 1000 bytes of 5000, changed 2023-11-14T22:18:20Z, ${pulled[0].linkBytes} bytes over the link
                  app (2).log
                    ./app.log: 6 bytes, changed 2023-11-14T22:16:40Z, ${pulled[1].linkBytes} bytes over the link
                  info.txt
                    info.txt: 20 bytes, changed 2023-11-14T22:15:00Z, ${pulled[2].linkBytes} bytes over the link

                Not in this file:
                  gone.log: It is no longer on the head unit
                  Older files: the head unit's list of them was too long to send in one answer.

            """.trimIndent(), info)
        }
        // The work folder is left empty once the ZIP is written.
        assertTrue(File(folder.root, "work").list()!!.isEmpty())
    }

    /** The byte at position i of the echo test: what runEchoTest sends and readEcho expects back. */
    private fun pattern(size: Int) = ByteArray(size) { ((it / 251 + it * 31) and 0xff).toByte() }

    @Test
    fun theEchoFindsTheFirstChangedByteAndALinkThatClosesEarly() {
        // Two bytes are changed, at 300 and at 900 (which holds 255 in the pattern), so only the
        // first one may be reported.
        val changed = pattern(2000).also { it[300] = (it[300] + 1).toByte(); it[900] = 0 }
        val counter = EchoCounter(1)
        val seen = ArrayList<Int>()
        // The callback reports the 16 bytes read in this call.
        HeadUnitLinkSession(ByteArrayInputStream(changed), null).readEcho(16, 1000, counter) { seen.add(it) }
        assertEquals(listOf(16), seen)
        // The same counter carries over, and the stream resumes at byte 16 of the changed data so
        // positions line up; the counter ends at 1000 received with the first mismatch at 300, not
        // 900.
        HeadUnitLinkSession(ByteArrayInputStream(changed, 16, 2000), null).readEcho(1000, 1000, counter) { seen.add(it) }
        assertEquals(1000, counter.received)
        assertEquals(300, counter.firstMismatch)
        try {
            // Only 500 of the 1000 expected bytes exist, so reading ends early and throws.
            HeadUnitLinkSession(ByteArrayInputStream(pattern(500)), null).readEcho(1000, 1000, EchoCounter(1)) {}
            fail("a short echo passed")
        } catch (e: IOException) {
            assertEquals("The link closed after 500 of 1000 bytes came back", e.message)
        }

        // Over a link to the echo tool: all of it back, then with one byte changed on the way.
        for (change in listOf(-1L, 5L, 70_000L)) {
            agent.echoChangeByteAt = change
            val toEcho = PipedOutputStream()
            // Each pipe holds 65,536 bytes, so the echo and the test can each run ahead of the
            // other by that much.
            val fromPhone = PipedInputStream(toEcho, 65536)
            val toPhone = PipedOutputStream()
            val back = PipedInputStream(toPhone, 65536)
            EchoService.start(agent, fromPhone, toPhone, null)
            val result = HeadUnitLinkSession(back, toEcho).runEchoTest(100_000) {}!!
            assertEquals(listOf(100_000, 100_000), listOf(result.sent, result.received))
            assertEquals(if (change < 0) null else change.toInt(), result.firstMismatch)
            // Closing the phone's side ends the echo's input for this round before the next pipes
            // are made.
            toEcho.close()
        }
    }

    private companion object {
        /**
         * The same package id names the agent's log folder and appears in the description's
         * header.
         */
        const val APP = "com.example.maps"
    }
}
