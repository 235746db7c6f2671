/*
 * Stand-in for the head-unit agent (not the real agent): its package records, the planner behind
 * job.plan (install, upgrade and remove steps with dependencies, conflicts, agent requirements,
 * space and restart needs, computed from what is asked, what the phone offers and what is
 * installed) and the jobs behind job.start / job.status / job.cancel: each file is fetched from
 * the phone with blob.fetch (resumed at its offset after a dropped link), its size and SHA-256
 * checked, the package recorded, with job.progress / job.log / job.done events; the agent's own
 * package ends the link, restarts the agent and finishes while the phone is away. Written from the
 * phone's side: HeadUnitClient.planJob/startJob/getJobStatus/cancelJob, PackageVerifier
 * .parseJobEvent, BlobService, JobView, JobService, AbstractStructureDecoder's texts.
 */
package standin.agent

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.util.zip.ZipFile
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

/** A package as the agent has it installed. */
data class InstalledPackage(
    val id: String,
    val name: String,
    val version: String,
    /** Bytes its contents take on the head unit. */
    val size: Long,
    /** "none", "hmi-restart" or "required". */
    val reboot: String,
    val depends: List<Relation>,
    val conflicts: List<Relation>,
    val requiresAgent: String?,
    val logs: List<String>,
    /** SHA-256 of the package file it came from. */
    val sha256: String?,
    val installedAt: Long,
    val hooks: Set<String>,
)

/** A depends or conflicts entry: a package id and an optional version range (">=1.2 <2", "1.0", ...). */
data class Relation(val id: String, val range: String?)

/** What the agent reads from a package's manifest (ManifestParser's fields). */
internal class Manifest(
    val id: String, val name: String, val version: String, val manifestVersion: Long,
    val requiresAgent: String?, val depends: List<Relation>, val conflicts: List<Relation>,
    val contentSize: Long, val reboot: String, val hooks: Set<String>, val logs: List<String>,
) {
    companion object {
        fun parse(o: JsonObject): Manifest {
            fun relations(key: String) = Wire.arr(o, key).mapNotNull { e ->
                val r = e as? JsonObject ?: return@mapNotNull null
                Relation(Wire.str(r, "id") ?: return@mapNotNull null, Wire.str(r, "version"))
            }
            val id = Wire.str(o, "id") ?: throw AgentError("bad-manifest", "a manifest has no id")
            val install = Wire.obj(o, "install")
            return Manifest(
                id,
                Wire.str(o, "name") ?: id,
                Wire.str(o, "version") ?: throw AgentError("bad-manifest", "a manifest has no version"),
                Wire.long(o, "manifestVersion") ?: 0L,
                Wire.str(Wire.obj(o, "requires"), "agent"),
                relations("depends"),
                relations("conflicts"),
                Wire.arr(o, "contents").sumOf { Wire.long(it as? JsonObject, "size") ?: 0L },
                Wire.str(install, "reboot") ?: "none",
                Wire.obj(install, "hooks")?.keys ?: emptySet(),
                Wire.arr(o, "logs").mapNotNull { Wire.str(it as? JsonObject, "path") },
            )
        }

        fun parse(bytes: ByteArray): Manifest = parse(Wire.parse(bytes))
    }
}

/** Dotted versions ("1.10.2" > "1.9", "2.0-beta" < "2.0") and ranges of them. */
object Versions {
    @JvmStatic
    fun compare(a: String, b: String): Int {
        val (ma, pa) = split(a)
        val (mb, pb) = split(b)
        val n = maxOf(ma.size, mb.size)
        for (i in 0 until n) {
            val x = ma.getOrElse(i) { "0" }
            val y = mb.getOrElse(i) { "0" }
            val xi = x.toLongOrNull()
            val yi = y.toLongOrNull()
            val c = if (xi != null && yi != null) xi.compareTo(yi) else x.compareTo(y)
            if (c != 0) return c
        }
        return when {
            pa == pb -> 0
            pa == null -> 1
            pb == null -> -1
            else -> pa.compareTo(pb)
        }
    }

    private fun split(v: String): Pair<List<String>, String?> {
        val core = v.substringBefore('+')
        val dash = core.indexOf('-')
        val main = if (dash < 0) core else core.substring(0, dash)
        val pre = if (dash < 0) null else core.substring(dash + 1)
        return Pair(main.split('.'), pre)
    }

