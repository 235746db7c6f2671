package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The head units the user added (ServiceFactory case 5): kept in store, the head-units DataStore;
 * flow is its list of UnitEntry (an unreadable file reads as none), flowFor the one entry by id.
 */
class Repository {
    @JvmField var store: HeadUnitsContainer? = null
    @JvmField var flow: Flow<Any?>? = null

    /** flow is data, with a failure of it handed to handler (the flow's catch). */
    fun readFrom(data: Flow<Any?>, handler: suspend (Any?, Any?) -> Any?) {
        flow = data.catch { failure -> handler(this, failure) }
    }

    fun flowFor(id: String?): Flow<UnitEntry?> =
        flow!!.map { list -> (list as List<*>).firstOrNull { (it as UnitEntry).id == id } as UnitEntry? }.distinctUntilChanged()

    /** Adds the entry, or replaces the one with its id. */
    suspend fun save(entry: UnitEntry) {
        store!!.updateData { list ->
            val entries = (list as List<*>).map { it as UnitEntry }
            if (entries.any { it.id == entry.id }) entries.map { if (it.id == entry.id) entry else it } else entries + entry
        }
    }

    suspend fun remove(id: String) {
        store!!.updateData { list -> (list as List<*>).filter { (it as UnitEntry).id != id } }
    }

    /**
     * Keeps what the agent of the head unit id told at time now (info.get, packages.list) in its
     * entry, for when it isn't connected.
     */
    suspend fun record(id: String, info: AgentInfo, apps: List<AppEntry>, now: Long) {
        val told = RecordedAgentInfo(info.agentVersion, info.restartNeeded, StorageInfo(info.free.packages, info.free.transfers), now, apps)
        store!!.updateData { list -> (list as List<*>).map { if ((it as UnitEntry).id == id) it.copy(packageInfo = told) else it } }
    }
}
