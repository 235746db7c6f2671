package unnamed

import android.content.Intent
import android.security.keystore.KeyProperties
import com.renrabex.store.service.JobService
import android.security.keystore.KeyProtection
import java.io.File
import java.io.IOException
import java.security.KeyStore
import java.security.SecureRandom
import java.time.format.DateTimeFormatter
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The hub of the phone's links to the head units (ServiceFactory case 4). It opens the link to a
 * head unit's agent over Bluetooth, greets the agent, proves the pairing key kept in the phone's
 * key store or waits for the phone to be paired, keeps the link alive and ends it, and publishes
 * where the link stands ([connection]: Idle, Connecting, NeedsPairing, Failed or HeadUnit). The
 * share, job and log fields are filled by those jobs.
 */
class LinkRepository {
    lateinit var shareState: Repository
    lateinit var bluetoothSerialClient: BluetoothSerialClient
    lateinit var phoneIdStore: PhoneIdStore
    lateinit var scopeHolder: KeyStoreProvider
    lateinit var packageFiles: PackageFiles
    lateinit var contextHolder: ContextHolder
    lateinit var scope: CoroutineScope
    lateinit var clock: () -> Long
    lateinit var shareDir: File
    lateinit var state: MutableStateFlow<Any?>
    lateinit var selection: MutableStateFlow<Any?>
    lateinit var transfer: MutableStateFlow<Any?>
    lateinit var stateView: StateFlow<Any?>
    lateinit var selectionView: StateFlow<Any?>
    lateinit var transferView: StateFlow<Any?>
    lateinit var lock: Mutex

    /** Where the link to the head units stands. */
    @JvmField val connection = MutableStateFlow<LinkState>(Idle.INSTANCE)
    @JvmField val headUnits: StateFlow<LinkState> = connection.asStateFlow()

    /** The job on the connected head unit, and its view (the jobs' part). */
    @JvmField val currentJob = MutableStateFlow<Any?>(null)
    @JvmField val packages: StateFlow<Any?> = currentJob.asStateFlow()

    /** The log transfer under way, and the last exported log bundle, and its view (the logs' part). */
    @JvmField val logTransfer = MutableStateFlow<Any?>(null)
    @JvmField val lastExport = MutableStateFlow<Any?>(null)
    @JvmField val shares: StateFlow<Any?> = lastExport.asStateFlow()

    /** The agents of the head units, as a log export reads them (LogBundleExporter). */
    @JvmField val agentLinks = AgentLinks(headUnits)

    /** The agents' job events, parsed, from whichever link is open. */
    @JvmField val events = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    /** Answers the agents' blob.fetch with the package files the jobs offer. */
    val blobs: BlobService by lazy { BlobService(scope, Dispatchers.IO) }

    /** The open link, if any, and the job opening one. */
    @Volatile var session: HeadUnitSession? = null
        private set
    private var opening: Job? = null

    /** Opens the link to the head unit [unitId]; nothing happens while one to it is open or opening. */
    fun connect(unitId: String) {
        synchronized(this) {
            val now = connection.value
            if (now !is Failed && unitIdOf(now) == unitId) return
            session?.let { end(it) }
            opening?.cancel()
            connection.value = Connecting(unitId)
            opening = scope.launch { open(unitId) }
        }
    }

    /**
     * job.plan on the connected head unit: catalogue installs, local package files (stored in
     * packageFiles, found by their file's path) and the stored packages offered for them, and
     * packages to remove from it.
     */
    suspend fun submit(install: List<CatalogInstallRequest>, local: List<LocalInstallRequest>, offers: List<InstalledPackage>, remove: List<String> = emptyList()): Result<Plan> = runCatching {
        val open = session ?: throw IOException("Connect to the head unit's agent first.")
        @Suppress("UNCHECKED_CAST") val stored = packageFiles.installed.value as List<InstalledPackage>
        val locals = local.map { wanted ->
            stored.firstOrNull { packageFiles.packageFile(it).path == wanted.path } ?: throw IOException("The package file is no longer on the phone.")
        }
        // The agent fetches the offered files and manifests with blob.fetch (UpdateTaskContinuation variant 7's map).
        blobs.primaryBlobs = (offers + locals).distinct().fold(emptyMap()) { all, file -> all + blobMap(file) }
        open.client.planJob(PlanRequest(
            install = install.map { buildJsonObject { put("package", it.packageId); put("version", it.version); put("forced", it.forced) } },
            local = locals.mapIndexed { i, file -> buildJsonObject { put("sha256", file.sha256); put("forced", local[i].forced) } },
            offers = (offers + locals).distinct().map { buildJsonObject { put("sha256", it.sha256); put("size", it.size); put("manifest", it.manifestSha256) } },
            remove = remove,
        ))
    }

