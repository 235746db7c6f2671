package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * The head-units file as the store's serializer reads it (kind 1): open() gives a stream over it,
 * or null while there is no file yet.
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
