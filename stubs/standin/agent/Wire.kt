/*
 * Stand-in for the head-unit agent (not the real agent): small helpers for reading and writing the
 * JSON messages of the link ({id, method, params}, {id, result | error{code, message}},
 * {event, params, seq}). PROTOCOL.md beside this file lists every message.
 */
package standin.agent

import java.security.MessageDigest
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.longOrNull

/** An answer of the error kind: the request is refused with [code] ("bad-request", "busy", ...). */
class AgentError(@JvmField val code: String, message: String) : Exception(message)

/** The phone answered one of the agent's own requests with an error. */
class RemoteError(@JvmField val code: String, message: String) : Exception(message)

/** The link ended while something waited on it. */
class LinkLost(message: String) : Exception(message)

internal object Wire {
    fun parse(bytes: ByteArray): JsonObject {
        val element = try {
            kotlinx.serialization.json.Json.parseToJsonElement(String(bytes, Charsets.UTF_8))
        } catch (e: Exception) {
            throw LinkProtocolError("a message that isn't JSON: ${e.message}")
        }
        return element as? JsonObject ?: throw LinkProtocolError("a message that isn't a JSON object")
    }

    fun bytes(o: JsonObject): ByteArray = o.toString().toByteArray(Charsets.UTF_8)

    fun str(o: JsonObject?, vararg keys: String): String? {
        for (k in keys) {
            val p = o?.get(k) as? JsonPrimitive ?: continue
            if (p.isString) return p.content
        }
        return null
    }

    fun long(o: JsonObject?, vararg keys: String): Long? {
        for (k in keys) {
            val p = o?.get(k) as? JsonPrimitive ?: continue
            if (!p.isString) p.longOrNull?.let { return it }
        }
        return null
    }

    fun bool(o: JsonObject?, key: String): Boolean? {
        val p = o?.get(key) as? JsonPrimitive ?: return null
        return if (p.isString) null else p.booleanOrNull
    }

    fun obj(o: JsonObject?, key: String): JsonObject? = o?.get(key) as? JsonObject

    fun arr(o: JsonObject?, key: String): List<JsonElement> = (o?.get(key) as? JsonArray) ?: emptyList()

    fun has(o: JsonObject, key: String): Boolean = o[key] != null && o[key] !is JsonNull

    fun requireStr(o: JsonObject, key: String, what: String): String =
        str(o, key) ?: throw AgentError("bad-request", "$what takes a string \"$key\"")

    private const val HEX = "0123456789abcdef"

    fun hex(b: ByteArray): String {
        val sb = StringBuilder(b.size * 2)
        for (x in b) {
            sb.append(HEX[(x.toInt() shr 4) and 0xf]).append(HEX[x.toInt() and 0xf])
        }
        return sb.toString()
    }

    /** Exactly [size] bytes from hex (either case), or null. */
    fun unhex(s: String?, size: Int): ByteArray? {
        if (s == null || s.length != size * 2) return null
        val out = ByteArray(size)
        for (i in 0 until size) {
            val hi = Character.digit(s[2 * i], 16)
            val lo = Character.digit(s[2 * i + 1], 16)
            if (hi < 0 || lo < 0) return null
            out[i] = ((hi shl 4) or lo).toByte()
        }
        return out
    }

    fun sha256(b: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(b)
}
