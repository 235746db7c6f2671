package unnamed;

/** Makes the lifecycle observer a PathNodeElement's node attaches (ModifierHelper.chain's factory; role only). */
public interface NodeFactory {
    LifecycleCallbacks create(NodeKey key);
}
