package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose UI's DelegatingNode: a Modifier.Node that runs other nodes as its delegates,
 * attached while it is. onStart and onStop are its onAttach and onDetach.
 */
public abstract class DelegatingNode extends ModifierNode {
    public final ArrayList<ModifierNode> delegates = new ArrayList<>();

    public abstract void onStart();

    public abstract void onStop();

    /** Makes delegatable a delegate of this node; it is attached now if this node is. */
    public DelegatableNode delegate(DelegatableNode delegatable) {
        ModifierNode delegateNode = delegatable.getNode();
        delegateNode.node = this;
        delegateNode.attached = attached;
        delegates.add(delegateNode);
        return delegatable;
    }

    /** Lets a delegate go: it is detached and runs on its own again. */
    public void undelegate(DelegatableNode delegatable) {
        if (delegates.remove(delegatable)) {
            ModifierNode delegateNode = (ModifierNode) delegatable;
            delegateNode.attached = false;
            delegateNode.node = delegateNode;
        }
    }
}
