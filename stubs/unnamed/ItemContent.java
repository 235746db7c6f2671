package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One item of Crossfade (ItemContent): content for item, at full alpha once the transition shows it.
 * The stand-in toolkit has no alpha, so the item is composed as it is.
 */
public final class ItemContent implements Function2 {
    public final Transition transition;
    public final ItemSource animationSpec;
    public final Object item;
    public final Function3 content;

    public ItemContent(Transition transition, ItemSource animationSpec, Object item, Function3 content) {
        this.transition = transition;
        this.animationSpec = animationSpec;
        this.item = item;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content.invoke(item, composer, 0);
        return Unit.INSTANCE;
    }
}
