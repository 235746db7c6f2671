package unnamed;

import java.util.zip.CRC32;

/** Encodes one frame of the head-unit link, the form FrameDecoder reads back. */
public final class FrameCodec {
    private FrameCodec() {
    }

    /**
     * An 8-byte header (type, flags, stream LE16, payload length LE32), length bytes of payload
     * from offset, and the CRC32 (LE32) of header and payload.
     */
    public static byte[] encode(int type, int flags, int stream, byte[] payload, int offset, int length) {
        byte[] frame = new byte[length + 12];
        frame[0] = (byte) type;
        frame[1] = (byte) flags;
        frame[2] = (byte) stream;
        frame[3] = (byte) (stream >>> 8);
        putUInt32(frame, 4, length);
        System.arraycopy(payload, offset, frame, 8, length);
        CRC32 crc = new CRC32();
        crc.update(frame, 0, length + 8);
        putUInt32(frame, length + 8, crc.getValue());
        return frame;
    }

    private static void putUInt32(byte[] bytes, int at, long value) {
        for (int i = 0; i < 4; i++) {
            bytes[at + i] = (byte) (value >>> (8 * i));
        }
    }
}