    /** True when [version] is in [range]: space- or comma-separated terms that all hold; null, "" or "*" is any. */
    @JvmStatic
    fun satisfies(version: String, range: String?): Boolean {
        if (range == null) return true
        for (term in range.split(' ', ',').map { it.trim() }.filter { it.isNotEmpty() }) {
            if (term == "*") continue
            val op = listOf(">=", "<=", "==", ">", "<", "=", "^", "~").firstOrNull { term.startsWith(it) } ?: ""
            val v = term.substring(op.length).trim()
            val c = compare(version, v)
            val ok = when (op) {
                ">=" -> c >= 0
                "<=" -> c <= 0
                ">" -> c > 0
                "<" -> c < 0
                "^" -> c >= 0 && split(version).first.first() == split(v).first.first()
                "~" -> c >= 0 && split(version).first.take(2) == split(v).first.take(2)
                else -> c == 0
            }
            if (!ok) return false
        }
        return true
    }

    internal fun rebootRank(kind: String?) = when (kind) {
        "required" -> 2
        "hmi-restart" -> 1
        else -> 0
    }

    internal fun heavier(a: String, b: String?) = if (rebootRank(b) > rebootRank(a)) b!! else a
}

internal class Offer(val sha256: String, val size: Long, val manifest: Manifest)

internal class Problem(val packageId: String, val code: String, val message: String)

internal class PlanStep(
    val action: String, val packageId: String, val name: String, val version: String,
    val fromVersion: String?, val offer: Offer?, val manifest: Manifest?, var deferred: Boolean,
)

internal class Plan(
    val planId: String, val phoneId: String, val steps: List<PlanStep>, val problems: List<Problem>,
    val phoneBytes: Long, val headUnitBytes: Long, val restartKind: String, val generation: Long,
)

internal class AgentJobs(private val agent: HeadUnitAgent) {
    private val plans = LinkedHashMap<String, Plan>()
    private val jobs = LinkedHashMap<String, Job>()
    @Volatile private var current: Job? = null
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    private val monitor = java.lang.Object()
    private val random = SecureRandom()
    private val workDir: File by lazy { java.nio.file.Files.createTempDirectory("headunit-agent").toFile().also { it.deleteOnExit() } }

    private class Cancelled : Exception()
    private class StepFailed(val index: Int, val code: String, val detail: String) : Exception(detail)

    // ------------------------------------------------------------------ job.plan