    /** job.start of plan on the connected head unit; the started job becomes currentJob. A refusal is dropped. */
    suspend fun execute(plan: Plan) {
        val open = session ?: return
        val job = try { open.client.startJob(plan.planId) } catch (e: IOException) { return }
        // The started job's files stay offered while later plans offer theirs.
        blobs.secondaryBlobs = blobs.primaryBlobs
        currentJob.value = JobView(plan.planId, open.unitId, plan, job)
        // A link that ended before the job was recorded took the job's first events with it.
        if (session !== open) lost(open.unitId)
    }

    /** The blobs of a stored package for blob.fetch: its file, and its manifest's bytes (UpdateTaskContinuation variant 7). */
    @Suppress("UNCHECKED_CAST")
    private suspend fun blobMap(file: InstalledPackage): Map<String, BlobSource> =
        withContext(Dispatchers.IO, UpdateTaskContinuation(file, packageFiles, null, 7.toByte()) as suspend CoroutineScope.() -> Any?) as Map<String, BlobSource>

    /** Starts the job service, which shows the job and the log transfer under way in a notification while either runs. */
    fun startJobService() {
        val context = contextHolder.context
        context.startForegroundService(Intent(context, JobService::class.java))
    }

    /**
     * Stops the running job on its head unit (job.cancel through HeadUnitPoller kind 2); the code of
     * a refusal ("too-late" once installing) goes to [refused] on the main thread, other failures are dropped.
     */
    fun stopJob(refused: (String) -> Unit) {
        val open = session ?: return
        scope.launch {
            try {
                HeadUnitPoller(jobHolder, 2).invoke(open)
            } catch (e: HeadUnitException) {
                e.code?.let { withContext(Dispatchers.Main) { refused(it) } }
            } catch (e: IOException) {
            }
        }
    }

    /** The current job as HeadUnitPoller kind 2 reads it: its plan's id, and whether it has ended. */
    private val jobHolder = object : JobHolder {
        override val currentJob: StateFlow<Any?> get() = MutableStateFlow((this@LinkRepository.currentJob.value as? JobView)?.let { job ->
            object : RunningJob {
                override val id = job.planId
                override val isFinished = job.isFinished()
            }
        })
        override val source: JobHolder.Source get() = throw UnsupportedOperationException("No job source")
    }

    /** The last event applied to the current job (its seq) and the job's plan; guarded by jobLock. */
    private val jobLock = Any()
    private var seen = 0L
    private var seenPlan: String? = null

    /** The plan whose head unit the phone connected to again by itself (once a job); guarded by jobLock. */
    private var rejoined: String? = null

    /**
     * Follows the jobs, from the first link on: a new job starts the job service and is caught up
     * with (job.status: events it sent before the phone listened); the agents' events update it.
     * Once a job has ended, what its head unit has now is read again on the link to it.
     */
    private val following: Job by lazy {
        scope.launch {
            launch { events.collect { if (it is JobEvent) follow(it) } }
            launch {
                currentJob.map { (it as? JobView)?.takeIf { job -> job.isFinished() } }.distinctUntilChangedBy { it?.planId }.collect { job ->
                    session?.takeIf { job != null && it.unitId == job.headUnitId }?.let { refresh(it) }
                }
            }
            currentJob.map { (it as? JobView)?.planId }.distinctUntilChanged().collect {
                val job = currentJob.value as? JobView
                if (job != null && job.isActive()) {
                    startJobService()
                    session?.takeIf { it.unitId == job.headUnitId }?.let { catchUp(it, job.planId) }
                }
            }
        }
    }

    /** Applies a job event (job.progress, job.log, job.done) to the current job, once, if it is that job's. */
    fun follow(event: JobEvent) {
        synchronized(jobLock) { applyEvent(event) }
        reconnectIfRestarting()
    }

