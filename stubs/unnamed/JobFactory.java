/**
 * Stand-in for a grab-bag of library helpers the app's files call through one name (kotlinx
 * coroutines' Job factories belong to the coroutines stand-ins, H1b). Lifecycle member (H5):
 * androidx.lifecycle's ViewTreeLifecycleOwner.get as findLifecycleOwner.
 */
package unnamed;

import android.view.View;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class JobFactory {
    private JobFactory() {
    }

    /** The lifecycle owner tagged on view or its nearest ancestor, or null. */
    public static LifecycleSource findLifecycleOwner(View view) {
        Object current = view;
        while (current instanceof View) {
            Object owner = ((View) current).getTag(com.renrabex.store.R.id.view_tree_lifecycle_owner);
            if (owner instanceof LifecycleSource) {
                return (LifecycleSource) owner;
            }
            current = ((View) current).getParent();
        }
        return null;
    }

    // ---- kotlinx.coroutines (H1b); createJob is this supervisorJob ----

    /** kotlinx's SupervisorJob(): a job whose children fail independently, with no parent. */
    public static CompletableJob supervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }
}
