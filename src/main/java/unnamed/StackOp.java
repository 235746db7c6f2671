package unnamed;

import android.content.Context;

/**
 * Stack operations that write to a slot. Each constant passes its counts to OpBase and picks a
 * branch by kind.
 */
public final class StackOp extends OpBase
{
    public static final StackOp PUT_KEYED = new StackOp(1, 2, (byte) 0);
    public static final StackOp PUT_SINGLE = new StackOp(1, 1, (byte) 1);
    public static final StackOp PUT_TAGGED = new StackOp(1, 2, (byte) 2);
    public static final StackOp PUT_PLAIN = new StackOp(1, 1, (byte) 3);

    public final byte kind;

    public StackOp(int pops, int pushes, byte kind)
    {
        super(pops, pushes);
        this.kind = kind;
    }

    @Override
    public void execute(Frame f, Emitter program, Machine use, EffectSet eff, Context contextA)
    {
        switch (kind)
        {
            case 0:
            {
                Object value = ((ActionLambda) f.objectAt(0)).invoke();
                Ref idx = (Ref) f.objectAt(1);
                int data = f.intAt(0);
                // getClass throws NullPointerException on a null ref before the slot is looked up.
                idx.getClass();
                use.store(use.slotOf(idx), value);
                program.putAt(data, value);
                program.push(value);
                return;
            }
            case 1:
            {
                Ref v = (Ref) f.objectAt(0);
                int locationIndex = f.intAt(0);
                // The program is cleared before the loaded value is pushed at locationIndex.
                program.clear();
                v.getClass();
                program.pushAt(locationIndex, use.load(use.slotOf(v)));
                return;
            }
            case 2:
            {
                Object item = f.objectAt(0);
                Ref t = (Ref) f.objectAt(1);
                int data = f.intAt(0);
                // The incoming value is registered with both tracker and owners before it replaces
                // the old one.
                if (item instanceof Tracked tracked)
                {
                    eff.tracker.add(tracked);
                    eff.owners.register(tracked);
                }
                Object minus = use.update(use.slotOf(t), data, item);
                // Tracked is tested first, so an old value that is both Tracked and Releasable is
                // tracked, never released.
                if (minus instanceof Tracked tracked1)
                {
                    eff.track(tracked1);
                } else if (minus instanceof Releasable v1)
                {
                    v1.release();
                }
                return;
            }
            default:
            {
                Object value = f.objectAt(0);
                int data = f.intAt(0);
                if (value instanceof Tracked tracked)
                {
                    eff.tracker.add(tracked);
                    eff.owners.register(tracked);
                }
                // Same as kind 2, but writes into the global slots, not a ref's slot.
                Object minus = use.update(use.globals, data, value);
                if (minus instanceof Tracked tracked2)
                {
                    eff.track(tracked2);
                } else if (minus instanceof Releasable v2)
                {
                    v2.release();
                }
                return;
            }
        }
    }

    @Override
    public Ref target(Frame f)
    {
        // Kinds 0 and 1 report the ref read from the frame; the rest defer to OpBase.
        return switch (kind)
        {
            case 0 -> (Ref) f.objectAt(1);
            case 1 -> (Ref) f.objectAt(0);
            default -> super.target(f);
        };
    }

}
