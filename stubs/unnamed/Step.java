package unnamed;

/**
 * Stand-in for a step of the list ProducerTask kind 16 runs the first of: its task, whose runner
 * computes the step's result. Nothing in the running app builds one.
 */
public final class Step {
    /** What a step does. */
    public interface Runner {
        Object compute();
    }

    /** A step's task: its runner. */
    public static final class Task {
        public Runner runner;
    }

    public Task task;
}