    private fun applyEvent(event: JobEvent) {
        val now = currentJob.value as? JobView ?: return
        val planId = when (event) {
            is JobProgressEvent -> event.progress.planId
            is JobLogEvent -> event.log.planId
            else -> (event as JobDoneEvent).result.planId
        }
        if (seenPlan != now.planId) {
            seenPlan = now.planId
            seen = 0L
        }
        if (planId != now.planId || event.jobId <= seen || now.isFinished()) return
        seen = event.jobId
        currentJob.value = when (event) {
            is JobProgressEvent -> JobView.copy(now, null, event.progress, null, false, false, false, 4 or 16 or 32 or 64 or 128)
            is JobLogEvent -> JobView.copy(now, null, null, now.log + event.log, false, false, false, 4 or 8 or 32 or 64 or 128)
            else -> (event as JobDoneEvent).result.let { JobView.copy(now, null, now.job.copy(status = it.status, task = null, result = it), null, false, false, false, 4 or 16 or 32 or 64 or 128) }
        }
    }

    /**
     * Brings the job [planId] up to date from the agent on [open]'s link (job.status after the last
     * event applied): its events, where it stands, or that the agent no longer has it.
     */
    private suspend fun catchUp(open: HeadUnitSession, planId: String) {
        // The seq of the last event the answer covers; an event with a later seq was sent after the answer.
        var answered = 0L
        val info = try {
            var page: JobStatus
            do {
                answered = synchronized(jobLock) { if (seenPlan == planId) seen else 0L }
                page = open.client.getJobStatus(planId, answered)
                page.events.forEach {
                    follow(it as JobEvent)
                    answered = maxOf(answered, it.jobId)
                }
            } while (page.more && page.events.isNotEmpty())
            page.job
        } catch (e: HeadUnitException) {
            if (e.code != "not-found") return
            null
        } catch (e: IOException) {
            return
        }
        synchronized(jobLock) {
            val now = currentJob.value as? JobView
            if (now == null || now.planId != planId) return
            // Whatever came by event since the answer is newer than it.
            val job = if (info == null || now.isFinished() || (seenPlan == planId && seen > answered)) now.job else info
            currentJob.value = JobView.copy(now, null, job, null, false, info == null, false, 4 or 16)
        }
    }

    /**
     * A link to a head unit is up: following starts, and a job there that hasn't ended is caught up
     * with (its link may have dropped before the phone had applied all it was sent).
     */
    private fun resume(open: HeadUnitSession) {
        following.start()
        val job = currentJob.value as? JobView ?: return
        if (job.headUnitId == open.unitId && !job.isFinished()) {
            scope.launch {
                catchUp(open, job.planId)
                if ((currentJob.value as? JobView)?.isActive() == true) startJobService()
            }
        }
    }

    /** No link to [unitId]: a job running there has lost its link, and one reconnecting there failed to. */
    private fun lost(unitId: String) {
        synchronized(jobLock) {
            val now = currentJob.value as? JobView ?: return
            if (now.headUnitId == unitId && (now.isActive() || now.reconnecting)) currentJob.value = JobView.copy(now, null, null, null, true, false, false, 4 or 8 or 16 or 64)
        }
        reconnectIfRestarting()
    }

    /**
     * The current job lost its link while its agent restarts for its own update (in either order):
     * the phone connects to its head unit again by itself, and the job is reconnecting meanwhile.
     */
    private fun reconnectIfRestarting() {
        val job = synchronized(jobLock) {
            val now = currentJob.value as? JobView
            if (now == null || !now.linkLost || now.job.status != "restarting" || rejoined == now.planId) return
            rejoined = now.planId
            JobView.copy(now, null, null, null, false, false, true, 4 or 8 or 16 or 32 or 64).also { currentJob.value = it }
        }
        connect(job.headUnitId)
    }

    /** Asks the connected head unit for system.restart of kind (the catalogue banner's restart); a failure is dropped. */
    fun restart(kind: String) {
        val open = session ?: return
        scope.launch { runCatching { open.client.restartSystem(kind) } }
    }

