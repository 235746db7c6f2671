package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable view over a job; changes go through copy, which returns a new instance.
 */
public final class JobView {
    public static final byte DEFAULT_PRIORITY;
    public final String planId;
    public final String headUnitId;
    public final Plan plan;
    public final JobInfo job;
    public final List log;
    public final boolean linkLost;
    public final boolean forgotten;
    public final boolean reconnecting;

    static {
        Plan.Companion planCompanion = Plan.Companion;
        DEFAULT_PRIORITY = 8;
    }

    /**
     * Starts with an empty log and all three flags false.
     */
    public JobView(String str, String str2, Plan plan, JobInfo jobInfo) {
        this(str, str2, plan, jobInfo, EmptyList.INSTANCE, false, false, false);
    }

    public JobView(String str,
            String str2,
            Plan plan,
            JobInfo jobInfo,
            List list,
            boolean z,
            boolean z2,
            boolean z3) {
        // planId, headUnitId and jobInfo throw NullPointerException when null; plan and list may
        // be null here.
        str.getClass();
        str2.getClass();
        jobInfo.getClass();
        this.planId = str;
        this.headUnitId = str2;
        this.plan = plan;
        this.job = jobInfo;
        this.log = list;
        this.linkLost = z;
        this.forgotten = z2;
        this.reconnecting = z3;
    }

    /**
     * Bits of i pick which fields keep jobView's value: 4 plan, 8 job, 16 log, 32 linkLost, 64
     * forgotten, 128 reconnecting; a clear bit takes the argument. planId and headUnitId always
     * carry over. Example: i = 4 | 16 = 20 keeps plan and log and takes the rest from the
     * arguments.
     */
    public static JobView copy(JobView jobView,
            Plan plan,
            JobInfo jobInfo,
            List list,
            boolean z,
            boolean z2,
            boolean z3,
            int i) {
        Plan plan2;
        JobInfo jobInfo2;
        List list2;
        boolean z4;
        boolean z5;
        boolean z6;
        String str = jobView.planId;
        String str2 = jobView.headUnitId;
        if ((i & 4) != 0) {
            plan2 = jobView.plan;
        } else {
            plan2 = plan;
        }
        if ((i & 8) != 0) {
            jobInfo2 = jobView.job;
        } else {
            jobInfo2 = jobInfo;
        }
        if ((i & 16) != 0) {
            list2 = jobView.log;
        } else {
            list2 = list;
        }
        if ((i & 32) != 0) {
            z4 = jobView.linkLost;
        } else {
            z4 = z;
        }
        if ((i & 64) != 0) {
            z5 = jobView.forgotten;
        } else {
            z5 = z2;
        }
        if ((i & 128) != 0) {
            z6 = jobView.reconnecting;
        } else {
            z6 = z3;
        }
        jobView.getClass();
        str.getClass();
        str2.getClass();
        jobInfo2.getClass();
        // Unlike the constructor, copy rejects a null log.
        list2.getClass();
        return new JobView(str, str2, plan2, jobInfo2, list2, z4, z5, z6);
    }

    public final boolean isActive() {
        // reconnecting plays no part: a reconnecting job that is unfinished, linked and not
        // forgotten counts as active.
        if (!isFinished() && !this.linkLost && !this.forgotten) {
            return true;
        }
        return false;
    }

    public final boolean isFinished() {
        String str = this.job.status;
        str.getClass();
        // Only these three exact, case-sensitive statuses are terminal; any other status counts as
        // unfinished. A null status throws.
        if (!str.equals("succeeded") && !str.equals("failed") && !str.equals("cancelled")) {
            return false;
        }
        return true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JobView)) {
            return false;
        }
        JobView jobView = (JobView) obj;
        if (!Intrinsics.areEqual(this.planId, jobView.planId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headUnitId, jobView.headUnitId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plan, jobView.plan)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.job, jobView.job)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.log, jobView.log)) {
            return false;
        }
        if (this.linkLost != jobView.linkLost) {
            return false;
        }
        if (this.forgotten != jobView.forgotten) {
            return false;
        }
        if (this.reconnecting != jobView.reconnecting) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = StringFormat.hashString(this.planId.hashCode() * 31, 31, this.headUnitId);
        Plan plan = this.plan;
        // A null plan hashes as 0, matching equals, which accepts null there.
        int withPlan = (hash + (plan == null ? 0 : plan.hashCode())) * 31;
        int withJob = (this.job.hashCode() + withPlan) * 31;
        return Boolean.hashCode(this.reconnecting) + StringFormat.hashBoolean(
                StringFormat.hashBoolean(HashHelpers.hashList(this.log, withJob, 31), 31, this.linkLost),
                31,
                this.forgotten);
    }

    public final String toString() {
        String str = this.planId;
        String str2 = this.headUnitId;
        Plan plan = this.plan;
        JobInfo jobInfo = this.job;
        List list = this.log;
        boolean z = this.linkLost;
        boolean z2 = this.forgotten;
        boolean z3 = this.reconnecting;
        StringBuilder r = StringFormat.startBuilder("JobView(planId=", str, ", headUnitId=", str2, ", plan=");
        r.append(plan);
        r.append(", job=");
        r.append(jobInfo);
        r.append(", log=");
        r.append(list);
        r.append(", linkLost=");
        r.append(z);
        r.append(", forgotten=");
        r.append(z2);
        r.append(", reconnecting=");
        r.append(z3);
        r.append(")");
        return r.toString();
    }
}
