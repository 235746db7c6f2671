/*
 * Holds the per-state lambdas for an AnimatedDrawNode, chosen by kind: kind 0 maps a transition
 * segment to an animation spec, and any other kind maps an EnterExitState to a boxed colour. Both
 * read the node passed in at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TransitionSpecLambda extends Lambda implements Function1 {
    public final byte kind;
    public final AnimatedDrawNode node;

    /**
     * super(1) records the lambda's arity of one parameter for the Kotlin Lambda base class.
     */
    public TransitionSpecLambda(AnimatedDrawNode node, byte kind) {
        super(1);
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke(Object p0) {
        byte kind = this.kind;
        AnimatedDrawNode node = this.node;
        switch (kind) {
            case 0:
                {
                    TransitionSegment segment = (TransitionSegment) p0;
                    // Segments are recognised by their start and end states.
                    EnterExitState preEnter = EnterExitState.PreEnter;
                    EnterExitState visible = EnterExitState.Visible;
                    ItemSource spec;
                    // Enter, exit and any other segment all resolve to ItemSource.DEFAULT, so
                    // the direction does not change the spec.
                    if (segment.isTransitioningTo(preEnter, visible)) {
                        TransitionData enterData = node.primaryHolder.state;
                        spec = ItemSource.DEFAULT;
                    } else if (segment.isTransitioningTo(visible, EnterExitState.PostExit)) {
                        TransitionData exitData = node.secondaryHolder.state;
                        spec = ItemSource.DEFAULT;
                    } else {
                        spec = ItemSource.DEFAULT;
                    }
                    return spec;
                }
            default:
                {
                    // Ordinals 0 and 1 give an unspecified colour and ordinal 2 gives the node's
                    // current colour state; any other ordinal calls Errors.noWhenBranchMatched and
                    // returns null.
                    int ordinal = ((EnterExitState) p0).ordinal();
                    long color;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Errors.noWhenBranchMatched();
                                return null;
                            }
                            TransitionData exitData = node.secondaryHolder.state;
                            color = node.colorState.color;
                        } else {
                            TransitionData enterData = node.primaryHolder.state;
                            TransitionData exitData = node.secondaryHolder.state;
                            color = Colors.UNSPECIFIED;
                        }
                    } else {
                        TransitionData enterData = node.primaryHolder.state;
                        color = Colors.UNSPECIFIED;
                    }
                    // Boxes the long colour into an object, because invoke must return one.
                    return Colors.box(color);
                }
        }
    }
}
