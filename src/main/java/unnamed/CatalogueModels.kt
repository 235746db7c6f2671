package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** The catalogue as CatalogueLoader holds it: the verified index, whether a load runs, the last load's error. */
data class CatalogueState @JvmOverloads constructor(
    @JvmField val index: CatalogueIndex? = null,
    @JvmField val loading: Boolean = false,
    @JvmField val error: String? = null,
)

/** A catalogue that can't be used; the message is for the user. */
class CatalogueException(message: String, cause: Throwable? = null) : Exception(message, cause)

// The Java models' data-class members, as the Kotlin callers use them.

/** A catalogue version with these values (the data class's constructor). */
fun PackageVersion(
    version: String,
    released: String?,
    url: String,
    size: Long,
    sha256: String,
    manifestSha256: String,
    requires: PackageRequirements,
    depends: List<*>,
    flags: List<*>,
    signature: String?,
): PackageVersion = PackageVersion().also {
    it.version = version
    it.released = released
    it.url = url
    it.size = size
    it.sha256 = sha256
    it.manifestSha256 = manifestSha256
    it.requires = requires
    it.depends = depends
    it.flags = flags
    it.signature = signature
}

/** A copy of the entry with other versions (and community flag). */
fun CataloguePackage.copy(versions: List<PackageVersion> = this.versions, community: Boolean = this.community): CataloguePackage =
    CataloguePackage.copy(this, ArrayList(versions), 0x100).also { it.community = community }

/** A copy of the index with other packages and app record. */
fun CatalogueIndex.copy(packages: List<CataloguePackage> = this.packages, app: AppRelease? = this.app): CatalogueIndex =
    CatalogueIndex().also {
        it.schema = schema
        it.source = source
        it.serial = serial
        it.generated = generated
        it.packages = packages
        it.app = app
    }

/** How the app reads the catalogue's JSON, and what it keeps of an entry. */
object CatalogueModels {
    @JvmStatic
    val json = Json { ignoreUnknownKeys = true }

    /**
     * The entry with only the versions the app can fetch and check: an https address, a size it
     * can download (1 byte to 4 GiB), SHA-256 sums in lowercase hex and a semantic version; null
     * when no version is left.
     */
    fun sanitize(pkg: CataloguePackage): CataloguePackage? {
        val usable = pkg.versions.filter {
            it.url.startsWith("https://") && it.size in 1..4294967295L && HexCodec.isHex(it.sha256) &&
                HexCodec.isHex(it.manifestSha256) && PackageVersion.parseVersionSpec(it.version, "") != null
        }
        return if (usable.isEmpty()) null else pkg.copy(versions = usable)
    }
}

/** The app's own release as the index's "app" record offers it. */
@Serializable
data class AppRelease(
    @JvmField val versionCode: Long,
    @JvmField val versionName: String,
    @JvmField val url: String,
    @JvmField val size: Long,
    @JvmField val sha256: String,
    /** The signing certificate's SHA-256 (hex), compared with the installed app's AppInfo.signature. */
    @JvmField val signature: String,
    /** The lowest Android API level it runs on. */
    @JvmField val minSdk: Int = 1,
    @JvmField val minAppVersionCode: Long = 1,
    @JvmField val notes: List<String> = emptyList(),
)

/** Which catalogue entries the list shows (the chips, and a category). */
sealed class FilterMode {
    object All : FilterMode()
    object Installed : FilterMode()
    object Updates : FilterMode()
    data class Category(val name: String) : FilterMode()
}

/** A section of the catalogue list: what is on the head unit, the rest, or everything. */
enum class SectionKind { UPDATES, REST, PLAIN }

/** A row of the catalogue list: the entry and how it stands on the head unit (null without one). */
data class PageState(val `package`: CataloguePackage, val entry: CatalogueEntry?)

/**
 * A catalogue entry as it stands on the head unit: installed is the version there (null when it
 * isn't), info the newest catalogue version its agent can run (else the newest), update that
 * version when it is newer than the installed one.
 */
