/*
 * Builds one CatalogueUiState from the catalogue state, an optional session, a search query, a
 * requested filter mode and the refresh status, then emits it to the collector. Each package is
 * paired with its session entry. The rows are filtered by a checked mode, then by search terms,
 * then sorted. Agent info and an updates section appear only in the unfiltered, unsearched view.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun UpdateFilterCoroutine(collector: FlowCollector<CatalogueUiState>, args: Array<Any?>) {
    val state = args[0] as CatalogueState
    val session = args[1] as Holdings?
    val query = args[2] as String
    val requestedMode = args[3] as FilterMode
    val refresh = args[4] as HeadUnitRefresh
    val refreshing = refresh.running
    val catalogue: CatalogueIndex? = state.index
    val packages = catalogue?.packages ?: emptyList()
    val rows = packages.map { pkg -> PageState(pkg, CatalogueEntries.lookup(pkg, session)) }
    // Categories are non-empty, distinct and sorted; for example "tools", "", "games", "tools"
    // gives ["games", "tools"].
    val categories: List<String> = rows.map { it.`package`.category }.filter { it.isNotEmpty() }.distinct().sorted()
    // A mode that cannot apply (no session, unknown category) falls back to showing everything
    val mode: FilterMode = when (requestedMode) {
        FilterMode.All -> requestedMode
        // Updates and Installed need a session, and Category needs a listed name; any other case
        // falls back to All.
        FilterMode.Updates, FilterMode.Installed -> if (session == null) null else requestedMode
        is FilterMode.Category -> if (requestedMode.name in categories) requestedMode else null
    } ?: FilterMode.All
    val searchBlank = query.isBlank()
    val visible = rows.filter { row ->
        when (mode) {
            FilterMode.All -> true
            FilterMode.Updates -> row.entry?.update != null
            FilterMode.Installed -> row.entry?.isInstalled() == true
            is FilterMode.Category -> row.`package`.category == mode.name
        }
    }
    // Every search term has to occur in at least one of the package's text fields
    val matching = visible.filter { row ->
        val pkg = row.`package`
        // "  foo bar " gives ["foo", "bar"]. A blank query gives no terms, and all() over an empty
        // list is true, so every visible row matches.
        val terms = query.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
        val fields = listOf(pkg.name, pkg.summary, pkg.author, pkg.id)
        terms.all { term -> fields.any { it.contains(term, ignoreCase = true) } }
    }
    val sorted: List<PageState> = matching.sortedWith(SortComparator(9))
    var agentInfo: AgentUpdate? = null
    val shownCatalogue: CatalogueIndex? = if (catalogue == null) {
        null
    } else if (!(mode == FilterMode.All) || !searchBlank) {
        null
    } else {
        catalogue
    }
    if (shownCatalogue != null && session != null) {
        val agent = shownCatalogue.packages.firstOrNull { it.id == "org.nbtapp.agent" }
        if (agent != null) {
            var entry = CatalogueEntries.lookup(agent, session)
            if (entry != null) {
                // Agent info needs an entry that exists and is installed.
                if (!entry.isInstalled()) entry = null
                if (entry != null) {
                    val version = entry.info.version
                    val sessionQuery = session.agentVersion
                    val sources = CatalogueEntries.collectSources(
                        shownCatalogue,
                        session.installed,
                        sessionQuery,
                        version
                    )
                    agentInfo = AgentUpdate(version, sessionQuery, sources)
                }
            }
        }
    }
    val updates = ArrayList<PageState>()
    for (row in sorted) {
        val entry = row.entry ?: continue
        // The agent row is left out here only when its info is shown separately as agentInfo.
        if (entry.isInstalled() && (agentInfo == null || row.`package`.id != "org.nbtapp.agent")) {
            updates.add(row)
        }
    }
    val sections: List<CatalogueSection> = if (sorted.isEmpty()) {
        emptyList()
    } else if (searchBlank && updates.isNotEmpty()) {
        val updatesSection = CatalogueSection(SectionKind.UPDATES, updates)
        // Subtracting from sorted keeps the sorted order of the remaining rows.
        val rest = sorted - updates.toSet()
        listOf(updatesSection, CatalogueSection(SectionKind.REST, rest))
            .filter { it.rows.isNotEmpty() }
    } else {
        listOf(CatalogueSection(SectionKind.PLAIN, sorted))
    }
    val categoryOpen = session != null && session.live
    val hasCatalogue = catalogue != null
    val loading = state.loading || refreshing
    val serial = state.error
    val sourceName: String? = catalogue?.source?.name
    // This counts over all rows, so the mode and the query do not change it.
    val updateCount = rows.count { it.entry?.update != null }
    // The refresh indicator and the refresh error show only for a live session.
    val showRefresh = refreshing && categoryOpen
    val refreshError = if (categoryOpen) refresh.error else null
    val uiState = CatalogueUiState(
        hasCatalogue,
        loading,
        serial,
        sourceName,
        query,
        categories,
        mode,
        session,
        updateCount,
        sections,
        agentInfo,
        showRefresh,
        refreshError,
        0
    )
    collector.emit(uiState)
}