    /** Ends the link (or the opening of one). */
    fun disconnect() {
        val open = synchronized(this) {
            opening?.cancel()
            opening = null
            if (session == null) connection.value = Idle.INSTANCE
            session
        }
        if (open != null) end(open)
    }

    /**
     * Pairs this phone with the head unit [unitId] over its open link with the [code] the car's
     * screen shows, then proves the new key. [done] gets null, or why it failed.
     */
    fun pair(scope: CoroutineScope, unitId: String, code: String, done: (String?) -> Unit): Job = scope.launch {
        val failure = try {
            pair(unitId, code)
            null
        } catch (e: HeadUnitException) {
            e.code?.let { AbstractStructureDecoder.describePairingError(it) } ?: e.message
        } catch (e: IOException) {
            e.message
        }
        done(failure)
    }

    suspend fun pair(unitId: String, code: String) {
        val open = session?.takeIf { it.unitId == unitId && connection.value is NeedsPairing }
            ?: throw IOException("Not connected to a head unit")
        val key = open.client.issuePairingKey(code)
        keyStore { it.setEntry(alias(unitId), KeyStore.SecretKeyEntry(SecretKeySpec(key, KEY_ALGORITHM)), KeyProtection.Builder(KeyProperties.PURPOSE_SIGN).build()) }
        prove(open, signer(unitId) ?: throw IOException("The phone's key store lost the pairing key"))
    }

    private suspend fun open(unitId: String) {
        var opened: HeadUnitSession? = null
        try {
            val unit = shareState.flowFor(unitId).first() ?: throw IOException("Head unit not found.")
            val endpoint = unit.endpoints.firstOrNull { it is BluetoothSerialEndpoint }
                ?: throw IOException("This version of the app can't open a link to this head unit")
            val stream = bluetoothSerialClient.connectEndpoint(endpoint)
            opened = start(unitId, stream)
            opened.hello = opened.client.greet(phoneIdStore.phoneId(), phoneIdStore.model ?: "")
            val signer = signer(unitId)
            if (signer == null) {
                settle(opened, NeedsPairing(unitId, false))
            } else {
                prove(opened, signer)
            }
        } catch (e: CancellationException) {
            opened?.let { end(it) } ?: lost(unitId)
            throw e
        } catch (e: Exception) {
            if (opened != null) refused(opened, e) else {
                synchronized(this) {
                    if (session == null && connection.value == Connecting(unitId)) connection.value = Failed(unitId, e.message ?: e.toString())
                }
                lost(unitId)
            }
        }
    }

    /** Builds the session over [stream]: the peer, its reader, the client and the (not yet started) keep-alive. */
    private fun start(unitId: String, stream: Transport): HeadUnitSession {
        lateinit var opened: HeadUnitSession
        val handlers = object : PeerHandlers {
            override fun onClosing(reason: String) = opened.link.close("The head unit closed the link ($reason)")
            override val events get() = this@LinkRepository.events
            override val blobFetch get() = blobs
        }
        val peer = RpcPeer(stream, handlers, Dispatchers.IO, LinkOptions(FRAME_SIZE), clock) { reason -> ended(opened, reason) }
        opened = HeadUnitSession(unitId, peer, clock)
        val keepAlive = scope.launch(start = CoroutineStart.LAZY) { HeadUnitPoller(opened, 0).invoke(this) }
        opened.keepAlive = keepAlive
        opened.client = HeadUnitClient(peer, FRAME_SIZE, keepAlive)
        opened.api = object : HeadUnitSession.Jobs {
            override suspend fun stopJob(id: String) {
                opened.client.cancelJob(id)
                // The package file the head unit was fetching for the job stops with it.
                blobs.cancelActiveStream(peer)
            }
            override suspend fun submit(request: Any?, name: String?): Any? = throw UnsupportedOperationException("No job source")
        }
        opened.guard = HeadUnitSession.Guard { link -> link.closeReason?.let { throw IOException(it) } }
        synchronized(this) { session = opened }
        @Suppress("UNCHECKED_CAST")
        scope.launch(Dispatchers.IO, block = LinkReader(peer, null) as suspend CoroutineScope.() -> Unit)
        return opened
    }

