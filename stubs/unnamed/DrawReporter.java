package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

/**
 * Stand-in for ComponentActivity's ReportFullyDrawnExecutor: runs the work given to execute right
 * after the next draw of the activity's decor view, and stops watching draws once it has run that
 * work, or at deadline (uptime millis) when nothing came.
 */
public final class DrawReporter implements Executor, ViewTreeObserver.OnDrawListener, Runnable {
    public BaseActivity activity;
    public long deadline;
    public Runnable current;
    public boolean drawScheduled;

    public void viewCreated(View view) {
        if (!drawScheduled) {
            drawScheduled = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    public void activityDestroyed() {
        View decor = activity.getWindow().getDecorView();
        decor.removeCallbacks(this);
        decor.getViewTreeObserver().removeOnDrawListener(this);
    }

    @Override
    public void execute(Runnable runnable) {
        current = runnable;
        View decor = activity.getWindow().getDecorView();
        if (drawScheduled) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decor.invalidate();
            } else {
                decor.postInvalidate();
            }
        } else {
            decor.postOnAnimation(() -> {
                Runnable pending = current;
                if (pending != null) {
                    pending.run();
                    current = null;
                }
            });
        }
    }

    @Override
    public void onDraw() {
        Runnable pending = current;
        if (pending != null) {
            pending.run();
            current = null;
            // This stub stops watching draws after any run; ComponentActivity's executor does so
            // only once its FullyDrawnReporter has reported fully drawn.
            drawScheduled = false;
            activity.getWindow().getDecorView().post(this);
        } else if (SystemClock.uptimeMillis() > deadline) {
            drawScheduled = false;
            activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public void run() {
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
