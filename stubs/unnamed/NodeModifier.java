package unnamed;

import kotlin.jvm.functions.Function1;

/** A modifier element whose node runs block (carried; AbstractStructureDecoder.withNodeModifier). */
public final class NodeModifier implements Modifier {
    public Function1 block;
}