data class CatalogueEntry(val installed: String?, val info: PackageVersion, val update: PackageVersion?) {
    fun isInstalled() = installed != null
}

/**
 * The agent card: version name of the agent the catalogue offers, the head unit's agentName, and
 * the installed entries that need the newer agent.
 */
data class AgentUpdate(@JvmField val name: String, @JvmField val agentName: String, @JvmField val entries: List<DeferredItem>)

/** Sorts catalogue rows: kind 9 by name (ignoring case), then id. */
class SortComparator(private val kind: Int) : Comparator<PageState> {
    override fun compare(a: PageState, b: PageState): Int =
        compareBy<PageState>({ it.`package`.name.lowercase() }, { it.`package`.id }).compare(a, b)
}

/** How catalogue entries meet what a head unit holds. */
object CatalogueEntries {
    /** The entry of pkg on the head unit of session, or null without a head unit. */
    @JvmStatic
    fun lookup(pkg: CataloguePackage, session: Holdings?): CatalogueEntry? {
        if (session == null) return null
        val installed = installedVersion(session.installed, pkg.id)
        val agent = session.agentVersion
        val newest = pkg.versions.sortedWith(compareByDescending { semantic(it.version) })
        val info = newest.firstOrNull { agent == null || satisfies(agent, it.resolveRequirements()) }
            ?: newest.firstOrNull() ?: return null
        val installedVersion = installed?.let { semantic(it) }
        val update = info.takeIf { installed != null && (installedVersion == null || semantic(it.version)!! > installedVersion) }
        return CatalogueEntry(installed, info, update)
    }

    /**
     * The installed entries (other than the agent) whose newest catalogue version needs a newer
     * agent than agentVersion and runs on newAgentVersion.
     */
    @JvmStatic
    fun collectSources(catalogue: CatalogueIndex, installed: List<*>?, agentVersion: String?, newAgentVersion: String): List<DeferredItem> =
        catalogue.packages.mapNotNull { pkg ->
            val installedVersion = installedVersion(installed, pkg.id)
            if (pkg.id == "org.nbtapp.agent" || installedVersion == null) return@mapNotNull null
            val newest = pkg.versions.maxWithOrNull(compareBy { semantic(it.version) }) ?: return@mapNotNull null
            val needs = newest.resolveRequirements()
            if (agentVersion != null && satisfies(agentVersion, needs)) return@mapNotNull null
            if (!satisfies(newAgentVersion, needs)) return@mapNotNull null
            DeferredItem(pkg.id, pkg.name, newest.version, installedVersion)
        }

    /** True when version meets every comparison of range (">=1.2.0 <2.0.0"); a blank range is met by any. */
    @JvmStatic
    fun satisfies(version: String, range: String?): Boolean {
        if (range.isNullOrBlank()) return true
        val v = semantic(version) ?: return false
        return range.trim().split(Regex("\\s+")).all { term ->
            val op = listOf(">=", "<=", ">", "<", "=").firstOrNull { term.startsWith(it) } ?: ""
            val bound = PackageVersion.parseVersionSpec(term, op) ?: return false
            val c = v.compareTo(bound)
            when (op) {
                ">=" -> c >= 0
                "<=" -> c <= 0
                ">" -> c > 0
                "<" -> c < 0
                else -> c == 0
            }
        }
    }

    private fun semantic(version: String): SemanticVersion? = PackageVersion.parseVersionSpec(version, "")

    private fun installedVersion(installed: List<*>?, id: String): String? =
        installed?.firstOrNull { (it as AppEntry).packageName == id }?.let { (it as AppEntry).version }
}

/** The details page of PackageDetailsViewModel's package: loading, loaded, or its error. */
object PackageDetailsLoading

data class PackageDetailsLoaded(@JvmField val details: PackageDetails)

data class PackageDetailsError(@JvmField val message: String)
