package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose foundation's ClickableElement (Modifier.clickable): a tap runs onClick. */
public final class ClickableElement implements Modifier {
    public final boolean enabled;
    public final Function0 onClick;

    /** Compose's ClickableElement parameters the stand-in carries but does not use. */
    public InteractionFeed interactionSource;
    public Indication indication;
    public String onClickLabel;
    public DragHandler role;

    public ClickableElement(boolean enabled, Function0 onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }

    /** ClickableElement(interactionSource, indication, useLocalIndication, enabled, onClickLabel, role, onClick) (DragModifier). */
    public ClickableElement(InteractionFeed interactionSource, Indication indication, boolean useLocalIndication, boolean enabled,
            String onClickLabel, DragHandler role, Function0 onClick) {
        this(enabled, onClick);
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.onClickLabel = onClickLabel;
        this.role = role;
    }
}
