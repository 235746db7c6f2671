package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The package details screen's state (PackageDetailsViewModel.info, ScreenStateLoader case 0): loading
 * while there is neither a catalogue nor a load error; the package (null: not in the catalogue);
 * the catalogue's name; its dependencies (PackageRow); its description as loaded (details:
 * NoSelection, or the loader's loading / loaded / error state); the download card (download).
 */
public final class CatalogueLoad {
    public final boolean loading;
    public final CataloguePackage pkg;
    public final String sourceName;
    public final List dependencies;
    public final Object details;
    public final DownloadState download;

    public CatalogueLoad(boolean loading, CataloguePackage pkg, String sourceName, List dependencies, Object details, DownloadState download) {
        this.loading = loading;
        this.pkg = pkg;
        this.sourceName = sourceName;
        this.dependencies = dependencies;
        this.details = details;
        this.download = download;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CatalogueLoad)) {
            return false;
        }
        CatalogueLoad that = (CatalogueLoad) other;
        return loading == that.loading && Objects.equals(pkg, that.pkg) && Objects.equals(sourceName, that.sourceName) && Objects.equals(dependencies, that.dependencies)
                && Objects.equals(details, that.details) && Objects.equals(download, that.download);
    }

    @Override
    public int hashCode() {
        return Objects.hash(loading, pkg, sourceName, dependencies, details, download);
    }
}
