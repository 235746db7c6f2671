package unnamed;

/** Compose animation's updateTransition(targetState, label) (SlotLayout.transition). */
public final class SlotLayout {
    private SlotLayout() {
    }

    public static Transition transition(Object targetState, String label, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(2029166765);
        Transition transition = (Transition) composer.remember(() -> new Transition(targetState, label));
        if (!java.util.Objects.equals(transition.targetState.getValue(), targetState)) {
            transition.animateTo(targetState);
        }
        // Unlike Compose's updateTransition, no effect here disposes the transition when it leaves
        // the composition.
        composer.end(false);
        return transition;
    }
}
