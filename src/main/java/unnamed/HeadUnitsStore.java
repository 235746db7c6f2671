package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.util.List;
import kotlin.Lazy;
import kotlin.text.Charsets;

public final class HeadUnitsStore {
    /**
     * Opcode 26 casts its argument to Flag and sets enabled to true.
     */
    public static final Lazy loader = Lazies.build(new ByteDispatcher((byte) 26));
    public static final ListSerializer serializer;
    public static final CollectionUtils listFormat;

    static {
        ValueSerializer headUnitSerializer = HeadUnit.Companion.serializer();
        headUnitSerializer.getClass();
        serializer = new ListSerializer(headUnitSerializer);
        listFormat = CollectionUtils.DEFAULT;
    }

    public static List readHeadUnits(FileInputStream fileInputStream) {
        try {
            try {
                JsonFormat jsonFormat = loader;
                ListSerializer listSerializer = serializer;
                // The buffer starts at the stream's available() estimate, but never below 8192
                // bytes.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, fileInputStream.available()));
                Collections2.copy(fileInputStream, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                byteArray.getClass();
                // The whole file is read into memory and decoded as UTF-8 before parsing.
                return (List) jsonFormat.decode(listSerializer, new String(byteArray, Charsets.UTF_8));
            } catch (DecodeException e) {
                // Only decode failures become UnsupportedFileException; I/O errors pass through
                // unchanged.
                throw new UnsupportedFileException("The head units file is not one this version can read", e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
