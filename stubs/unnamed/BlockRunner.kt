package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * Stand-in for the outlined kotlinx.serialization.json accessors the link's Kotlin files call
 * (BlockRunner.asString / asLong): a JSON string's text and a JSON number's value,
 * else null.
 */
object BlockRunner {
    @JvmStatic
    fun asString(element: JsonElement?): String? =
        (element as? JsonPrimitive)?.takeIf { it.isString }?.content

    @JvmStatic
    fun asLong(element: JsonElement?): Long? =
        (element as? JsonPrimitive)?.takeUnless { it.isString }?.longOrNull
}