    fun plan(link: AgentLink, p: JsonObject): JsonObject {
        val installs = Wire.arr(p, "install")
        val locals = Wire.arr(p, "local")
        val removes = Wire.arr(p, "remove").mapNotNull { (it as? JsonPrimitive)?.takeIf { x -> x.isString }?.content ?: Wire.str(it as? JsonObject, "package", "id") }
        if (installs.isEmpty() && locals.isEmpty() && removes.isEmpty()) {
            throw AgentError("bad-request", "job.plan takes packages to install or remove")
        }
        val problems = ArrayList<Problem>()
        val offers = readOffers(link, p, problems)
        val installed: Map<String, InstalledPackage>
        val generation: Long
        synchronized(agent.lock) {
            installed = LinkedHashMap(agent.installed)
            generation = agent.installedGeneration
        }
        val agentNow = installed[HeadUnitAgent.AGENT_PACKAGE]?.version ?: "0"
        val removing = LinkedHashSet(removes)

        // What is asked: catalogue packages by id (and version), local files by their offer.
        val targets = ArrayList<Pair<Offer, Boolean>>()
        for (e in installs) {
            val o = e as? JsonObject
            val id = (e as? JsonPrimitive)?.takeIf { it.isString }?.content ?: Wire.str(o, "package", "packageId", "id")
                ?: throw AgentError("bad-request", "an install entry names no package")
            val version = Wire.str(o, "version")
            val forced = Wire.bool(o, "forced") ?: false
            val candidates = offers.filter { it.manifest.id == id }
            val chosen = candidates.firstOrNull { it.manifest.version == version }
                ?: candidates.maxWithOrNull { a, b -> Versions.compare(a.manifest.version, b.manifest.version) }
            if (chosen == null) problems.add(Problem(id, "no-offer", "the phone offers no file of $id"))
            else targets.add(Pair(chosen, forced))
        }
        for (e in locals) {
            val o = e as? JsonObject ?: throw AgentError("bad-request", "a local entry is an object")
            val sha = Wire.str(o, "sha256", "offer", "source") ?: throw AgentError("bad-request", "a local entry names its offer's sha256")
            val chosen = offers.firstOrNull { it.sha256 == sha }
            if (chosen == null) problems.add(Problem("", "no-offer", "the phone offers no file $sha"))
            else targets.add(Pair(chosen, Wire.bool(o, "forced") ?: false))
        }
        val newAgent = targets.firstOrNull { it.first.manifest.id == HeadUnitAgent.AGENT_PACKAGE }?.first?.manifest?.version
        targets.sortBy { if (it.first.manifest.id == HeadUnitAgent.AGENT_PACKAGE) 0 else 1 }

        val steps = LinkedHashMap<String, PlanStep>()
        val visiting = HashSet<String>()

        fun visit(offer: Offer, forced: Boolean, explicit: Boolean) {
            val m = offer.manifest
            if (steps.containsKey(m.id) || !visiting.add(m.id)) return
            if (m.manifestVersion != HeadUnitAgent.MANIFEST_VERSION.toLong()) {
                problems.add(Problem(m.id, "unsupported-manifest", "package format ${m.manifestVersion}"))
                return
            }
            if (m.id in removing) {
                problems.add(Problem(m.id, "conflict", "${m.name} is asked to be installed and removed"))
                return
            }
            val inst = installed[m.id]
            val c = if (inst == null) 1 else Versions.compare(m.version, inst.version)
            val action = when {
                inst == null -> "install"
                c > 0 -> "upgrade"
                !forced && c == 0 -> {
                    if (explicit) problems.add(Problem(m.id, "already-installed", "${m.name} ${m.version} is installed"))
                    return
                }
                !forced -> {
                    problems.add(Problem(m.id, "downgrade", "${m.name} ${inst.version} is installed"))
                    return
                }
                else -> "install"
            }
            var deferred = false
            if (m.requiresAgent != null && m.id != HeadUnitAgent.AGENT_PACKAGE && !Versions.satisfies(agentNow, m.requiresAgent)) {
                if (newAgent != null && Versions.satisfies(newAgent, m.requiresAgent)) deferred = true
                else problems.add(Problem(m.id, "agent-too-old", "${m.name} needs agent ${m.requiresAgent}; this head unit's agent is $agentNow"))
            }
            for (d in m.depends) {
                val planned = steps[d.id]
                if (planned != null && planned.action != "remove" && Versions.satisfies(planned.version, d.range)) continue
                if (d.id in removing) {
                    problems.add(Problem(d.id, "required-by", "${m.name} needs ${d.id}"))
                    continue
                }
                val have = installed[d.id]
                if (have != null && Versions.satisfies(have.version, d.range)) continue
                val candidate = offers.filter { it.manifest.id == d.id && Versions.satisfies(it.manifest.version, d.range) }
                    .maxWithOrNull { a, b -> Versions.compare(a.manifest.version, b.manifest.version) }
                if (candidate == null) {
                    val range = if (d.range != null) " (${d.range})" else ""
                    problems.add(Problem(d.id, "no-offer", "${m.name} needs ${d.id}$range, which isn't on the phone or the head unit"))
                } else {
                    visit(candidate, false, false)
                }
            }
            for (x in m.conflicts) {
                val other = steps[x.id]?.version ?: installed[x.id]?.takeIf { x.id !in removing }?.version
                if (other != null && Versions.satisfies(other, x.range)) {
                    problems.add(Problem(m.id, "conflict", "${m.name} conflicts with ${x.id} $other"))
                }
            }
            for (pkg in installed.values) {
                if (pkg.id == m.id || pkg.id in removing || steps.containsKey(pkg.id)) continue
                if (pkg.conflicts.any { it.id == m.id && Versions.satisfies(m.version, it.range) }) {
                    problems.add(Problem(m.id, "conflict", "${pkg.name} conflicts with ${m.name}"))
                }
                if (pkg.depends.any { it.id == m.id && !Versions.satisfies(m.version, it.range) }) {
                    problems.add(Problem(m.id, "required-by", "${pkg.name} needs another version of ${m.name}"))
                }
            }
            steps[m.id] = PlanStep(action, m.id, m.name, m.version, inst?.version, offer, m, deferred)
        }
        for ((offer, forced) in targets) visit(offer, forced, true)

        // Removals: dependents go before what they depend on.
        val removeSteps = ArrayList<PlanStep>()
        val toRemove = ArrayList<InstalledPackage>()
        for (r in removing) {
            val inst = installed[r]
            when {
                inst == null -> problems.add(Problem(r, "not-installed", "$r isn't installed"))
                r == HeadUnitAgent.AGENT_PACKAGE -> problems.add(Problem(r, "required-by", "the agent can't remove itself"))
                else -> {
                    for (pkg in installed.values) {
                        if (pkg.id in removing) continue
                        val needs = steps[pkg.id]?.manifest?.depends ?: pkg.depends
                        if (needs.any { it.id == r }) problems.add(Problem(r, "required-by", "${pkg.name} needs ${inst.name}"))
                    }
                    toRemove.add(inst)
                }
            }
        }
        while (toRemove.isNotEmpty()) {
            val next = toRemove.firstOrNull { a -> toRemove.none { b -> b !== a && b.depends.any { it.id == a.id } } } ?: toRemove.first()
            toRemove.remove(next)
            removeSteps.add(PlanStep("remove", next.id, next.name, next.version, null, null, null, false))
        }

        val all = steps.values.toList() + removeSteps
        var phoneBytes = 0L
        var headUnitBytes = 0L
        var restart = "none"
        for (s in all) {
            if (s.action == "remove") {
                val inst = installed[s.packageId]!!
                headUnitBytes -= inst.size
                restart = Versions.heavier(restart, inst.reboot)
            } else {
                phoneBytes += s.offer!!.size
                headUnitBytes += s.manifest!!.contentSize - (installed[s.packageId]?.size ?: 0L)
                restart = Versions.heavier(restart, s.manifest.reboot)
            }
        }
        if (phoneBytes > agent.freeTransferBytes) problems.add(Problem("", "no-space", "the transfer needs $phoneBytes bytes"))
        if (headUnitBytes > agent.freePackageBytes) problems.add(Problem("", "no-space", "the packages need $headUnitBytes bytes"))

        val planId = "plan-" + Wire.hex(ByteArray(6).also { random.nextBytes(it) })
        val plan = Plan(planId, link.phoneId!!, all, problems, phoneBytes, headUnitBytes, restart, generation)
        synchronized(this) {
            plans[planId] = plan
            while (plans.size > 20) plans.remove(plans.keys.first())
        }
        agent.log("planned $planId: ${all.joinToString { "${it.action} ${it.packageId} ${it.version}" }}" +
            if (problems.isEmpty()) "" else "; problems: ${problems.joinToString { "${it.code} ${it.packageId}" }}")
        return buildJsonObject {
            put("planId", planId)
            putJsonArray("steps") { for (s in all) add(stepJson(s, null, null)) }
            put("phoneBytes", phoneBytes)
            put("headUnitBytes", headUnitBytes)
            put("restartKind", restart)
            putJsonArray("problems") {
                for (x in problems) add(buildJsonObject {
                    put("package", x.packageId)
                    put("code", x.code)
                    put("message", x.message)
                })
            }
        }
    }

