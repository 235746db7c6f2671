package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class cl0 implements DisposableHandle {
    public el0 d;
    public Runnable e;

    @Override
    public final void dispose() {
        Runnable runnable = this.e;
        // Drops e from d.f if it is still queued; does nothing if it has already run.
        this.d.f.removeCallbacks(runnable);
    }
}
