package unnamed;

/**
 * Stand-in for the task AndroidComposeView posts to each registered view after a system-property
 * change (PendingEventsPoster makes kind 2): the view (first) draws again. (Compose reads its
 * show-layout-bounds setting anew here; the toolkit draws no layout bounds.)
 */
public final class EventTask implements Runnable {
    public final byte kind;
    public ComposeHost first;

    public EventTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        first.invalidate();
    }
}
