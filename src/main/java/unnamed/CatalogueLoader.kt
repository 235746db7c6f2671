package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer

/**
 * Fetches, verifies and parses the signed catalogue.
 */
class CatalogueLoader {
    lateinit var updatesFetcher: WebFetcher
    lateinit var state: MutableStateFlow<CatalogueState>
    lateinit var stateView: StateFlow<CatalogueState>

    /**
     * Serialises refreshes, so two runs can't both read the same minimum serial and then overwrite
     * each other's result.
     */
    lateinit var lock: Mutex

    /** Fetches the named file from the source. */
    suspend fun fetchPage(url: String) = runOnIo {
        updatesFetcher.fetchUrl(url)
    }

    /** Fetches and decodes the details page of a package of the loaded catalogue. */
    suspend fun fetchDetails(packageId: String): Result<PackageDetails> {
        val page = state.value.index?.packages?.firstOrNull { it.id == packageId }?.details
            ?: return Result.failure(CatalogueException("This package isn't in the catalogue."))
        return fetchPage(page).mapCatching { CatalogueModels.json.decodeFromString(PackageDetails.serializer(), it.decodeToString()) }
    }

    /**
     * Runs the block on the IO dispatcher and captures its outcome, success or failure, as a [Result].
     */
    private suspend fun <T> runOnIo(block: suspend () -> T): Result<T> =
        withContext(Dispatchers.IO) { runCatching { block() } }

