/**
 * Stand-in for a grab-bag of library helpers the app's files call through one name (kotlinx
 * coroutines' Job factories belong to the coroutines stand-ins). Lifecycle member:
 * androidx.lifecycle's ViewTreeLifecycleOwner.get as findLifecycleOwner. Compose UI members: the
 * focus searches of FocusHandler.
 */
package unnamed;

import android.view.View;
import java.util.List;
import kotlin.jvm.functions.Function1;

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

    // ---- Compose UI's focus searches among a focus target's children (FocusHandler); direction is a
    // FocusDirection: 1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down ----

    /**
     * OneDimensionalFocusSearch's searchChildren: onFound takes node's children after origin (Next)
     * or before it, nearest first (Previous), until it returns true; going back, node itself last.
     */
    public static boolean searchFromNode(FocusNode node, FocusNode origin, byte direction, Function1 onFound) {
        List<FocusNode> children = node.children;
        int at = children.indexOf(origin);
        if (direction == 1) {
            for (int i = at + 1; i < children.size(); i++) {
                if ((Boolean) onFound.invoke(children.get(i))) {
                    return true;
                }
            }
            return false;
        }
        if (direction != 2) {
            throw new IllegalStateException("This function should only be used for 1-D focus search");
        }
        for (int i = at - 1; i >= 0; i--) {
            if ((Boolean) onFound.invoke(children.get(i))) {
                return true;
            }
        }
        return (Boolean) onFound.invoke(node);
    }

    /**
     * TwoDimensionalFocusSearch's searchChildren: onFound takes the child of node nearest to origin
     * in direction (Left, Right, Up, Down), distance weighted as Compose weighs it; false if none lies there.
     */
    public static boolean searchFromRect(byte direction, Function1 onFound, FocusNode node, Bounds origin) {
        FocusNode best = null;
        float bestDistance = Float.MAX_VALUE;
        for (FocusNode child : node.children) {
            Bounds rect = child.bounds();
            float major;
            switch (direction) {
                case 3:
                    major = origin.left - rect.right;
                    break;
                case 4:
                    major = rect.left - origin.right;
                    break;
                case 5:
                    major = origin.top - rect.bottom;
                    break;
                case 6:
                    major = rect.top - origin.bottom;
                    break;
                default:
                    throw new IllegalStateException("This function should only be used for 2-D focus search");
            }
            // The centres' distance across the direction.
            float minor = direction <= 4 ? (rect.top + rect.bottom - origin.top - origin.bottom) / 2
                    : (rect.left + rect.right - origin.left - origin.right) / 2;
            float distance = 13 * major * major + minor * minor;
            if (major >= 0 && distance < bestDistance) {
                best = child;
                bestDistance = distance;
            }
        }
        return best != null && (Boolean) onFound.invoke(best);
    }

    // ---- kotlinx.coroutines; createJob is this supervisorJob ----

    /** kotlinx's SupervisorJob(): a job whose children fail independently, with no parent. */
    public static CompletableJob supervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }
}
