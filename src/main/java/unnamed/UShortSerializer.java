/*
 * Serializes an UnsignedShort as an inline kotlin.UShort value whose payload is written and read
 * as a signed short, so its 16 bits pass through unchanged.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.InlineClassDescriptorKt;
import kotlinx.serialization.internal.ShortSerializer;

public final class UShortSerializer implements KSerializer {
    public static final UShortSerializer INSTANCE = new UShortSerializer();
    /**
     * Wraps the short serializer as an inline primitive descriptor, so formats see the short
     * encoding under the kotlin.UShort name.
     */
    public static final SerialDescriptor DESCRIPTOR = InlineClassDescriptorKt.InlinePrimitiveDescriptor("kotlin.UShort", ShortSerializer.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        // Decoding through decodeInline with the descriptor lets a format handle the inline class
        // before the short is read.
        short value = decoder.decodeInline(DESCRIPTOR).decodeShort();
        UnsignedShort uShort = new UnsignedShort();
        uShort.value = value;
        // Orders the value store before the new object is returned.
        VarHandle.storeStoreFence();
        return uShort;
    }

    @Override
    public final void serialize(Encoder encoder, Object unsignedShort) {
        // Casts the argument to UnsignedShort; any other type throws a ClassCastException.
        short value = ((UnsignedShort) unsignedShort).value;
        encoder.encodeInline(DESCRIPTOR).encodeShort(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
