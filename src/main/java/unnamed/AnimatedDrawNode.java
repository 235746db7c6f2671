/*
 * Draws the content first, then fills the whole area with a color on top. The color is animated
 * through the shared state cache. It targets the state's color while the state is active, and null
 * otherwise. An enabled override source replaces that color, and the result is written back into
 * the state. Nothing extra is drawn when the final color's alpha is zero.
 */
package unnamed;

public final class AnimatedDrawNode extends ModifierNode implements DrawModifier {
    public EnterTransition primaryHolder;
    public ExitTransition secondaryHolder;
    public ColorAnimationState colorState;
    public SharedStateCache stateCache;

    @Override
    public final void draw(ContentDrawScope scope) {
        scope.drawContent();
        SharedStateCache sharedStateCache = this.stateCache;
        TransitionSpecLambda producer = new TransitionSpecLambda(this, (byte) 0);
        ColorAnimationState state = this.colorState;

        StateHandle animatedColor = sharedStateCache.getOrCreate(producer, state.isActive() ? Colors.box(state.color) : null, null, new TransitionSpecLambda(this, (byte) 1));
        ColorAnimationState state1 = this.colorState;
        long color = ((Colors) animatedColor.getValue()).value;
        {
            OverrideColorSource source = state1.source;

            long j = color;
            // An active override replaces the animated color
            if (state1.isOverriding() && ((Boolean) ((ParcelableMutableState) source.enabled).getValue()).booleanValue()) {

                j = ((Colors) ((ParcelableMutableState) source.color).getValue()).value;
            }

            // While overriding, the drawn color is stored back even when the override source is
            // disabled, so state.color follows the animated value.
            if (state1.isOverriding()) {
                state1.color = j;
            }
            if (Colors.alpha(j) != 0.0f) {
                TransitionData a3 = this.primaryHolder.state;
                TransitionData a4 = this.secondaryHolder.state;

                DrawScope.drawRect(scope, j, 0L, 0L, 126);
            }
        }
    }
}
