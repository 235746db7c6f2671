package unnamed;

/** What ByteDispatcher kind 17 makes for a file: its guard, its bytes holder and its state. */
public final class FileCoordinator {
    public MutexGuard holder;
    /** The file's bytes holder: a Bytes of kind 3 (typed Object so this holder does not wait on Bytes). */
    public Object bytes;
    public Object state;
}
