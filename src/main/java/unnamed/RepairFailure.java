package unnamed;

/** A package a plan can't take: its id, the package error code (AbstractStructureDecoder.describePackageError) and a detail text. */
public final class RepairFailure {
    public final String packageId;
    public final String code;
    public final String detail;

    public RepairFailure(String packageId, String code, String detail) {
        this.packageId = packageId;
        this.code = code;
        this.detail = detail;
    }
}
