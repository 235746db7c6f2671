@file:JvmName("Dependencies")

package unnamed

/**
 * Resolves what installing node takes: each dependency of its version that the head unit doesn't
 * already hold in a fitting version (installed: AppEntry) is taken from the catalogue, in its
 * newest version that fits the requirement and the head unit's agent (agentVersion, when known),
 * and resolved in turn. map gets every node by package id, dependencies before what needs them;
 * missing gets the PackageDependency no catalogue version fits; visited guards against cycles.
 */
fun resolveDependencies(
    visited: HashSet<Any?>,
    map: MutableMap<in String, PackageNode>,
    installed: List<*>,
    catalogue: CatalogueIndex,
    missing: ArrayList<Any?>,
    agentVersion: String?,
    node: PackageNode,
) {
    if (!visited.add(node.cataloguePackage!!.id)) return
    for (need in node.version!!.depends.orEmpty()) {
        val dependency = need as PackageDependency
        val held = installed.firstOrNull { (it as AppEntry).packageName == dependency.id } as AppEntry?
        if (held?.version != null && CatalogueEntries.satisfies(held.version, dependency.version)) continue
        val pkg = catalogue.packages.firstOrNull { it.id == dependency.id }
        val fits = pkg?.versions
            ?.sortedWith(compareByDescending { PackageVersion.parseVersionSpec(it.version, "") })
            ?.firstOrNull {
                CatalogueEntries.satisfies(it.version, dependency.version) &&
                    (agentVersion == null || CatalogueEntries.satisfies(agentVersion, it.resolveRequirements()))
            }
        if (pkg == null || fits == null) {
            missing.add(dependency)
            continue
        }
        resolveDependencies(visited, map, installed, catalogue, missing, agentVersion, PackageNode().also {
            it.cataloguePackage = pkg
            it.version = fits
        })
    }
    map[node.cataloguePackage!!.id] = node
}
