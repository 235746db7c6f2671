package unnamed

/** A package and the version of it an install takes (the plan's and the details' dependency resolution). */
class PackageNode {
    @JvmField var cataloguePackage: CataloguePackage? = null
    @JvmField var version: PackageVersion? = null
}