    /** The phone's offers; a manifest named by its SHA-256 is fetched with blob.fetch and checked. */
    private fun readOffers(link: AgentLink, p: JsonObject, problems: MutableList<Problem>): List<Offer> {
        val out = ArrayList<Offer>()
        for (e in Wire.arr(p, "offers")) {
            val o = e as? JsonObject ?: throw AgentError("bad-request", "an offer is an object")
            val sha = Wire.str(o, "sha256")?.lowercase()
            val size = Wire.long(o, "size")
            if (sha == null || Wire.unhex(sha, 32) == null || size == null || size < 1) {
                throw AgentError("bad-request", "an offer takes sha256 and size")
            }
            val inline = Wire.obj(o, "manifest")
            val manifest = try {
                if (inline != null) {
                    Manifest.parse(inline)
                } else {
                    val key = Wire.str(o, "manifest", "manifestSha256")?.lowercase()
                        ?: throw AgentError("bad-request", "an offer names its manifest")
                    val bytes = java.io.ByteArrayOutputStream()
                    fetchBlob(link, key, 0L, bytes, { false }, { })
                    if (!Wire.hex(Wire.sha256(bytes.toByteArray())).equals(key)) {
                        problems.add(Problem("", "offer-mismatch", "a manifest isn't what its offer says"))
                        continue
                    }
                    Manifest.parse(bytes.toByteArray())
                }
            } catch (x: AgentError) {
                problems.add(Problem("", x.code, x.message ?: ""))
                continue
            } catch (x: LinkProtocolError) {
                problems.add(Problem("", "bad-manifest", "a manifest isn't JSON"))
                continue
            } catch (x: RemoteError) {
                problems.add(Problem("", "fetch-failed", "a manifest couldn't be fetched: ${x.code}"))
                continue
            }
            out.add(Offer(sha, size, manifest))
        }
        return out
    }

