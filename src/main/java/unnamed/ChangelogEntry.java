/*
 * Holds one changelog entry, a version string and a list of notes, as a serializable value with
 * field-by-field equality, hashing and a readable string form; the static serializers array
 * supplies the per-field serializers.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

import java.util.List;

@Serializable
public final class ChangelogEntry {
    public static final ChangelogEntryCompanion Companion = new ChangelogEntryCompanion();
    /**
     * The first slot is null and the second is built on first use by LazyInitializer kind 20;
     * PUBLICATION mode lets racing threads each compute a value, but only one is kept and
     * returned.
     */
    public static final Lazy[] serializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer((byte) 20))};
    public String version;
    public List notes;

    @Override
    public final boolean equals(Object entry) {
        if (this == entry) {
            return true;
        }
        if (!(entry instanceof ChangelogEntry)) {
            return false;
        }
        ChangelogEntry other = (ChangelogEntry) entry;
        if (!Intrinsics.areEqual(this.version, other.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, other.notes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same two fields that equals compares, as version hash times 31 plus notes
        // hash.
        int hashCode = this.version.hashCode() * 31;
        return this.notes.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "ChangelogEntry(version=" + this.version + ", notes=" + this.notes + ")";
    }
}
