/*
 * Reads one entry of a flat binary metadata list held in buffer, where offset picks the entry.
 * getTable points a reusable per-thread MetadataItem at that entry's table, and getCodepoint and
 * toString read its fields through field offsets. Each thread has one MetadataItem shared by all
 * instances, so the next getTable call on that thread repoints a table returned earlier.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointTable {
   public static final ThreadLocal THREAD_CACHE = new ThreadLocal<>();
   public int offset;
   public MetadataHolder buffer;
   public volatile int cacheVersion;

   public final int getCodepoint(int index) {
      FlatTable table = this.getTable();
      // A zero field offset means the field is absent, and 0 is returned. Otherwise index must be
      // below the vector's length, which is not checked here.
      int fieldOffset = table.fieldOffset(16);
      if (fieldOffset != 0) {
         ByteBuffer bytes = table.bytes;
         int vectorPos = fieldOffset + table.position;
         // The vector's start is stored as an offset relative to vectorPos. Its first int is the
         // element count, so elements begin 4 bytes later at 4 bytes each; index 3 sits at start +
         // 4 + 12.
         return bytes.getInt(bytes.getInt(vectorPos) + vectorPos + 4 + (index << 2));
      }

      return 0;
   }

   // Points the thread's cached table at this entry of the metadata list.
   public final MetadataItem getTable() {
      ThreadLocal cache = CodepointTable.THREAD_CACHE;
      MetadataItem item = (MetadataItem)cache.get();
      if (item == null) {
         item = new MetadataItem();
         cache.set(item);
      }

      FlatTable list = this.buffer.metadataList;
      int index = this.offset;
      int listOffset = list.fieldOffset(6);
      if (listOffset != 0) {
         int vectorPos = listOffset + list.position;
         // This uses the same vector walk as getCodepoint. Each element is a relative offset to
         // the entry's table.
         int elementPos = list.bytes.getInt(vectorPos) + vectorPos + 4 + (index << 2);
         int tablePos = list.bytes.getInt(elementPos) + elementPos;
         ByteBuffer bytes = list.bytes;
         item.bytes = bytes;
         if (bytes != null) {
            item.position = tablePos;
            // The table's first int is the distance back to its vtable, whose first short is the
            // vtable size used by field lookups.
            int vtableStart = item.vtableStart = tablePos - bytes.getInt(tablePos);
            item.vtableSize = item.bytes.getShort(vtableStart);
            return item;
         }

         item.position = 0;
         item.vtableStart = 0;
         item.vtableSize = 0;
      }

      return item;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(super.toString());
      builder.append(", id:");
      FlatTable table = this.getTable();
      int idOffset = table.fieldOffset(4);
      int i = 0;
      builder.append(Integer.toHexString(idOffset != 0 ? table.bytes.getInt(idOffset + table.position) : 0));
      builder.append(", codepoints:");
      FlatTable codepoints = this.getTable();
      int listOffset = codepoints.fieldOffset(16);
      int count;
      if (listOffset != 0) {
         int pos = listOffset + codepoints.position;
         int vectorPos = codepoints.bytes.getInt(pos) + pos;
         // The count is the vector's length prefix. Each codepoint is printed in hex followed by a
         // space.
         count = codepoints.bytes.getInt(vectorPos);
      } else {
         count = 0;
      }

      for (; i < count; i++) {
         builder.append(Integer.toHexString(this.getCodepoint(i)));
         builder.append(" ");
      }

      return builder.toString();
   }
}