    // ------------------------------------------------------------------ blob.fetch

    private class BlobSink(val out: OutputStream, val progress: (Int) -> Unit) : DataSink {
        @Volatile var received = 0L
        @Volatile var lastData = System.currentTimeMillis()
        @Volatile var discard = false
        @Volatile var done = false
        @Volatile var failure: Exception? = null
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        val lock = java.lang.Object()

        override fun deliver(bytes: ByteArray, last: Boolean) {
            lastData = System.currentTimeMillis()
            if (!discard) {
                try {
                    out.write(bytes)
                    received += bytes.size
                    progress(bytes.size)
                } catch (e: java.io.IOException) {
                    failure = e
                    discard = true
                }
            }
            if (last) end(null)
        }

        override fun fail(code: String, message: String) {
            end(if (code == "link-lost") LinkLost(message) else RemoteError(code, message))
        }

        private fun end(e: Exception?) {
            synchronized(lock) {
                if (done) return
                if (failure == null) failure = e
                done = true
                lock.notifyAll()
            }
        }
    }

    /** Fetches the phone's blob [sha] from [offset] into [out]; returns the bytes received. */
    private fun fetchBlob(link: AgentLink, sha: String, offset: Long, out: OutputStream, cancelled: () -> Boolean, progress: (Int) -> Unit): Long {
        val sink = BlobSink(out, progress)
        agent.log("blob.fetch ${sha.take(12)}… from $offset")
        val reply = link.request("blob.fetch", buildJsonObject {
            put("sha256", sha)
            put("offset", offset)
        }, sink)
        val size = Wire.long(reply, "size") ?: throw RemoteError("bad-answer", "blob.fetch answered without a size")
        if (Wire.long(reply, "stream") == null) throw RemoteError("bad-answer", "blob.fetch answered without a stream")
        synchronized(sink.lock) {
            while (!sink.done) {
                if (cancelled()) {
                    sink.discard = true
                    throw Cancelled()
                }
                if (System.currentTimeMillis() - sink.lastData > 60_000L) throw LinkLost("the phone stopped sending")
                sink.lock.wait(200)
            }
        }
        // A job stopped meanwhile ends stopped, however the phone ended the stream.
        if (sink.failure != null && cancelled()) throw Cancelled()
        sink.failure?.let { throw it }
        if (sink.received != size) throw RemoteError("bad-answer", "blob.fetch sent ${sink.received} of $size bytes")
        return size
    }

    // ------------------------------------------------------------------ jobs

