package unnamed;

/** Library value read by ValueTransformer kind 0 (a predicate on its kind code); identity unknown. */
public final class Status {
    public final int kindCode;

    public Status(int kindCode) {
        this.kindCode = kindCode;
    }
}
