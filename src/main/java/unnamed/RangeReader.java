package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.MessageDigest;

/**
 * Reads a byte range [start, end) of a file in order, through a buffer, passing every byte read or
 * skipped through digest (when given). position is the file offset reached. I/O failures are
 * thrown undeclared.
 */
public final class RangeReader {
    private final RandomAccessFile file;
    private final long end;
    private final MessageDigest digest;
    public long position;
    public final byte[] buffer = new byte[65536];
    /** Where in buffer the bytes of the last fillBuffer start (always 0). */
    public int bufferOffset;

    public RangeReader(RandomAccessFile file, long start, long end, MessageDigest digest) {
        this.file = file;
        this.position = start;
        this.end = end;
        this.digest = digest;
    }

    public final void readFully(byte[] target) {
        if (position + target.length > end) {
            throw sneakyThrow(new EOFException());
        }
        try {
            file.seek(position);
            file.readFully(target);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        position += target.length;
        if (digest != null) {
            digest.update(target);
        }
    }

    public final void skip(long count) {
        while (count > 0) {
            int read = fillBuffer(count);
            if (read == 0) {
                throw sneakyThrow(new EOFException());
            }
            count -= read;
        }
    }

    /** Reads up to min(limit, buffer size) bytes into buffer; 0 at the end of the range or file. */
    public final int fillBuffer(long limit) {
        int wanted = (int) Math.min(Math.min(limit, buffer.length), end - position);
        if (wanted <= 0) {
            return 0;
        }
        int read;
        try {
            file.seek(position);
            read = file.read(buffer, 0, wanted);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        if (read <= 0) {
            return 0;
        }
        position += read;
        bufferOffset = 0;
        if (digest != null) {
            digest.update(buffer, 0, read);
        }
        return read;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
