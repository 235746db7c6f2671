/*
 * Serializes boolean arrays for kotlinx.serialization on top of PrimitiveArrayCodec. Decoding
 * appends each element to a BoolArrayBuilder made by emptyBuilder, and encoding writes the first
 * size values with their indexes.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;

public final class BoolArraySerializer extends PrimitiveArrayCodec {
   public static final BoolArraySerializer INSTANCE = new BoolArraySerializer(BooleanSerializer.INSTANCE);

   @Override
   public final int collectionSize(Object array) {
      boolean[] values = (boolean[])array;
      return values.length;
   }

   @Override
   public final void readElement(CompositeDecoder reader, int index, Object builder) {
      BoolArrayBuilder arrayBuilder = (BoolArrayBuilder)builder;
      boolean value = reader.decodeBooleanElement(this.descriptor, index);
      PrimitiveArrayBuilder.ensureCapacity(arrayBuilder);
      arrayBuilder.items[arrayBuilder.position++] = value;
   }

   // Writing and the empty builder were missing, so the serializer could only read.
   @Override
   public final void writeContent(CompositeEncoder encoder, Object array, int size) {
      boolean[] values = (boolean[])array;
      for (int i = 0; i < size; ++i) {
         encoder.encodeBooleanElement(this.descriptor, i, values[i]);
      }
   }

   @Override
   public final PrimitiveArrayBuilder emptyBuilder() {
      BoolArrayBuilder builder = new BoolArrayBuilder();
      builder.items = new boolean[10];
      builder.position = 0;
      return builder;
   }

   public BoolArraySerializer(KSerializer elementSerializer) {
      super(elementSerializer);
   }
}
