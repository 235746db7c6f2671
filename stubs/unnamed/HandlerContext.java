/**
 * Stand-in for kotlinx.coroutines' Android HandlerContext as RemoveCallbacksHandle reads it: the
 * main-thread Handler the dispatcher posts its blocks to.
 */
package unnamed;

import android.os.Handler;

public final class HandlerContext {
    public final Handler handler;

    public HandlerContext(Handler handler) {
        this.handler = handler;
    }
}
