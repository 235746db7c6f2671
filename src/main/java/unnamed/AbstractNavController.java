package unnamed;

import android.view.PointerIcon;
import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.jvm.internal.Ref;

public abstract class AbstractNavController extends ModifierNode implements TraversableNode, PointerInputModifierNode, CompositionLocalConsumerModifierNode {
    public DpTouchBoundsExpansion host;
    public PointerIcon context;
    public boolean dismissPending;

    public AbstractNavController(PointerIcon navContext, DpTouchBoundsExpansion host) {
        this.host = host;
        this.context = navContext;
    }

    @Override
    public final void onCancelPointerInput() {
        flushPending();
    }

    /**
     * Only the Main pass is handled. The batch needs at least one event that isActionable accepts
     * before kind 4 or 5 has any effect.
     */
    @Override
    public final void onPointerEvent(PointerEvent batch, PointerEventPass type, long timestamp) {
        if (type != PointerEventPass.Main) return;
        List events = batch.changes;
        boolean hasActionable = false;
        int i = 0;
        int size = events.size();
        while (i < size) {
            if (isActionable(((PointerInputChange) events.get(i)).type)) {
                hasActionable = true;
                break;
            }
            i++;
        }
        if (hasActionable) {
            byte kind = batch.type;
            // Kind 4 marks the dismiss as pending before finishing. A later flushPending, from
            // onCancelPointerInput, onDetach or kind 5, consumes that mark.
            if (kind == 4) {
                this.dismissPending = true;
                finishPending();
            } else if (kind == 5) {
                flushPending();
            }
        }
    }

    /**
     * The ancestors' visitor (ByteDispatcher kind 27) picks none of them, so parentRef stays empty.
     * Without a parent, or when the parent has no context, this controller's own context is attached.
     */
    public final void returnToParent() {
        Ref.ObjectRef parentRef = new Ref.ObjectRef();
        ByteDispatcher dispatcher = new ByteDispatcher((byte) 27);
        VarHandle.storeStoreFence();
        TraversableNode.traverseAncestors(this, dispatcher);
        AbstractNavController parentNav = (AbstractNavController) parentRef.element;
        PointerIcon context;
        if (parentNav == null || (context = parentNav.context) == null) {
            context = this.context;
        }
        attachContext(context);
    }

    /**
     * Nothing happens when ViewFinder.currentValueOf finds no holder. A holder that is found must be a
     * PointerIconService or the cast throws.
     */
    public void attachContext(PointerIcon navContext) {
        PointerIconService holder = (PointerIconService) ViewFinder.currentValueOf(this, PointerIconService.LOCAL);
        if (holder != null) {
            holder.icon = navContext;
        }
    }

    /**
     * The flag starts true and is handed to the dispatched action. The return to the parent runs
     * only if that action leaves it true.
     */
    public final void finishPending() {
        Ref.BooleanRef flag = new Ref.BooleanRef();
        flag.element = true;
        FinishAction action = new FinishAction((byte) 1);
        action.pending = flag;
        VarHandle.storeStoreFence();
        TraversableNode.traverseDescendants(this, action);
        if (flag.element) {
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
        // The pending mark is cleared before the attached check, so a dismiss arriving while not attached
        // is dropped, not deferred.
        this.dismissPending = false;
        if (!this.attached) return;
        Ref.ObjectRef parentRef = new Ref.ObjectRef();
        FlushAction action = new FlushAction((byte) 2);
        action.pending = parentRef;
        VarHandle.storeStoreFence();
        TraversableNode.traverseAncestors(this, action);
        AbstractNavController parentNav = (AbstractNavController) parentRef.element;
        if (parentNav != null) {
            parentNav.returnToParent();
        } else {
            // Without a parent controller, the context is reset to null.
            attachContext(null);
        }
    }

    @Override
    public final void onDetach() {
        flushPending();
    }

    @Override
    public final long getTouchBoundsExpansion() {
        DpTouchBoundsExpansion host = this.host;
        if (host == null) {
            // With no host, TouchBoundsExpansion.NONE is returned and density is never read.
            return TouchBoundsExpansion.NONE;
        }
        MeasureScope density = ViewFinder.requireLayoutNode(this);
        int defaultPadding = TouchBoundsExpansion.typeTag;
        // The four values passed to TouchBoundsExpansion.pack are density.roundToPx of 10, 40, 10 and 40.
        int top = density.roundToPx(10.0f);
        int bottom = density.roundToPx(40.0f);
        int start = density.roundToPx(10.0f);
        int end = density.roundToPx(40.0f);
        return TouchBoundsExpansion.pack(top, bottom, start, end);
    }
}