    private inner class Job(val plan: Plan) {
        @Volatile var status = if (plan.steps.any { it.action != "remove" }) "fetching" else "installing"
        @Volatile var task: String? = null
        @Volatile var step = 0
        @Volatile var bytesDone = 0L
        @Volatile var cancelRequested = false
        @Volatile var result: JsonObject? = null
        val events = ArrayList<JsonObject>()
        var seq = 0L
        val stepStatus = Array(plan.steps.size) { "skipped" }
        val stepErrors = arrayOfNulls<Pair<String, String>>(plan.steps.size)
        val files = HashMap<Int, File>()
        var lastProgress = 0L
        var lastProgressBytes = 0L

        val finished get() = status == "succeeded" || status == "failed" || status == "cancelled"

        fun info(withResult: Boolean) = buildJsonObject {
            put("planId", plan.planId)
            put("status", status)
            task?.let { put("task", it) }
            put("step", step)
            put("stepCount", plan.steps.size)
            put("bytesDone", bytesDone)
            put("bytesTotal", plan.phoneBytes)
            val r = result
            if (withResult && r != null) put("result", r)
        }

        fun event(name: String, params: JsonObject) {
            val e: JsonObject
            synchronized(this) {
                seq++
                e = buildJsonObject {
                    put("event", name)
                    put("seq", seq)
                    put("params", params)
                }
                events.add(e)
            }
            agent.broadcast(name, params, Wire.long(e, "seq"))
        }

        fun progress(force: Boolean = true) {
            val now = System.currentTimeMillis()
            if (!force && bytesDone - lastProgressBytes < 65536 && now - lastProgress < 200) return
            lastProgress = now
            lastProgressBytes = bytesDone
            event("job.progress", info(false))
        }

        fun say(text: String) {
            agent.log("${plan.planId}: $text")
            event("job.log", buildJsonObject {
                put("planId", plan.planId)
                put("step", step)
                put("source", "agent")
                put("text", text)
            })
        }

        fun run() {
            try {
                try {
                    fetchAll()
                    installAll()
                    status = "succeeded"
                } catch (e: StepFailed) {
                    stepStatus[e.index] = "failed"
                    stepErrors[e.index] = Pair(e.code, e.detail)
                    say("Step ${e.index + 1} failed: ${e.code} ${e.detail}")
                    status = "failed"
                } catch (e: Cancelled) {
                    say("Stopped on the phone's request")
                    status = "cancelled"
                } catch (e: InterruptedException) {
                    status = "cancelled"
                } catch (e: Exception) {
                    agent.log("${plan.planId} broke: $e")
                    val i = maxOf(0, step - 1)
                    if (i < stepStatus.size) {
                        stepStatus[i] = "broken"
                        stepErrors[i] = Pair("io-error", e.toString())
                    }
                    status = "failed"
                }
            } finally {
                task = null
                for (f in files.values) f.delete()
                result = buildJsonObject {
                    put("planId", plan.planId)
                    put("status", status)
                    putJsonArray("steps") {
                        plan.steps.forEachIndexed { i, s -> add(stepJson(s, stepStatus[i], stepErrors[i])) }
                    }
                    put("restartNeeded", agent.restartNeeded)
                }
                event("job.done", result!!)
                agent.log("${plan.planId} ended: $status")
            }
        }

        private fun pause(ms: Long) {
            if (ms > 0) Thread.sleep(ms)
        }

        private fun fetchAll() {
            plan.steps.forEachIndexed { i, s ->
                if (s.action == "remove") return@forEachIndexed
                step = i + 1
                task = "fetch"
                progress()
                val offer = s.offer!!
                val file = File(workDir, "${plan.planId}-$i.part")
                file.delete()
                files[i] = file
                var resumedAt = 0L
                while (true) {
                    if (cancelRequested) throw Cancelled()
                    val link = awaitLink(this)
                    var have = file.length()
                    if (have > offer.size) {
                        file.delete()
                        have = 0
                    }
                    if (have == offer.size) break
                    try {
                        FileOutputStream(file, true).use { out ->
                            fetchBlob(link, offer.sha256, have, out, { cancelRequested }) { n ->
                                bytesDone += n
                                progress(false)
                            }
                        }
                        break
                    } catch (e: LinkLost) {
                        agent.log("${plan.planId}: the link dropped while fetching ${s.packageId}")
                        resumedAt = -1L
                    } catch (e: RemoteError) {
                        // After a dropped link the phone may need a moment to offer its files again.
                        if (e.code == "not-found" && resumedAt != 0L) {
                            val now = System.currentTimeMillis()
                            if (resumedAt < 0L) resumedAt = now
                            if (now - resumedAt < 10_000L) {
                                Thread.sleep(250)
                                continue
                            }
                        }
                        throw StepFailed(i, "fetch-failed", "blob.fetch: ${e.code} ${e.message}")
                    }
                }
                task = "verify"
                progress()
                if (file.length() != offer.size) throw StepFailed(i, "offer-mismatch", "${file.length()} bytes came, the offer says ${offer.size}")
                val digest = MessageDigest.getInstance("SHA-256")
                file.inputStream().use { input ->
                    val buf = ByteArray(65536)
                    while (true) {
                        val n = input.read(buf)
                        if (n < 0) break
                        digest.update(buf, 0, n)
                    }
                }
                if (Wire.hex(digest.digest()) != offer.sha256) throw StepFailed(i, "offer-mismatch", "its SHA-256 isn't the offer's")
                val inside = try {
                    ZipFile(file).use { zip ->
                        val entry = zip.getEntry("manifest.json") ?: throw StepFailed(i, "bad-archive", "it has no manifest.json")
                        Manifest.parse(zip.getInputStream(entry).readBytes())
                    }
                } catch (e: StepFailed) {
                    throw e
                } catch (e: Exception) {
                    throw StepFailed(i, "bad-archive", "it can't be read as a package: ${e.message}")
                }
                if (inside.id != s.packageId || inside.version != s.version) {
                    throw StepFailed(i, "offer-mismatch", "it holds ${inside.id} ${inside.version}")
                }
                say("Received ${s.name} ${s.version} (${offer.size} bytes)")
            }
        }

        private fun installAll() {
            if (cancelRequested) throw Cancelled()
            status = "installing"
            plan.steps.forEachIndexed { i, s ->
                step = i + 1
                when {
                    s.action == "remove" -> remove(i, s)
                    s.packageId == HeadUnitAgent.AGENT_PACKAGE -> updateAgent(i, s)
                    else -> install(i, s)
                }
                stepStatus[i] = "done"
            }
            step = plan.steps.size
        }

        private fun doTask(name: String) {
            task = name
            progress()
            pause(agent.jobTaskMillis)
        }

        private fun install(i: Int, s: PlanStep) {
            val m = s.manifest!!
            val old = synchronized(agent.lock) { agent.installed[s.packageId] }
            if (old != null) doTask("backup")
            if ("preInstall" in m.hooks) doTask("pre-install")
            val needed = m.contentSize - (old?.size ?: 0L)
            if (needed > agent.freePackageBytes) {
                doTask("rollback")
                throw StepFailed(i, "no-space", "${s.name} needs $needed bytes; ${agent.freePackageBytes} are free")
            }
            doTask("files")
            if ("postInstall" in m.hooks) doTask("post-install")
            doTask("record")
            record(s, m)
            agent.freePackageBytes -= needed
            say(if (old == null) "Installed ${s.name} ${s.version}" else "Upgraded ${s.name} ${old.version} to ${s.version}")
        }

        private fun record(s: PlanStep, m: Manifest) {
            val now = Instant.now().epochSecond
            synchronized(agent.lock) {
                agent.installed[s.packageId] = InstalledPackage(m.id, m.name, m.version, m.contentSize, m.reboot,
                    m.depends, m.conflicts, m.requiresAgent, m.logs, s.offer?.sha256, now, m.hooks)
                agent.installedGeneration++
                agent.restartNeeded = Versions.heavier(agent.restartNeeded, m.reboot)
            }
            for (path in m.logs) {
                agent.logs.append(m.id, path, "$now ${m.name} ${m.version} installed\n".toByteArray(Charsets.UTF_8))
            }
        }

        private fun remove(i: Int, s: PlanStep) {
            val old = synchronized(agent.lock) { agent.installed[s.packageId] }
                ?: throw StepFailed(i, "not-installed", "${s.name} is gone")
            if ("preRemove" in old.hooks) doTask("pre-remove")
            doTask("remove")
            if ("postRemove" in old.hooks) doTask("post-remove")
            doTask("record")
            synchronized(agent.lock) {
                agent.installed.remove(s.packageId)
                agent.installedGeneration++
                agent.restartNeeded = Versions.heavier(agent.restartNeeded, old.reboot)
            }
            agent.freePackageBytes += old.size
            agent.logs.removePackage(s.packageId)
            say("Removed ${s.name} ${old.version}")
        }

        private fun updateAgent(i: Int, s: PlanStep) {
            val from = agent.version
            doTask("files")
            doTask("record")
            status = "restarting"
            task = null
            say("The agent restarts to run ${s.version}")
            progress()
            agent.goAway("agent-update") {
                record(s, s.manifest!!)
                agent.log("agent updated from $from to ${s.version}")
            }
            while (agent.isDown) Thread.sleep(20)
            status = "installing"
            say("Agent ${agent.version} runs the rest of the job")
        }
    }

