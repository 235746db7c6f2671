package unnamed;

public final class BoolArraySerializer extends SerializerBase {
   public static final BoolArraySerializer INSTANCE = new BoolArraySerializer(BooleanSerializers.INSTANCE);

   @Override
   public final int size(Object array) {
      boolean[] values = (boolean[])array;
      return values.length;
   }

   @Override
   public final void readElement(ElementReader reader, int index, Object builder) {
      BoolArrayBuilder arrayBuilder = (BoolArrayBuilder)builder;
      boolean value = reader.decodeBooleanAt(this.descriptor, index);
      ArrayBuilders.reserveOne(arrayBuilder);
      arrayBuilder.items[arrayBuilder.position++] = value;
   }

   public BoolArraySerializer(ValueSerializer elementSerializer) {
      super(elementSerializer);
   }
}
