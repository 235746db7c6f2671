package unnamed;

/** job.log: a line the agent logged for the job. */
public final class JobLogEvent extends JobEvent {
    public JobLog log;
}
