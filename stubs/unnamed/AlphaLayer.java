package unnamed;

import kotlin.jvm.functions.Function1;

/** A graphics-layer element whose block sets the layer's alpha (carried; the stand-in toolkit has no layers). */
public final class AlphaLayer implements Modifier {
    public Function1 block;
}