    /**
     * Downloads, verifies and parses the catalogue.
     *
     * @param minimum the serial of the last catalogue this device loaded. A catalogue older than
     *   that is rejected.
     */
    suspend fun loadCatalogue(minimum: Long? = null): CatalogueIndex {
        val signingKey = updatesFetcher.publicKey
        val bytes = updatesFetcher.fetchUrl("index.json")
        val signature = updatesFetcher.fetchUrl("index.json.sig")

        // Ed25519: a 32-byte public key and a 64-byte signature over the raw index bytes.
        val keyBytes = signingKey
        // The key and signature lengths are checked first, so any other length counts as
        // unverified rather than reaching the Ed25519 constructor. A key the constructor still
        // rejects also counts as unverified.
        val verified = if (keyBytes.size == 32 && signature.size == 64) {
            val publicKey = try {
                Ed25519PublicKeyParameters(keyBytes)
            } catch (e: IllegalArgumentException) {
                null
            }
            if (publicKey != null) {
                val signer = Ed25519Signer()
                signer.init(false, publicKey)
                // The signature covers the exact downloaded bytes, and nothing is decoded until it
                // passes. Re-encoding the JSON first would break verification.
                signer.update(bytes, 0, bytes.size)
                signer.verifySignature(signature)
            } else {
                false
            }
        } else {
            false
        }
        if (!verified) {
            throw CatalogueException("The catalogue isn't signed by its source's key")
        }

        val json = CatalogueModels.json
        val root = try {
            json.decodeFromString(JsonElement.serializer(), bytes.decodeToString())
        } catch (z: SerializationException) {
            throw CatalogueException("The catalogue index is malformed", z)
        }
        if (root !is JsonObject) {
            throw CatalogueException("The catalogue index is malformed")
        }

        // The "app" and "community" records are decoded separately so that a bad one can't fail the rest.
        val parsed = try {
            json.decodeFromJsonElement(CatalogueIndex.serializer(), JsonObject(root - "app" - "community"))
        } catch (z: SerializationException) {
            throw CatalogueException("The catalogue index is malformed", z)
        } catch (e: IllegalArgumentException) {
            throw CatalogueException("The catalogue index is malformed", e)
        }

        if (parsed.schema != 1) {
            throw CatalogueException(
                "Catalogue schema ${parsed.schema} isn't supported by this version of the app",
            )
        }

        val managed = parsed.packages.mapNotNull { pkg ->
            val versions = pkg.versions.map {
                PackageVersion(
                    version = it.version,
                    released = it.released,
                    url = it.url,
                    size = it.size,
                    sha256 = it.sha256,
                    manifestSha256 = it.manifestSha256,
                    requires = it.requires,
                    depends = it.depends,
                    flags = it.flags,
                    signature = null,
                )
            }
            CatalogueModels.sanitize(pkg.copy(versions = versions))
        }

        // A community entry may not take the id of a managed entry or of an earlier community entry.
        val managedIds = managed.mapTo(HashSet()) { it.id }
        // A missing or non-array "community" value is treated as having no community entries.
        val communityPackages = (root["community"] as? JsonArray ?: emptyList<JsonElement>())
            .mapNotNull { entry ->
                val pkg = try {
                    json.decodeFromJsonElement(CataloguePackage.serializer(), entry)
                } catch (e: IllegalArgumentException) {
                    // SerializationException is a subclass of IllegalArgumentException, so decode
                    // errors are caught here too.
                    return@mapNotNull null // one malformed community entry must not deny the whole catalogue
                }
                // Community entries need a valid id outside the reserved namespace, and only
                // versions carrying a well-formed signature are kept.
                if (!ManifestParser.isValidPackageId(pkg.id)) return@mapNotNull null
                if (pkg.id.startsWith("org.nbtapp.")) return@mapNotNull null
                val cleanVersions = pkg.versions.filter {
                    decodeSignature(it.signature) != null
                }
                CatalogueModels.sanitize(pkg.copy(versions = cleanVersions, community = true))
            }
            .filter { managedIds.add(it.id) }
        val packages = managed + communityPackages

        // A missing, malformed or invalid app record yields no app entry rather than failing the catalogue.
        val app = root["app"]?.let { element ->
            try {
                json.decodeFromJsonElement(AppRelease.serializer(), element).takeIf {
                    // The upper size bound 268_435_456 is 2^28 bytes, which is 256 MiB.
                    it.versionCode >= 1 &&
                        !it.versionName.isBlank() && it.versionName.length <= 64 &&
                        it.url.startsWith("https://") &&
                        it.size in 1..268_435_456L &&
                        it.sha256.isHex() && it.signature.isHex() &&
                        it.minAppVersionCode >= 1
                }?.let { it.copy(notes = it.notes.map { n -> n.trim() }.filter { n -> n.isNotEmpty() }) }
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        val fresh = parsed.copy(packages = packages, app = app)
        // Only a strictly lower serial is rejected. Reloading the same serial succeeds.
        if (minimum != null && fresh.serial < minimum) {
            throw CatalogueException("The catalogue is older than the copy already loaded")
        }
        return fresh
    }

    /** Decodes a 128-character lowercase hex signature into 64 bytes, or returns null if it isn't one. */
    private fun decodeSignature(hex: String?): ByteArray? {
        if (hex == null || hex.length != 128) return null
        val decoded = ByteArray(64)
        for (i in 0 until 64) {
            val high = "0123456789abcdef".indexOf(hex[i * 2])
            val low = "0123456789abcdef".indexOf(hex[i * 2 + 1])
            if (high < 0 || low < 0) return null
            // Only lowercase digits are accepted. For example, "a7" gives high 10 and low 7, so
            // 0xa7 = 167, stored as the byte -103.
            decoded[i] = (high shl 4 or low).toByte()
        }
        return decoded
    }

    /** Re-fetches and re-verifies the catalogue, updating state in place. */
    suspend fun refresh() = lock.withLock {
        state.update { it.copy(loading = true) }
        // With no index loaded yet, minimum is null and any serial is accepted.
        val result = runOnIo { loadCatalogue(minimum = state.value.index?.serial) }
        // Success replaces the whole state, which clears loading and any earlier error. Failure
        // keeps the previous index and records the message.
        state.update { current ->
            result.fold(
                onSuccess = { index ->
                    CatalogueState(index = index)
                },
                onFailure = { failure ->
                    current.copy(loading = false, error = failure.message ?: failure.javaClass.simpleName)
                },
            )
        }
    }

}

/** True for a SHA-256 in lowercase hex (64 digits). */
private fun String.isHex() = HexCodec.isHex(this)
