package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for kotlin.io's ExposingBufferByteArrayOutputStream (package-private in the stdlib):
 * a ByteArrayOutputStream whose buffer File.readBytes copies from without a second copy.
 */
public final class ExposingBufferByteArrayOutputStream extends ByteArrayOutputStream {
    public ExposingBufferByteArrayOutputStream(int size) {
        super(size);
    }

    public byte[] getBuffer() {
        return buf;
    }
}
