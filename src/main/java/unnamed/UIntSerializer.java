/*
 * kotlinx serializer for an unsigned-int wrapper. The value travels as a plain Int under an inline
 * primitive descriptor named "kotlin.UInt". `deserialize` reads that int into a new UIntValue, and
 * `serialize` writes its data back the same way.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.InlineClassDescriptorKt;
import kotlinx.serialization.internal.IntSerializer;

public final class UIntSerializer implements KSerializer {
    public static final UIntSerializer instance = new UIntSerializer();
    public static final SerialDescriptor descriptor;
    static {
        descriptor = InlineClassDescriptorKt.InlinePrimitiveDescriptor("kotlin.UInt", IntSerializer.INSTANCE);
    }

    @Override
    public Object deserialize(Decoder dec) {
        // The bits are taken as they are: a decoded -1 becomes data -1, which has the same bits as
        // the unsigned maximum 4294967295.
        int value = dec.decodeInline(descriptor).decodeInt();
        UIntValue result = new UIntValue();
        result.data = value;
        // The fence keeps the data store ordered before the result is returned and published.
        VarHandle.storeStoreFence();
        return result;
    }

    @Override
    public void serialize(Encoder enc, Object value) {
        int data = ((UIntValue)value).data;
        enc.encodeInline(descriptor).encodeInt(data);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
