/*
 * Modifier element identified by key and factory. create asks the factory for an observer for key
 * and attaches it to a new PathNode. update always builds a fresh observer, detaches the node's
 * old one and attaches the new one. key and factory are dereferenced in create, update and
 * hashCode, so they must be set first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class PathNodeElement extends NodeElement {
    public NodeKey key;
    public NodeFactory factory;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof PathNodeElement)) {
            return false;
        }
        PathNodeElement element = (PathNodeElement) other;
        if (!Intrinsics.areEqual(this.key, element.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.factory, element.factory)) {
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode create() {
        LifecycleCallbacks observer = this.factory.create(this.key);
        PathNode pathNode = new PathNode();
        pathNode.observer = observer;
        pathNode.attachObserver(observer);
        return pathNode;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        PathNode pathNode = (PathNode) modifierNode;
        LifecycleCallbacks newObserver = this.factory.create(this.key);
        LifecycleCallbacks oldObserver = pathNode.observer;

        // The detach runs before the field is replaced, so the old observer is still at hand for
        // it.
        pathNode.detachObserver(oldObserver);
        pathNode.observer = newObserver;
        pathNode.attachObserver(newObserver);
    }

    @Override
    public final int hashCode() {
        return this.factory.hashCode() + (this.key.hashCode() * 31);
    }

    public PathNodeElement() {}
}
