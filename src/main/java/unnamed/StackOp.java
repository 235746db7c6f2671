package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stack operations that write to a slot. Each constant passes its counts to OpBase and picks a
 * branch by kind.
 */
public final class StackOp extends Operation
{
    public static final StackOp PUT_KEYED = new StackOp(1, 2, (byte) 0);
    public static final StackOp PUT_SINGLE = new StackOp(1, 1, (byte) 1);
    public static final StackOp PUT_TAGGED = new StackOp(1, 2, (byte) 2);
    public static final StackOp PUT_PLAIN = new StackOp(1, 1, (byte) 3);

    public final byte kind;

    public StackOp(int pops, int pushes, byte kind)
    {
        super(pops, pushes, 0);
        this.kind = kind;
    }

    @Override
    public void execute(OperationArguments f, NodeTarget program, SlotBuffer use, ChangeTracker eff, OperationScope contextA)
    {
        switch (kind)
        {
            case 0:
            {
                Object value = ((Function0) f.valueAt(0)).invoke();
                Anchor idx = (Anchor) f.valueAt(1);
                int data = f.get(0);
                // getClass throws NullPointerException on a null ref before the slot is looked up.
                idx.getClass();
                use.updateNode(use.anchorIndex(idx), value);
                program.insertTopDown(data, value);
                program.down(value);
                return;
            }
            case 1:
            {
                Anchor v = (Anchor) f.valueAt(0);
                int locationIndex = f.get(0);
                // The applier goes up before the loaded node is inserted at locationIndex.
                program.up();
                v.getClass();
                program.insertBottomUp(locationIndex, use.node(use.anchorIndex(v)));
                return;
            }
            case 2:
            {
                Object item = f.valueAt(0);
                Anchor t = (Anchor) f.valueAt(1);
                int data = f.get(0);
                // The incoming value is registered with both remembering and the abandon set before it replaces
                // the old one.
                if (item instanceof RememberObserver tracked)
                {
                    eff.remembering.add(tracked);
                    eff.abandoning.add(tracked);
                }
                Object minus = use.set(use.anchorIndex(t), data, item);
                // RememberObserver is tested first, so an old value that is both a RememberObserver and a
                // ScopeUpdateScope is forgotten, never released.
                if (minus instanceof RememberObserver tracked1)
                {
                    eff.forgetting.add(tracked1);
                } else if (minus instanceof ScopeUpdateScope v1)
                {
                    v1.release();
                }
                return;
            }
            default:
            {
                Object value = f.valueAt(0);
                int data = f.get(0);
                if (value instanceof RememberObserver tracked)
                {
                    eff.remembering.add(tracked);
                    eff.abandoning.add(tracked);
                }
                // Same as kind 2, but writes into the current group's slots, not a ref's slot.
                Object minus = use.set(use.currentGroup, data, value);
                if (minus instanceof RememberObserver tracked2)
                {
                    eff.forgetting.add(tracked2);
                } else if (minus instanceof ScopeUpdateScope v2)
                {
                    v2.release();
                }
                return;
            }
        }
    }

    @Override
    public Anchor target(OperationArguments f)
    {
        // Kinds 0 and 1 report the ref read from the frame; the rest defer to Operation.
        return switch (kind)
        {
            case 0 -> (Anchor) f.valueAt(1);
            case 1 -> (Anchor) f.valueAt(0);
            default -> super.target(f);
        };
    }

}
