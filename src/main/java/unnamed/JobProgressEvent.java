package unnamed;

/** job.progress: where the job stands. */
public final class JobProgressEvent extends JobEvent {
    public JobInfo progress;
}
