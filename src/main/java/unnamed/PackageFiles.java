package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.serialization.json.Json;

/**
 * The packages stored on the phone, in directory: each as <fileName>.nbtpkg (the package file),
 * <fileName>.manifest (its manifest's bytes) and <fileName>.json (its InstalledPackage record);
 * installed holds the records, sorted by order; paths is its read-only view; events completes once
 * refresh has read them.
 */
public final class PackageFiles {
    public File directory;
    public CoroutineDispatcher dispatcher;
    public MutableStateFlow installed;
    public StateFlow paths;
    public CompletableDeferred events;
    public static final Lazy fileLayout = LazyKt.lazy(new LazyInitializer((byte) 23));
    public static final Comparator order = ComparisonsKt.compareBy(
        new LazyInitializer((byte) 24),
        new LazyInitializer((byte) 25)
    );

    /**
     * For an entry named demo this gives directory/demo.nbtpkg. A null entry throws
     * NullPointerException.
     */
    public final File packageFile(InstalledPackage entry) {
        entry.getClass();
        return new File(this.directory, entry.fileName + ".nbtpkg");
    }

    /**
     * This shares the entry name with packageFile, so demo.manifest sits beside demo.nbtpkg.
     */
    public final File manifestFile(InstalledPackage entry) {
        return new File(this.directory, entry.fileName + ".manifest");
    }

    /**
     * Reads the records of the stored packages into installed: every <fileName>.json whose package
     * file is there, sorted by order. A record that can't be read is left out.
     */
    public final void refresh() {
        ArrayList records = new ArrayList();
        File[] names = directory.listFiles((dir, name) -> name.endsWith(".json"));
        for (File record : names == null ? new File[0] : names) {
            try {
                InstalledPackage stored = (InstalledPackage) ((Json) fileLayout.getValue()).decodeFromString(
                        InstalledPackage.Companion.serializer(), FilesKt.readText(record, Charsets.UTF_8));
                if (packageFile(stored).isFile()) {
                    records.add(stored);
                }
            } catch (IllegalArgumentException e) {
                // not a record this version of the app can read
            }
        }
        records.sort(order);
        installed.setValue(records);
        if (events != null) {
            events.complete(Unit.INSTANCE);
        }
    }
}
