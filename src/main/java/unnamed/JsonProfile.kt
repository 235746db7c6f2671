package unnamed

import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.CodingErrorAction
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/** The JSON a message of the link may be: a UTF-8 encoded JSON object. */
object JsonProfile {
    @Throws(JsonProfileException::class)
    fun parse(bytes: ByteArray): JsonObject {
        val text = try {
            Charsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes)).toString()
        } catch (e: CharacterCodingException) {
            throw JsonProfileException("text that isn't UTF-8")
        }
        val element = try {
            Json.parseToJsonElement(text)
        } catch (e: IllegalArgumentException) {
            throw JsonProfileException("text that isn't JSON")
        }
        return element as? JsonObject ?: throw JsonProfileException("JSON that isn't an object")
    }
}

/** Bytes that aren't a message of the link's JSON profile. */
class JsonProfileException(message: String) : Exception(message)
