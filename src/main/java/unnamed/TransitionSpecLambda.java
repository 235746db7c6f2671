package unnamed;

/**
 * Kind 0 maps a transition segment to its animation spec; any other kind maps an enter/exit state
 * to a boxed colour.
 */
public final class TransitionSpecLambda extends Lambda implements ContentSlot {
    public final byte kind;
    public final AnimatedDrawNode node;

    public TransitionSpecLambda(AnimatedDrawNode node, byte b) {
        super(1);
        this.kind = b;
        this.node = node;
    }

    @Override
    public final Object invoke(Object p0) {
        byte b = this.kind;
        AnimatedDrawNode node = this.node;
        switch (b) {
            case 0:
                {
                    TransitionSegment segment = (TransitionSegment) p0;
                    EnterExitState preEnter = EnterExitState.PreEnter;
                    EnterExitState visible = EnterExitState.Visible;
                    AnimationSpec spec;
                    // Enter, exit and any other segment all resolve to AnimationSpecs.DEFAULT, so
                    // the direction does not change the spec.
                    if (segment.isTransitioningTo(preEnter, visible)) {
                        TransitionData enterData = node.enter.data;
                        spec = AnimationSpecs.DEFAULT;
                    } else if (segment.isTransitioningTo(visible, EnterExitState.PostExit)) {
                        TransitionData exitData = node.exit.data;
                        spec = AnimationSpecs.DEFAULT;
                    } else {
                        spec = AnimationSpecs.DEFAULT;
                    }
                    return spec;
                }
            default:
                {
                    // Ordinals 0 and 1 give UNSPECIFIED and ordinal 2 gives the node's tint
                    // colour. Any other ordinal reaches noWhenBranchMatched and returns null.
                    int ordinal = ((EnterExitState) p0).ordinal();
                    long color;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Failures.noWhenBranchMatched();
                                return null;
                            }
                            TransitionData exitData = node.exit.data;
                            color = node.tint.color;
                        } else {
                            TransitionData enterData = node.enter.data;
                            TransitionData exitData = node.exit.data;
                            color = ColorValue.UNSPECIFIED;
                        }
                    } else {
                        TransitionData enterData = node.enter.data;
                        color = ColorValue.UNSPECIFIED;
                    }
                    return ColorValue.box(color);
                }
        }
    }
}
