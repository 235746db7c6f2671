package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose foundation's ClickableElement (Modifier.clickable): a tap runs onClick. */
public final class ClickableElement implements Modifier {
    public final boolean enabled;
    public final Function0 onClick;

    public ClickableElement(boolean enabled, Function0 onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
