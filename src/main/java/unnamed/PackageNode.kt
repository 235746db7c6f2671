package unnamed

/**
 * A package and the version of it an install takes (the plan's and the details' dependency
 * resolution); as a Comparator it orders nodes by package name, then id.
 */
class PackageNode : Comparator<PackageNode> {
    @JvmField var cataloguePackage: CataloguePackage? = null
    @JvmField var version: PackageVersion? = null

    override fun compare(a: PackageNode, b: PackageNode): Int =
        compareBy<PackageNode>({ it.cataloguePackage!!.name.lowercase() }, { it.cataloguePackage!!.id }).compare(a, b)
}
