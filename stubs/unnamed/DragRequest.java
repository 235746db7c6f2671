package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The composed factory of Modifier.clickable with an indication and no interaction source
 * (DragRequest): remembers an interaction source and makes the clickable element with it.
 */
public final class DragRequest implements Function3 {
    public Indication indication;
    public boolean enabled;
    public DragHandler role;
    public Function0 onClick;

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        Composer c = (Composer) composer;
        InteractionFeed source = (InteractionFeed) c.remember(InteractionSources::create);
        return IndicationOps.apply((Modifier) modifier, source, indication)
                .then(new ClickableElement(source, null, false, enabled, null, role, onClick));
    }
}
