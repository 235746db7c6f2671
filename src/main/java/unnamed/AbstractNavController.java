package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public abstract class AbstractNavController extends pb1 implements rk2, mt1, fv {
    public NavHost host;
    public NavContext context;
    public boolean dismissPending;

    public AbstractNavController(NavContext navContext, NavHost host) {
        this.host = host;
        this.context = navContext;
    }

    @Override
    public final void J0() {
        flushPending();
    }

    /**
     * Only the Main pass is handled. The batch needs at least one event that isActionable accepts
     * before kind 4 or 5 has any effect.
     */
    @Override
    public final void K(ct1 batch, dt1 type, long timestamp) {
        if (type != dt1.Main) return;
        List events = batch.a;
        boolean hasActionable = false;
        int i = 0;
        int size = events.size();
        while (i < size) {
            if (isActionable(((jt1) events.get(i)).i)) {
                hasActionable = true;
                break;
            }
            i++;
        }
        if (hasActionable) {
            byte kind = batch.f;
            // Kind 4 marks the dismiss as pending before finishing. A later flushPending, from J0,
            // o0 or kind 5, consumes that mark.
            if (kind == 4) {
                this.dismissPending = true;
                finishPending();
            } else if (kind == 5) {
                flushPending();
            }
        }
    }

    /**
     * The dispatcher may fill parentRef. Without a parent, or when the parent has no context, this
     * controller's own context is attached.
     */
    public final void returnToParent() {
        zx1 parentRef = new zx1();
        ByteDispatcher dispatcher = new ByteDispatcher((byte) 27);
        VarHandle.storeStoreFence();
        NavDispatcher.W(this, dispatcher);
        AbstractNavController parentNav = (AbstractNavController) parentRef.d;
        NavContext context;
        if (parentNav == null || (context = parentNav.context) == null) {
            context = this.context;
        }
        attachContext(context);
    }

    /**
     * Nothing happens when FlowBuilders.L finds no holder. A holder that is found must be a
     * MutableContextHolder or the cast throws.
     */
    public void attachContext(NavContext navContext) {
        ContextHolder holder = (ContextHolder) FlowBuilders.L(this, Defaults.w);
        if (holder != null) {
            ((MutableContextHolder) holder).context = navContext;
        }
    }

    /**
     * The flag starts true and is handed to the dispatched action. The return to the parent runs
     * only if that action leaves it true.
     */
    public final void finishPending() {
        vx1 flag = new vx1();
        flag.d = true;
        FinishAction action = new FinishAction((byte) 1);
        action.pending = flag;
        VarHandle.storeStoreFence();
        NavDispatcher.Y(this, action);
        if (flag.d) {
            returnToParent();
        }
    }

    /**
     * Subclasses may override this. By default every event kind except 3 and 4 counts.
     */
    public boolean isActionable(int event) {
        return event != 3 && event != 4;
    }

    public final void flushPending() {
        if (!this.dismissPending) return;
        // The pending mark is cleared before the q check, so a dismiss arriving while q is false
        // is dropped, not deferred.
        this.dismissPending = false;
        if (!this.q) return;
        zx1 parentRef = new zx1();
        FlushAction action = new FlushAction((byte) 2);
        action.pending = parentRef;
        VarHandle.storeStoreFence();
        NavDispatcher.W(this, action);
        AbstractNavController parentNav = (AbstractNavController) parentRef.d;
        if (parentNav != null) {
            parentNav.returnToParent();
        } else {
            // Without a parent controller, the context is reset to null.
            attachContext(null);
        }
    }

    @Override
    public final void o0() {
        flushPending();
    }

    @Override
    public final long t() {
        NavHost host = this.host;
        if (host == null) {
            // With no host, PaddingDefaults.a is returned and density is never read.
            return PaddingDefaults.a;
        }
        g40 density = ViewFinder.B(this).A;
        int defaultPadding = PaddingDefaults.b;
        // The four values passed to IntCompat.E are density.U of 10, 40, 10 and 40.
        int top = density.U(10.0f);
        int bottom = density.U(40.0f);
        int start = density.U(10.0f);
        int end = density.U(40.0f);
        return IntCompat.E(top, bottom, start, end);
    }
}
