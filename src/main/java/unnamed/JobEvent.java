package unnamed;

/** An event of a job on the head unit (job.status events): job.done, job.log or job.progress. */
public abstract class JobEvent {
    public long jobId;
}
