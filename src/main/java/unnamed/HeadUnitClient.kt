package unnamed

import java.security.MessageDigest
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.coroutines.Job

/**
 * The phone's side of the link to the head-unit agent: the greeting, the proof that both ends hold
 * the same pairing key, and the requests that follow.
 */
class HeadUnitClient(
    private val rpcClient: RpcPeer,
    /** Largest frame this side accepts; offered in the greeting. */
    private val frameSize: Int,
    private val connectionWatcher: Job
) {
    /** Hashes of the two frames of the last greeting; the proof of the pairing key is bound to them. */
    @Volatile var sessionKey: ByteArray? = null
        private set

    /** Facts the agent knows about itself. */
    suspend fun getInfo(): AgentInfo =
        decodeReply(AgentInfo.Companion.serializer() as DeserializationStrategy<AgentInfo>, rpcClient.request("info.get", JsonObject(emptyMap())))

    /** Packages the agent knows; asks again while it says there are more. */
    suspend fun listPackages(): List<AppEntry> {
        val apps = ArrayList<AppEntry>()
        while (true) {
            val params = buildJsonObject {
                // The last package received is the cursor; the first request has no "after".
                apps.lastOrNull()?.let { put("after", JsonPrimitive(it.packageName)) }
            }
            val reply = rpcClient.request("packages.list", params)
            val page = decodeReply(PackageList.serializer(), reply)
            apps.addAll(page.packages)

            // An empty page ends the loop even if the agent says there are more, so a page that
            // never advances can't loop forever.
            if (!page.more || page.packages.isEmpty()) break
        }
        return apps
    }

    /** Trades a pairing code for the key the head unit issues for it. */
    suspend fun issuePairingKey(code: String): ByteArray {
        val params = buildJsonObject { put("code", JsonPrimitive(code)) }
        val reply = decodeReply(JsonObject.serializer(), rpcClient.request("pairing.issue", params))
        val key = parseHex(BlockRunner.asString(reply["key"]), 32)
            ?: throw HeadUnitException("The head unit sent an answer this app can't read")
        return key
    }

    /**
     * Greets the agent, checks what it says about itself and settles on the frame size both sides
     * allow.
     */
    suspend fun greet(phoneId: String, devicelabel: String): HelloMessage {
        // This cuts at 64 code points, not chars, so a surrogate pair is never split. A label of
        // 70 code points keeps its first 64, and a shorter label stays whole.
        val devicelabelTruncated = devicelabel.substring(0, devicelabel.offsetByCodePoints(0, minOf(64, devicelabel.codePointCount(0, devicelabel.length))))
        val hello = HelloMessage(
            HELLO_PROTOCOL, HELLO_PROTOCOL, "phone", phoneId, devicelabelTruncated, null, null,
            frameSize, emptyList()
        )
        val info = try {
            val reply = rpcClient.sendRequest(
                "hello",
                json.encodeToJsonElement(HelloMessage.serializer(), hello).jsonObject,
                null
            )
            // The hashes cover the exact bytes of both greeting frames, so a proof made later
            // holds only for this greeting. The key is stored before the reply is decoded, so it
            // is set even when the reply then turns out unreadable.
            sessionKey = newDigest().digest(reply.requestBytes) + newDigest().digest(reply.responseBytes)
            decodeReply(HelloMessage.serializer(), reply.result)
        } catch (e: RemoteErrorException) {
            // The agent turned the greeting down for its protocol version.
            if (e.code == "unsupported-version") throw HeadUnitException(UNSUPPORTED_VERSION)
            throw e
        } catch (e: HeadUnitException) {
            // Tell the head unit why the link ends.
            rpcClient.close(e.message ?: NO_ANSWER)
            throw e
        }

        val problem =
            when {
                info.role != "agent" -> "The other side isn't a head-unit agent"
                // The version ranges fail to overlap when the smaller maximum is below the larger
                // minimum. For example, agent 2..3 and phone 1..1 give min(3,1)=1 < max(2,1)=2, so
                // the greeting is rejected.
                minOf(info.protocolMax, HELLO_PROTOCOL) < maxOf(info.protocolMin, HELLO_PROTOCOL) -> UNSUPPORTED_VERSION
                info.maxFrame !in 1024..65536 -> "The head unit's agent asked for a frame size that isn't allowed"
                info.headUnitId.let { it == null || !FlowBuilders.isValidId(it) } -> "The head unit's agent gave no valid id"
                info.agentVersion == null -> "The head unit's agent gave no version"
                else -> null
            }

        if (problem != null) {
            // The link ends here; the head unit is told why.
            rpcClient.close(problem)
            throw HeadUnitException(problem)
        }
        // Both sides must honour the smaller limit. For example, the agent allows 65536 and this
        // side 16384, which gives 16384.
        val frame = minOf(info.maxFrame, frameSize)
        rpcClient.maxFrameSize = frame
        rpcClient.frameReader.maxPayloadSize = frame
        capabilities = info.capabilities
        // The watcher starts only after every check on the greeting has passed.
        connectionWatcher.start()
        return info
    }

    /**
     * Proves to the head unit that this phone holds the pairing key, after the head unit has proved
     * the same. Needs a greeting first.
     */
    suspend fun authenticate(nonce: ByteArray, signer: PairingSigner) {
        val greeting = sessionKey
            ?: throw HeadUnitException("The head unit has to be greeted before anything is proved to it")
        // The head unit's nonce is parsed as 16 bytes as well, and the transcript relies on both
        // nonces having that fixed size.
        require(nonce.size == 16) { "a nonce is 16 bytes" }
        val reply = rpcClient.request("auth", buildJsonObject { put("nonce", JsonPrimitive(toHex(nonce))) })
        val unitNonce = parseHex(BlockRunner.asString(reply["nonce"]), 16)
        val unitProof = parseHex(BlockRunner.asString(reply["proof"]), 32)
        if (unitNonce == null || unitProof == null) {
            throw HeadUnitException("The head unit sent an answer this app can't read")
        }
        // Both ends must join these in the same order: the phone's 16-byte nonce, the unit's
        // 16-byte nonce, then the greeting hashes.
        val transcript = nonce + unitNonce + greeting
        // The head unit's proof is checked before this phone signs anything, so no phone proof
        // goes to a side without the key. MessageDigest.isEqual compares in time that doesn't
        // depend on where the bytes differ.
        if (!MessageDigest.isEqual(signer.sign(UNIT_PROOF_LABEL + transcript), unitProof)) {
            throw WrongPairingKeyException("The head unit doesn't hold this phone's pairing key")
        }
        // The distinct label keeps the head unit's proof from being sent back as this phone's
        // proof over the same transcript.
        val phoneProof = signer.sign(PHONE_PROOF_LABEL + transcript)
        rpcClient.request("auth", buildJsonObject { put("proof", JsonPrimitive(ProofEncoding.encode(phoneProof))) })
    }

    /** The agent's capabilities, from the same greeting reply as [sessionKey]. */
    @Volatile var capabilities: List<String>? = null

    /** The head unit's state of the auto-start. */
    suspend fun getAutostart(): AutostartState =
        decodeReply(AutostartState.serializer(), rpcClient.request("autostart.get", JsonObject(emptyMap())))

    /** Switches the auto-start and returns the state the head unit reports. */
    suspend fun setAutostart(on: Boolean): AutostartState {
        val params = buildJsonObject { put("on", JsonPrimitive(on)) }
        val reply = rpcClient.request("autostart.set", params)
        return decodeReply(AutostartState.serializer(), reply)
    }

    /** Has the agent plan a job. */
    suspend fun planJob(planRequest: PlanRequest): Plan {
        val reply = rpcClient.request("job.plan", json.encodeToJsonElement(PlanRequest.serializer(), planRequest).jsonObject)
        return decodeReply(Plan.serializer(), reply)
    }

    /** Starts a planned job and returns where it stands. */
    suspend fun startJob(planId: String): JobInfo {
        val reply = decodeReply(JsonObject.serializer(), rpcClient.request("job.start", buildJsonObject {
            put("planId", JsonPrimitive(planId))
        }))
        return readJob(reply)
                ?: throw HeadUnitException("The head unit started the job but didn't say where it stands")
    }

    /** The job a reply describes, if it has one. */
    private fun readJob(reply: JsonObject): JobInfo? {
        val job = reply["job"] as? JsonObject ?: return null
        return decodeReply(JobInfo.serializer().nullable, job)
    }

    /** Cancels a job. */
    suspend fun cancelJob(planId: String) {
        val reply = rpcClient.request("job.cancel", buildJsonObject {
            put("planId", JsonPrimitive(planId))
        })
        decodeReply(JsonObject.serializer(), reply)
    }

    /** The job's state and its events after [after]; no id asks about the job the agent has. */
    suspend fun getJobStatus(planId: String? = null, after: Long? = null): JobStatus {
        val params = buildJsonObject {
            planId?.let { put("planId", JsonPrimitive(it)) }
            after?.let { put("after", JsonPrimitive(it)) }
        }
        val status = decodeReply(JsonObject.serializer(), rpcClient.request("job.status", params))
        val events =
            (status["events"] as? JsonArray).orEmpty().mapNotNull { element ->
                (element as? JsonObject)?.let { o ->
                    val name = BlockRunner.asString(o["event"]) ?: ""
                    // The sequence is null when the event carries none.
                    val seq = BlockRunner.asLong(o["seq"])
                    (o["params"] as? JsonObject)?.let { PackageVerifier.parseJobEvent(name, seq, it) }
                }
            }
        // Only a real boolean counts, not a string that reads like one.
        val more = (status["more"] as? JsonPrimitive)?.takeUnless { it.isString }?.booleanOrNull ?: false
        return JobStatus(readJob(status), events, more)
    }

    /** Asks the head unit to restart; [kind] says how. */
    suspend fun restartSystem(kind: String) {
        val reply = rpcClient.request("system.restart", buildJsonObject {
            put("kind", JsonPrimitive(kind))
        })
        decodeReply(JsonObject.serializer(), reply)
    }

    /** Asks for one file of a package; its content arrives on a stream into [sink]. */
    suspend fun fetchFile(packageName: String, path: String, compress: String, sink: StreamSink, offset: Long?, area: String): FileChunk {
        // The stream table is taken before the request so a stream the reply names can be dropped
        // on failure.
        val streams = rpcClient.streams
        val fileChunk = rpcClient.requestWithSink(
            "files.fetch", buildJsonObject {
                put("package", JsonPrimitive(packageName))
                put("area", JsonPrimitive(area))
                put("path", JsonPrimitive(path))
                offset?.let { put("offset", JsonPrimitive(it)) }
                put("compress", JsonPrimitive(compress))
            }, sink
        )
        return try {
            decodeReply(FileChunk.serializer(), fileChunk)
        } catch (wv: HeadUnitException) {
            // The unreadable reply may still name a stream that was opened for it; forget it.
            BlockRunner.asLong(fileChunk["stream"])?.let { streams.remove(it.toInt()) }
            throw wv
        }.also {
            // A reply holds together only when the size isn't negative, the compression echoes the
            // one asked for, and a stream is named exactly when the size isn't zero. So size 0
            // with no stream passes.
            if (it.size < 0 || it.compression != compress || (it.stream == null) != (it.size == 0L)) {
                // The reply doesn't fit together: forget the stream it named.
                it.stream?.let { s -> streams.remove(s.toInt()) }
                throw HeadUnitException("The head unit sent an answer this app can't read")
            }
        }
    }

    /** Cancels a file stream and forgets it. */
    suspend fun cancelStream(stream: Int) {
        val result = rpcClient.request("files.cancel", buildJsonObject { put("stream", JsonPrimitive(stream)) })
        decodeReply(JsonObject.serializer(), result)
        // The stream is forgotten only after the agent confirms the cancel; a failed request
        // leaves it in place.
        rpcClient.streams.remove(stream)
    }

    /** Lists the files of a package. */
    suspend fun listFiles(packageName: String, area: String): FileList =
        decodeReply(
            FileList.serializer(),
            rpcClient.request("files.list", buildJsonObject {
            put("package", JsonPrimitive(packageName))
            put("area", JsonPrimitive(area))
        }))

    private companion object {
        /** The protocol version this app offers and accepts. */
        const val HELLO_PROTOCOL = 1

        const val HEX_DIGITS = "0123456789abcdef"

        const val NO_ANSWER = "The head unit sent an answer this app can't read"
        const val UNSUPPORTED_VERSION = "The head unit's agent speaks a version of the protocol this app doesn't"

        /** Prefix of what the head unit signs to prove it holds the pairing key. */
        val UNIT_PROOF_LABEL = "nbt-auth-1".toByteArray()

        /** Prefix of what this phone signs in return. */
        val PHONE_PROOF_LABEL = "nbt-auth-2".toByteArray()

        @JvmField val json = Json { ignoreUnknownKeys = true }

        /** Decodes a reply; anything that doesn't fit counts as an unreadable answer. */
        fun <T> decodeReply(deserializer: DeserializationStrategy<T>, reply: JsonObject): T =
            try {
                json.decodeFromJsonElement(deserializer, reply)
            } catch (e: SerializationException) {
                throw HeadUnitException(NO_ANSWER)
            } catch (e: IllegalArgumentException) {
                throw HeadUnitException(NO_ANSWER)
            }

        /** A fresh SHA-256 digest: the greeting hashes are SHA-256. */
        fun newDigest(): MessageDigest = MessageDigest.getInstance("SHA-256")

        /** Lowercase hex of [bytes]. */
        fun toHex(bytes: ByteArray): String {
            val builder = StringBuilder(bytes.size shl 1)
            for (b in bytes) {
                // Masking with 0xff keeps bytes of 0x80 and above from giving a negative index.
                // For example, 0xAB becomes "ab".
                builder.append(HEX_DIGITS[(b.toInt() and 0xff) shr 4])
                builder.append(HEX_DIGITS[b.toInt() and 0xf])
            }
            return builder.toString()
        }

        /** Exactly [size] bytes from lowercase hex, or null if [hex] isn't that. */
        fun parseHex(hex: String?, size: Int): ByteArray? {
            // The text must be twice the byte count, so 32 bytes need 64 characters. Uppercase
            // digits aren't in HEX_DIGITS, so they make the result null.
            if (hex == null || hex.length != size shl 1) return null
            val bytes = ByteArray(size)
            for (i in 0 until size) {
                val high = HEX_DIGITS.indexOf(hex[i shl 1])
                val low = HEX_DIGITS.indexOf(hex[(i shl 1) + 1])
                if (high < 0 || low < 0) return null
                // Infix calls group left to right, so this is (high shl 4) or low.
                bytes[i] = (high shl 4 or low).toByte()
            }
            return bytes
        }
    }
}
