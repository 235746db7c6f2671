package unnamed;

import kotlin.coroutines.Continuation;

/** Compose foundation's clickable clean-up coroutines (NodeItemTask): kind 0 ends a pending press, kind 1 the hover; both emit the End of item to the node's interaction source. */
public final class NodeItemTask extends OneCallTask {
    public final ActiveNode node;
    public final LinearRange item;
    public final byte kind;

    public NodeItemTask(ActiveNode node, LinearRange item, Continuation completion, byte kind) {
        super(completion);
        this.node = node;
        this.item = item;
        this.kind = kind;
    }

    @Override
    protected OneCallTask copy(Continuation completion) {
        return new NodeItemTask(node, item, completion, kind);
    }

    @Override
    protected Object step(Continuation continuation) {
        return node.owner.emit(new Interaction.End(item), continuation);
    }
}
