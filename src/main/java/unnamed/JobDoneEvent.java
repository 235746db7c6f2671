package unnamed;

/** job.done: the job ended with result. */
public final class JobDoneEvent extends JobEvent {
    public JobResult result;
}