    private fun stepJson(s: PlanStep, status: String?, error: Pair<String, String>?) = buildJsonObject {
        put("action", s.action)
        put("package", s.packageId)
        put("name", s.name)
        put("version", s.version)
        s.fromVersion?.let { put("fromVersion", it) }
        if (s.action != "remove") put("size", s.offer!!.size)
        put("deferred", s.deferred)
        if (status != null) put("status", status)
        if (error != null) putJsonObject("error") {
            put("code", error.first)
            put("detail", error.second)
        }
    }

    /** Waits for an authenticated link of the job's phone; meanwhile the job is paused. */
    private fun awaitLink(job: Job): AgentLink {
        var wasPaused = false
        while (true) {
            if (job.cancelRequested) throw Cancelled()
            val l = agent.linkFor(job.plan.phoneId)
            if (l != null) {
                if (wasPaused) {
                    job.status = "fetching"
                    job.progress()
                }
                return l
            }
            if (!wasPaused) {
                wasPaused = true
                job.status = "paused"
                job.progress()
            }
            synchronized(monitor) { monitor.wait(200) }
        }
    }

    fun start(link: AgentLink, id: Long, p: JsonObject) {
        val planId = Wire.requireStr(p, "planId", "job.start")
        val job: Job
        synchronized(this) {
            val plan = plans[planId] ?: throw AgentError("not-found", "no plan $planId")
            if (jobs.containsKey(planId)) throw AgentError("bad-state", "the plan has been started already")
            if (plan.problems.isNotEmpty()) throw AgentError("bad-state", "the plan can't be carried out: ${plan.problems.joinToString { it.code }}")
            if (plan.generation != agent.installedGeneration) throw AgentError("plan-stale", "the head unit changed since the plan was made")
            val running = current
            if (running != null && !running.finished) throw AgentError("busy", "another job is running")
            job = Job(plan)
            jobs[planId] = job
            current = job
        }
        link.sendResult(id, buildJsonObject { put("job", job.info(false)) })
        agent.log("starting $planId")
        val t = Thread({ job.run() }, "agent-job")
        t.isDaemon = true
        t.start()
    }

