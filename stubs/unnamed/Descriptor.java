package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * Stand-in for kotlinx.serialization's SerialDescriptorImpl (internal), the descriptor that
 * buildSerialDescriptor makes, as ProducerTask reads it: its type parameters (args), and its hash
 * code, computed once from them (ProducerTask kind 15). build is buildSerialDescriptor, and
 * buildClassSerialDescriptor for StructureKind.CLASS (kinds 2 and 12 build theirs with it).
 */
public final class Descriptor extends ForwardingDescriptor {
    private final SerialDescriptor original;
    public final SerialDescriptor[] args;
    private final Lazy hashCode;

    private Descriptor(SerialDescriptor original, SerialDescriptor[] args) {
        this.original = original;
        this.args = args;
        ProducerTask hash = new ProducerTask((byte) 15);
        hash.payload = this;
        this.hashCode = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, hash);
    }

    public static Descriptor build(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, Function1 builderAction) {
        SerialDescriptor built = kind == StructureKind.CLASS.INSTANCE
                ? SerialDescriptorsKt.buildClassSerialDescriptor(serialName, typeParameters, builderAction)
                : SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builderAction);
        return new Descriptor(built, typeParameters);
    }

    @Override
    protected SerialDescriptor delegate() {
        return original;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Descriptor && original.equals(((Descriptor) other).original);
    }

    @Override
    public int hashCode() {
        return (Integer) hashCode.getValue();
    }

    @Override
    public String toString() {
        return original.toString();
    }
}
