/*
 * Delegates to the tracked node when this node starts, unless that node is already attached, and
 * undelegates it when this node stops.
 */
package unnamed;

public final class ConnectionTrackerFragment extends DelegatingNode {
    public DelegatableNode tracked;

    @Override
    public final void onStart() {
        DelegatableNode status = this.tracked;
        if (status != null && !((ModifierNode) status).node.attached) {
            delegate(status);
        } else {
            // Clearing the field keeps onStop from undelegating a node that this one never
            // delegated.
            status = null;
        }
        this.tracked = status;
    }

    @Override
    public final void onStop() {
        DelegatableNode status = this.tracked;
        if (status != null) {
            undelegate(status);
        }
    }
}
