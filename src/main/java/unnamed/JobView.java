/*
 * Value holder with final fields pairing a plan id and head unit id with an optional plan, the job
 * info, a log list and three status flags. copy builds a new view by choosing, per mask bit,
 * between the old field and an argument. isFinished reads the job's status string, and isActive
 * combines that with the linkLost and forgotten flags. equals, hashCode and toString all cover the
 * same eight fields.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class JobView {
    public static final byte DEFAULT_PRIORITY;
    public final String planId;
    public final String headUnitId;
    public final Plan plan;
    public final JobInfo job;
    /**
     * Log entries; the full constructor accepts null here, but copy rejects a null resulting list.
     */
    public final List log;
    /**
     * linkLost and forgotten each make isActive false; reconnecting is stored, compared and hashed
     * but read by neither isActive nor isFinished.
     */
    public final boolean linkLost;
    public final boolean forgotten;
    public final boolean reconnecting;

    static {
        Plan.Companion planCompanion = Plan.Companion;
        DEFAULT_PRIORITY = 8;
    }

    /**
     * Starts with an empty log and all three flags false; plan may still be null.
     */
    public JobView(String planId, String headUnitId, Plan plan, JobInfo jobInfo) {
        this(planId, headUnitId, plan, jobInfo, EmptyList.INSTANCE, false, false, false);
    }

    public JobView(String planId,
            String headUnitId,
            Plan plan,
            JobInfo jobInfo,
            List log,
            boolean linkLost,
            boolean forgotten,
            boolean reconnecting) {
        // planId, headUnitId and jobInfo throw NullPointerException when null; plan and log may
        // be null here.
        planId.getClass();
        headUnitId.getClass();
        jobInfo.getClass();
        // Arguments are stored by reference as given, without copying the list.
        this.planId = planId;
        this.headUnitId = headUnitId;
        this.plan = plan;
        this.job = jobInfo;
        this.log = log;
        this.linkLost = linkLost;
        this.forgotten = forgotten;
        this.reconnecting = reconnecting;
    }

    /**
     * Bits of mask pick which fields keep jobView's value: 4 plan, 8 job, 16 log, 32 linkLost, 64
     * forgotten, 128 reconnecting; a clear bit takes the argument. planId and headUnitId always
     * carry over. Example: mask = 4 | 16 = 20 keeps plan and log and takes the rest from the
     * arguments.
     */
    public static JobView copy(JobView jobView,
            Plan plan,
            JobInfo jobInfo,
            List log,
            boolean linkLost,
            boolean forgotten,
            boolean reconnecting,
            int mask) {
        Plan newPlan;
        JobInfo newJob;
        List newLog;
        boolean newLinkLost;
        boolean newForgotten;
        boolean newReconnecting;
        String planId = jobView.planId;
        String headUnitId = jobView.headUnitId;
        // Example: mask 0 takes all six selectable fields from the arguments, while mask 252 (4 +
        // 8 + 16 + 32 + 64 + 128) keeps them all and yields a view equal to jobView.
        if ((mask & 4) != 0) {
            newPlan = jobView.plan;
        } else {
            newPlan = plan;
        }
        if ((mask & 8) != 0) {
            newJob = jobView.job;
        } else {
            newJob = jobInfo;
        }
        if ((mask & 16) != 0) {
            newLog = jobView.log;
        } else {
            newLog = log;
        }
        if ((mask & 32) != 0) {
            newLinkLost = jobView.linkLost;
        } else {
            newLinkLost = linkLost;
        }
        if ((mask & 64) != 0) {
            newForgotten = jobView.forgotten;
        } else {
            newForgotten = forgotten;
        }
        if ((mask & 128) != 0) {
            newReconnecting = jobView.reconnecting;
        } else {
            newReconnecting = reconnecting;
        }
        // The checks run after the choice, so a clear bit 8 with a null jobInfo, or a clear bit 16
        // with a null log, throws NullPointerException; a null plan passes.
        jobView.getClass();
        planId.getClass();
        headUnitId.getClass();
        newJob.getClass();
        newLog.getClass();
        return new JobView(planId, headUnitId, newPlan, newJob, newLog, newLinkLost, newForgotten, newReconnecting);
    }

    public final boolean isActive() {
        // Example: status "running" with both flags false gives true; status "failed", or linkLost
        // true, gives false.
        if (!isFinished() && !this.linkLost && !this.forgotten) {
            return true;
        }
        return false;
    }

    public final boolean isFinished() {
        // A null status throws NullPointerException at the getClass check.
        String status = this.job.status;
        status.getClass();
        // The three terminal statuses are matched with case-sensitive equals, so "Succeeded" does
        // not count as finished.
        if (!status.equals("succeeded") && !status.equals("failed") && !status.equals("cancelled")) {
            return false;
        }
        return true;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JobView)) {
            return false;
        }
        JobView jobView = (JobView) o;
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
        // Each step multiplies by 31 in field order: planId, headUnitId, plan (0 when null), job,
        // log, then the three flags, so the hash combines the same eight fields equals compares.
        int hash = StringFormat.hashString(this.planId.hashCode() * 31, 31, this.headUnitId);
        Plan plan = this.plan;
        int withPlan = (hash + (plan == null ? 0 : plan.hashCode())) * 31;
        int withJob = (this.job.hashCode() + withPlan) * 31;
        return Boolean.hashCode(this.reconnecting) + StringFormat.hashBoolean(
                StringFormat.hashBoolean(HashHelpers.hashList(this.log, withJob, 31), 31, this.linkLost),
                31,
                this.forgotten);
    }

    public final String toString() {
        String planId = this.planId;
        String headUnitId = this.headUnitId;
        Plan plan = this.plan;
        JobInfo jobInfo = this.job;
        List list = this.log;
        boolean linkLost = this.linkLost;
        boolean forgotten = this.forgotten;
        boolean reconnecting = this.reconnecting;
        // startBuilder begins the text with the two ids; plan, job and log are appended through
        // their own toString, and booleans as true or false.
        StringBuilder r = StringFormat.startBuilder("JobView(planId=", planId, ", headUnitId=", headUnitId, ", plan=");
        r.append(plan);
        r.append(", job=");
        r.append(jobInfo);
        r.append(", log=");
        r.append(list);
        r.append(", linkLost=");
        r.append(linkLost);
        r.append(", forgotten=");
        r.append(forgotten);
        r.append(", reconnecting=");
        r.append(reconnecting);
        r.append(")");
        return r.toString();
    }
}
