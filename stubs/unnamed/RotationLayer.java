package unnamed;

import kotlin.jvm.functions.Function1;

/** A graphics-layer element whose block sets the layer's rotation (carried; the stand-in toolkit has no layers). */
public final class RotationLayer implements Modifier {
    public Function1 block;
}
