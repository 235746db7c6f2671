package unnamed;

/** Why this phone can't take the app update the catalogue offers. */
public enum IncompatReason {
    /** The release is signed with another key than this copy (a test or trial build). */
    OTHER_KEY,
    /** The release needs a newer Android than this phone has. */
    ANDROID_TOO_OLD
}
