/*
 * Serializes char arrays element by element for the PrimitiveArrayCodec base. `collectionSize`
 * reports the array length, `writeContent` encodes the leading elements, and `emptyBuilder`
 * supplies the growable CharBuilder that `readElement` appends each decoded char to.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.CharSerializer;

public final class CharArrayCodec extends PrimitiveArrayCodec {
    public static final CharArrayCodec instance = new CharArrayCodec(CharSerializer.INSTANCE);

    @Override
    public int collectionSize(Object a) {
        char[] chars = (char[])a;
        chars.getClass();
        return chars.length;
    }

    @Override
    public void readElement(CompositeDecoder dec,int index,Object builder) {
        CharBuilder list = (CharBuilder) builder;
        list.getClass();
        char value = dec.decodeCharElement(this.descriptor,index);
        // ensureCapacity is called before the store at position, and position then advances by
        // one.
        PrimitiveArrayBuilder.ensureCapacity(list);
        list.buffer[list.position++] = value;
    }

    @Override
    public void writeContent(CompositeEncoder enc,Object a,int index) {
        char[] value=(char[])a;
        enc.getClass();
        value.getClass();
        // Writes elements 0 to index-1, each under its own position i. An index of 0 writes
        // nothing, and an index beyond the length throws ArrayIndexOutOfBoundsException.
        for(int i=0;i<index;++i) {
            enc.encodeCharElement(this.descriptor,i,value[i]);
        }
    }

    @Override
    public PrimitiveArrayBuilder emptyBuilder() {
        // A new builder starts with room for 10 chars at position 0.
        char[] buffer = new char[10];
        CharBuilder builder = new CharBuilder();
        builder.buffer = buffer;
        builder.position = 0;
        return builder;
    }

    public CharArrayCodec(KSerializer elementSerializer) {
        super(elementSerializer);
    }
}
