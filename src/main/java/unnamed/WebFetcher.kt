/*
 * Downloads files over https only, following up to five redirects by hand and turning each failure
 * into an IOException with a readable message. fetchUrl resolves a catalogue name against baseUrl
 * and reads the whole body. fetchSuspend runs the same redirect loop on the IO dispatcher.
 * Connections come from registry and keys come from keys, so both lateinit fields must be set
 * before use.
 */
package unnamed

import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WebFetcher {
    lateinit var keys: SignatureKeys
    lateinit var registry: (URL) -> URLConnection

    /** The catalogue's address (R.string.catalogue_url), which the names of its files are resolved against. */
    @JvmField
    var baseUrl: String = ""

    /** The key the catalogue's index is signed with. */
    val publicKey: ByteArray
        get() = keys.firstKey

    /** The keys a package's manifest may be signed with. */
    val packageKeys: List<ByteArray>
        get() = listOf(keys.secondKey)

    suspend fun fetchSuspend(url: String): HttpConnectionStream =
        withContext(Dispatchers.IO) { fetchFollowingRedirects(url) }

    /** Fetches a file of the catalogue whole: name is resolved against baseUrl (a full address stays as it is). */
    @Throws(IOException::class)
    fun fetchUrl(name: String): ByteArray {
        val address = try {
            // For example, with a baseUrl ending in /repo/, the name index.json resolves inside
            // that directory, while a full https address replaces the base.
            URL(URL(baseUrl), name).toString()
        } catch (e: MalformedURLException) {
            name
        }
        // use closes the stream after reading, even if reading fails.
        return fetchFollowingRedirects(address).use { it.readBytes() }
    }

    @Throws(IOException::class)
    fun fetchFollowingRedirects(original: String): HttpConnectionStream {
        var address = original
        // Six passes: the first request plus up to five redirects, after which the
        // too-many-redirects error is thrown.
        repeat(6) {
            val url = try {
                URL(address)
            } catch (e: MalformedURLException) {
                throw IOException("Not a web address: $address")
            }
            // This is checked on every hop, so a redirect to plain http is refused.
            if (url.protocol != "https" || url.host.isEmpty()) {
                throw IOException("Not an https address: $address")
            }

            val connection = try {
                (registry(url) as HttpURLConnection).apply {
                    connectTimeout = 15000
                    readTimeout = 30000
                    // Redirects go through this loop, so each hop passes the https check.
                    instanceFollowRedirects = false
                    useCaches = false
                    setRequestProperty("User-Agent", "SampleAgent")
                }
            } catch (failure: IOException) {
                throw wrapConnectionError(url, failure)
            }

            val status = try {
                connection.responseCode
            } catch (failure: IOException) {
                connection.disconnect()
                throw wrapConnectionError(url, failure)
            }

            // On 200 the open connection is handed to the returned stream, and it is disconnected
            // here only if wrapping fails.
            if (status == HttpURLConnection.HTTP_OK) {
                return try {
                    HttpConnectionStream(connection)
                } catch (failure: IOException) {
                    connection.disconnect()
                    throw wrapConnectionError(url, failure)
                }
            }

            if (status in REDIRECT_CODES) {
                val target = connection.getHeaderField("Location")
                connection.disconnect()
                val resolved = try {
                    // Location may be relative, so it is resolved against the current url. A
                    // missing or malformed header becomes null.
                    target?.let { URL(url, it) }
                } catch (e: MalformedURLException) {
                    null
                }
                address = resolved?.toString()
                    ?: throw IOException("${url.host} sent a redirect that leads nowhere")
                // Starts the next pass with the new address.
                return@repeat
            }

            connection.disconnect()
            val message = if (status == HttpURLConnection.HTTP_NOT_FOUND) {
                "${url.host} doesn't have ${url.path.substringAfterLast('/')}"
            } else {
                "${url.host} answered with an error ($status)"
            }
            throw IOException(message)
        }
        // The error names the host of the first address, not the last hop.
        val host = try {
            URL(original).host
        } catch (e: MalformedURLException) {
            original
        }
        throw IOException("$host sent too many redirects")
    }

    companion object {
        val SAFE_NAME_PATTERN = Regex("[A-Za-z0-9._-]+")
        @JvmField
        val REDIRECT_CODES = setOf(301, 302, 303, 307, 308)

        /**
         * The cause is kept so the underlying network error stays available to callers.
         */
        fun wrapConnectionError(url: URL, cause: IOException): IOException =
            IOException("Couldn't reach ${url.host}. Check the phone's internet connection.", cause)
    }
}
