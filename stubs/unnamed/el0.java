/**
 * Stand-in for kotlinx.coroutines' Android HandlerContext as cl0 reads it: the main-thread
 * Handler the dispatcher posts its blocks to.
 */
package unnamed;

import android.os.Handler;

public final class el0 {
    public final Handler f;

    public el0(Handler f) {
        this.f = f;
    }
}
