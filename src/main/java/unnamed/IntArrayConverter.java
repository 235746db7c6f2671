/*
 * Serializes int arrays through the PrimitiveArrayCodec base, one inline int element at a time
 * against the descriptor. Encoding writes the first size values of the array's storage. Decoding
 * starts from an empty builder with a 10-slot buffer and appends each decoded int at the builder's
 * position.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class IntArrayConverter extends PrimitiveArrayCodec {
    public static final IntArrayConverter INSTANCE = new IntArrayConverter(UIntSerializer.instance);

    public IntArrayConverter(KSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int collectionSize(Object array) {
        // The size is the length of the backing int array.
        return ((UIntArrayValue) array).storage.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object arrayBuilder) {
        UIntArrayBuilder builder = (UIntArrayBuilder) arrayBuilder;
        int value = decoder.decodeInlineElement(descriptor, index).decodeInt();
        // Capacity is ensured first so the buffer has room at position; the position is advanced,
        // and the value goes into the old slot.
        PrimitiveArrayBuilder.ensureCapacity(builder);
        int[] buffer = builder.buffer;
        int position = builder.position;
        builder.position = position + 1;
        buffer[position] = value;
    }

    @Override
    public final PrimitiveArrayBuilder emptyBuilder() {
        int[] buffer = new int[10];
        UIntArrayBuilder builder = new UIntArrayBuilder();
        builder.buffer = buffer;
        builder.position = 0;
        return builder;
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object array, int size) {
        int[] storage = ((UIntArrayValue) array).storage;
        // Writes only the first size elements, so size must not exceed the storage length.
        for (int index = 0; index < size; index++) {
            encoder.encodeInlineElement(descriptor, index).encodeInt(storage[index]);
        }
    }
}