    /** Proves the pairing key to the agent on [open]'s link; connected once it holds. */
    private suspend fun prove(open: HeadUnitSession, signer: PairingSigner) {
        try {
            val nonce = ByteArray(16).also { SecureRandom().nextBytes(it) }
            open.client.authenticate(nonce, signer)
            val (info, apps) = read(open)
            val features = open.hello?.capabilities ?: emptyList()
            // An agent that can't tell its autostart now (busy finishing its own update) still connects.
            val autostart = if ("autostart" in features) try { open.client.getAutostart() } catch (_: RemoteErrorException) { null } else null
            val unit = shareState.flowFor(open.unitId).first()
            settle(open, HeadUnit(open.unitId, unit?.name, unit?.endpoints?.firstOrNull { it is BluetoothSerialEndpoint },
                info, apps, features, autostart))
            resume(open)
        } catch (e: HeadUnitException) {
            refused(open, e)
        }
    }

    /** The agent's info.get and packages.list on [open]'s link, recorded with the head unit. */
    private suspend fun read(open: HeadUnitSession): kotlin.Pair<AgentInfo, List<AppEntry>> {
        val info = open.client.getInfo()
        val apps = open.client.listPackages()
        shareState.record(open.unitId, info, apps, clock())
        return info to apps
    }

    /** What the head unit of [open] has now, read again and shown while connected; a failure is dropped. */
    private suspend fun refresh(open: HeadUnitSession) {
        val (info, apps) = try { read(open) } catch (e: IOException) { return }
        synchronized(this) {
            val now = connection.value as? HeadUnit
            if (session === open && now != null && now.id == open.unitId) connection.value = HeadUnit(now.id, now.name, now.endpoint, info, apps, now.features, now.config)
        }
    }

    /**
     * A failure on [open]'s link: a key the head unit doesn't know asks for pairing again; anything
     * else ends the link, with the agent's refusal in the app's words.
     */
    private fun refused(open: HeadUnitSession, e: Exception) {
        val code = (e as? HeadUnitException)?.code
        if (e is WrongPairingKeyException || code == "auth-failed") {
            settle(open, NeedsPairing(open.unitId, true))
        } else {
            open.link.close(code?.let { AbstractStructureDecoder.describeUnitErrorCode(it) } ?: e.message ?: e.toString())
        }
    }

    private fun settle(open: HeadUnitSession, state: LinkState) {
        synchronized(this) {
            if (session === open && open.link.closeReason == null) connection.value = state
        }
        open.connected.complete()
    }

    private fun end(open: HeadUnitSession) {
        open.ending = true
        open.link.close("The phone ended the link")
    }

    /** The link of [open] ended, for [reason]. */
    private fun ended(open: HeadUnitSession, reason: String) {
        open.connected.complete()
        open.keepAlive.cancel()
        synchronized(this) {
            if (session !== open) return
            session = null
            connection.value = if (open.ending) Idle.INSTANCE else Failed(open.unitId, reason)
        }
        lost(open.unitId)
    }

    /** The signer over the pairing key kept for [unitId], or null when the phone holds none. */
    private suspend fun signer(unitId: String): PairingSigner? = keyStore { store ->
        store.getKey(alias(unitId), null)?.let { key ->
            val mac = Mac.getInstance(KEY_ALGORITHM)
            mac.init(key)
            PairingSigner { data -> synchronized(mac) { mac.doFinal(data) } }
        }
    }

    /** Runs [block] on the phone's key store (UpdateTaskContinuation variant 5), one at a time. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> keyStore(block: (KeyStore) -> T): T = scopeHolder.lock.withLock {
        withContext(scopeHolder.dispatcher, UpdateTaskContinuation(scopeHolder, block, null, 5.toByte()) as suspend CoroutineScope.() -> Any?) as T
    }

    private fun unitIdOf(state: LinkState): String? = when (state) {
        is Connecting -> state.unitId
        is NeedsPairing -> state.unitId
        is Failed -> state.unitId
        is HeadUnit -> state.id
        else -> null
    }

    companion object {
        /** The largest frame this phone takes, offered in the greeting. */
        const val FRAME_SIZE = 16384

        const val KEY_ALGORITHM = "HmacSHA256"

        /** Date and time in the names of exported files. */
        @JvmField val fileDateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss")

        /** The key store alias of the pairing key for a head unit. */
        fun alias(unitId: String) = "nbt-pairing-$unitId"
    }
}
