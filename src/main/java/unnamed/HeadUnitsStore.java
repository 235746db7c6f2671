package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.io.ByteStreamsKt;
import kotlin.text.Charsets;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * The head units' serializer (androidx.datastore's Serializer for the store ServiceFactory case 5
 * builds): the file is a JSON list of UnitEntry; source is that file, codec the store's
 * coordinator producer. CatalogFileWriter writes the list with json() and serializer.
 */
public final class HeadUnitsStore implements DataSerializer {
    /**
     * Opcode 26 casts its argument to Flag and sets enabled to true.
     */
    public static final Lazy loader = LazyKt.lazy(() -> JsonKt.Json(Json.Default, new ByteDispatcher((byte) 26)));
    /** The list's serializer, typed for CatalogFileWriter's encode of any list. */
    public static final KSerializer<List<?>> serializer;
    public static final List listFormat;
    /** The companion object of the statics above (ServiceFactory touches it first). */
    public static final Object Companion = new Object();
    public Object codec;
    public FileSource source;

    static {
        KSerializer headUnitSerializer = UnitEntry.Companion.serializer();
        headUnitSerializer.getClass();
        serializer = BuiltinSerializersKt.ListSerializer(headUnitSerializer);
        listFormat = EmptyList.INSTANCE;
    }

    /** The store's Json (loader's value). */
    public static Json json() {
        return (Json) loader.getValue();
    }

    public static List readHeadUnits(FileInputStream fileInputStream) {
        try {
            try {
                Json jsonFormat = json();
                KSerializer listSerializer = serializer;
                // The buffer starts at the stream's available() estimate, but never below 8192
                // bytes.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, fileInputStream.available()));
                ByteStreamsKt.copyTo(fileInputStream, byteArrayOutputStream, 8192);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                byteArray.getClass();
                // The whole file is read into memory and decoded as UTF-8 before parsing.
                return (List) jsonFormat.decodeFromString(listSerializer, new String(byteArray, Charsets.UTF_8));
            } catch (SerializationException e) {
                // Only decode failures become UnsupportedFileException; I/O errors pass through
                // unchanged.
                throw new UnsupportedFileException("The head units file is not one this version can read", e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** The head units in the file; none while there is no file. */
    @Override
    public List readFrom() {
        FileInputStream in = source.open();
        if (in == null) {
            return listFormat;
        }
        try (in) {
            return readHeadUnits(in);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