    fun status(link: AgentLink, id: Long, p: JsonObject): JsonObject {
        val planId = Wire.str(p, "planId")
        val after = Wire.long(p, "after") ?: 0L
        val job = synchronized(this) {
            if (planId == null) current
            else jobs[planId] ?: if (plans.containsKey(planId)) null else throw AgentError("not-found", "no job $planId")
        }
        if (job == null) return buildJsonObject {
            putJsonArray("events") {}
            put("more", false)
        }
        val pending = synchronized(job) { job.events.filter { (Wire.long(it, "seq") ?: 0L) > after } }
        val page = ArrayList<JsonElement>()
        for (e in pending) {
            if (page.size >= agent.statusPageEvents) break
            page.add(e)
            // Sized with "more": false, the longer of the two.
            if (link.resultSize(id, statusAnswer(job, page, false)) > link.frameLimit) {
                page.removeAt(page.size - 1)
                break
            }
        }
        return statusAnswer(job, page, page.size < pending.size)
    }

    private fun statusAnswer(job: Job, events: List<JsonElement>, more: Boolean) = buildJsonObject {
        put("job", job.info(true))
        put("events", buildJsonArray { for (e in events) add(e) })
        put("more", more)
    }

    fun cancel(p: JsonObject): JsonObject {
        val planId = Wire.requireStr(p, "planId", "job.cancel")
        val job = synchronized(this) { jobs[planId] } ?: throw AgentError("not-found", "no job $planId")
        when (job.status) {
            "succeeded", "failed", "cancelled" -> throw AgentError("bad-state", "the job has ended")
            "installing", "restarting" -> throw AgentError("too-late", "the install has begun")
        }
        job.cancelRequested = true
        synchronized(monitor) { monitor.notifyAll() }
        agent.log("$planId: the phone asked to stop")
        return JsonObject(emptyMap())
    }

    fun isRunning(): Boolean = current?.let { !it.finished } ?: false

    fun isUpdatingAgent(): Boolean = current?.status == "restarting"

    fun states(): Map<String, String> = synchronized(this) { jobs.mapValues { it.value.status } }

    fun linkAuthenticated(link: AgentLink) {
        synchronized(monitor) { monitor.notifyAll() }
    }

    fun linkClosed(link: AgentLink) {
        synchronized(monitor) { monitor.notifyAll() }
    }

    fun stop() {
        current?.cancelRequested = true
        synchronized(monitor) { monitor.notifyAll() }
    }
}
