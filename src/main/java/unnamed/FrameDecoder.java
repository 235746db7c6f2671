/*
 * Splits a byte stream into checked frames. feed appends incoming bytes to a growable buffer, and
 * nextFrame parses one frame at readPos, returning null while bytes are missing. readPos and
 * writePos bound the unread bytes. Any protocol error sets failed for good, after which feed drops
 * its input and nextFrame throws. nextFrame yields one frame per call, so callers drain it until
 * null after each feed.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.zip.CRC32;
import kotlin.collections.ArraysKt;

public final class FrameDecoder {
   public volatile int maxPayloadSize;
   public byte[] buffer;
   public int readPos;
   public int writePos;
   public boolean failed;

   public FrameDecoder(int maxPayloadSize) {
      this.maxPayloadSize = maxPayloadSize;
      this.buffer = new byte[4096];
   }

   public final void feed(byte[] bytes, int offset, int length) {
      if (this.failed) {
         return;
      }

      int start = this.readPos;
      if (start > 0) {
         int end = this.writePos;
         // Move unread bytes to the front once enough has been consumed.
         if (start == end || start >= this.buffer.length / 2) {
            byte[] buffer = this.buffer;
            System.arraycopy(buffer, start, buffer, 0, end - start);
            this.writePos -= this.readPos;
            this.readPos = 0;
         }
      }

      int needed = this.writePos + length;
      byte[] buffer = this.buffer;
      if (needed > buffer.length) {
         // The buffer grows to twice its size or to exactly what is needed, whichever is larger:
         // writePos 4000 plus 200 bytes in a 4096 buffer gives 8192.
         buffer = Arrays.copyOf(buffer, Math.max(buffer.length << 1, needed));
         this.buffer = buffer;
      }

      System.arraycopy(bytes, offset, buffer, this.writePos, length);
      this.writePos += length;
   }

   /**
    * Returns null until a whole frame is buffered, so call again after the next feed. A bad
    * header or check value marks the decoder failed and throws.
    */
   public final DataRecord nextFrame() throws LinkException {
      if (this.failed) {
         throw new LinkException("the link has already failed");
      }

      int end = this.writePos;
      int start = this.readPos;
      // Header: type, flags, 16-bit stream number, 32-bit payload length; a 32-bit CRC follows the payload.
      if (end - start >= 8) {
         byte[] buffer = this.buffer;
         int type = buffer[start] & 0xff;
         byte rawFlags = buffer[start + 1];
         int flags = rawFlags & 0xff;
         // The stream number is little-endian, so bytes 0x05, 0x01 give 0x0105, which is 261.
         int stream = buffer[start + 2] & 0xff | (buffer[start + 3] & 0xff) << 8;
         start += 4;
         long length = PackageVerifier.readUInt32(buffer, start);
         String error;
         check: {
            // The checks use the header alone, so a bad frame fails as soon as its 8 header bytes
            // arrive. Of the flag bits only 0x02 passes, and only on DATA (type 2) frames, because
            // MSG (type 1) needs flags and stream both zero.
            if (type != 1 && type != 2) {
               error = StringFormat.concat("unknown frame type ", type);
            } else if ((rawFlags & 1) != 0) {
               error = "a compressed payload, which this version does not have";
            } else if ((rawFlags & 0xfc) != 0) {
               error = StringFormat.concat("unknown frame flags ", flags);
            } else {
               if (type == 1) {
                  if (flags != 0) {
                     error = "a MSG frame with flags";
                     break check;
                  }

                  if (stream != 0) {
                     error = "a MSG frame with a stream number";
                     break check;
                  }
               }

               if (type == 2 && stream == 0) {
                  error = "a DATA frame with no stream number";
               } else if (length > this.maxPayloadSize) {
                  error = "a frame of " + length + " bytes; the limit is " + this.maxPayloadSize;
               } else {
                  error = null;
               }
            }
         }

         if (error != null) {
            this.failed = true;
            throw new LinkException(error);
         }

         // The cast is exact because length was already checked against maxPayloadSize, an int.
         int payloadLength = (int)length;
         int checkedLength = payloadLength + 8;
         int available = this.writePos - this.readPos;
         int frameLength = payloadLength + 12;
         // A frame is header, payload and CRC, so a 5-byte payload needs 17 buffered bytes. Until
         // they arrive, the header is parsed again on each call.
         if (available >= frameLength) {
            CRC32 crc = new CRC32();
            // The CRC covers the 8 header bytes and the payload, starting at readPos.
            crc.update(this.buffer, this.readPos, checkedLength);
            if (crc.getValue() != PackageVerifier.readUInt32(this.buffer, this.readPos + checkedLength)) {
               this.failed = true;
               throw new LinkException("a frame whose check value is wrong");
            }

            byte[] source = this.buffer;
            int frameStart = this.readPos;
            int payloadEnd = frameStart + checkedLength;
            ArraysKt.copyOfRangeToIndexCheck(payloadEnd, source.length);
            // The payload is copied out so that later compaction in feed cannot change it.
            byte[] payload = Arrays.copyOfRange(source, frameStart + 8, payloadEnd);
            this.readPos += frameLength;
            DataRecord frame = new DataRecord((byte)0);
            frame.type = type;
            frame.flags = flags;
            frame.streamId = stream;
            frame.payload = payload;
            VarHandle.storeStoreFence();
            return frame;
         }
      }

      return null;
   }
}
