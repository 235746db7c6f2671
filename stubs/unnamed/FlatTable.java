/**
 * Stand-in for the FlatBuffers Table base that androidx.emoji2 reads its metadata through: a
 * table at position in bytes, with its vtable at vtableStart holding vtableSize bytes.
 */
package unnamed;

import java.nio.ByteBuffer;

public class FlatTable {
    public ByteBuffer bytes;
    public int position;
    public int vtableStart;
    public int vtableSize;

    /**
     * The offset of the field whose vtable entry is at vtableOffset, relative to position; 0 when
     * the vtable is too short to hold that field (the field is absent).
     */
    public final int fieldOffset(int vtableOffset) {
        return vtableOffset < this.vtableSize ? this.bytes.getShort(this.vtableStart + vtableOffset) : 0;
    }
}
