package unnamed;

import java.io.File;

public final class PackageFiles {
    public File directory;
    public fy manifestReader;
    public StateHolder installer;
    public ReadOnlyFlow paths;
    public ToggleState store;
    public static final sx0 fileLayout = Lazies.a(new LazyInitializer((byte) 23));
    public static final ValueHolder serializer = AbstractStructureDecoder.b0(
        new LazyInitializer((byte) 24),
        new LazyInitializer((byte) 25)
    );

    /**
     * For an entry named demo this gives directory/demo.nbtpkg. A null entry throws
     * NullPointerException.
     */
    public final File packageFile(PackageEntry entry) {
        entry.getClass();
        return new File(this.directory, entry.name + ".nbtpkg");
    }

    /**
     * This shares the entry name with packageFile, so demo.manifest sits beside demo.nbtpkg.
     */
    public final File manifestFile(PackageEntry entry) {
        return new File(this.directory, entry.name + ".manifest");
    }
}
