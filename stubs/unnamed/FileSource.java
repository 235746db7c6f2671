package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * A head-units file (kind 1): as the store's serializer reads it, open() gives a stream over it,
 * or null while there is no file yet; as the store writes, CatalogFileWriter writes its file.
 */
public final class FileSource {
    public final byte kind;
    public File file;

    public FileSource(byte kind) {
        this.kind = kind;
    }

    public FileInputStream open() {
        try {
            return new FileInputStream(file);
        } catch (FileNotFoundException missing) {
            return null;
        }
    }
}
