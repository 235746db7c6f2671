/*
 * Serializable value holding one log line: a plan id, a step number, a source and a text. Equality
 * compares all four fields in that order, hashCode folds the same four with multiplier 31, and
 * toString lists them by name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class JobLog {
    public static final JobLogCompanion Companion = new JobLogCompanion();
    public String planId;
    public int step;
    public String source;
    public String text;

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JobLog)) {
            return false;
        }
        JobLog jobLog = (JobLog) o;
        if (!Intrinsics.areEqual(this.planId, jobLog.planId)) {
            return false;
        }
        if (this.step != jobLog.step) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, jobLog.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, jobLog.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // planId.hashCode() and text.hashCode() are called directly, so a null planId or text
        // throws NullPointerException here even though equals, via Intrinsics.areEqual, accepts
        // nulls.
        int hash = StringFormat.hashString(StringFormat.hashInt(this.step, this.planId.hashCode() * 31, 31), 31, this.source);
        return this.text.hashCode() + hash;
    }

    public final String toString() {
        return "JobLog(planId=" + this.planId + ", step=" + this.step + ", source=" + this.source + ", text=" + this.text + ")";
    }
}
