package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class RemoveCallbacksHandle implements DisposableHandle {
    public HandlerContext context;
    public Runnable block;

    @Override
    public final void dispose() {
        Runnable runnable = this.block;
        // Drops block from context.handler if it is still queued; does nothing if it has already run.
        this.context.handler.removeCallbacks(runnable);
    }
}
