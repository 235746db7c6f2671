package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

/**
 * A descriptor-builder block (kotlinx's buildSerialDescriptor { ... }) chosen by kind. Kind 11, the
 * one SwitchTask builds: the object serializer's descriptor takes target's annotations.
 */
public final class LinkageUrlProvider implements Function1 {
    public final byte kind;
    public ElementSource target;

    public LinkageUrlProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        if (kind != 11) {
            Errors.noWhenBranchMatched();
        }
        ((ClassSerialDescriptorBuilder) builder).setAnnotations(target.annotations);
        return Unit.INSTANCE;
    }
}
