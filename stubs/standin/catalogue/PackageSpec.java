/*
 * Stand-in for the catalogue server: what a test hands it about one package (its catalogue entry,
 * its details page and its versions).
 */
package standin.catalogue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One package of the stand-in catalogue. The entry in index.json takes id, name, summary, author,
 * category, icon and the versions; the details page takes description, homepage, screenshots and
 * the versions' notes as its changelog. A community package goes into index.json's "community"
 * array, its versions carry the catalogue's signature and its files have no manifest.sig.
 */
public final class PackageSpec {
    public final String id;
    public String name;
    public String summary = "";
    public String author = "Stand-in developer";
    public String category = "Tools";
    public String icon;
    public String description = "";
    public String homepage;
    public final List<String> screenshots = new ArrayList<>();
    public boolean community;
    public final List<VersionSpec> versions = new ArrayList<>();

    public PackageSpec(String id) {
        this.id = id;
        this.name = id;
    }

    public PackageSpec name(String name) {
        this.name = name;
        return this;
    }

    public PackageSpec summary(String summary) {
        this.summary = summary;
        return this;
    }

    public PackageSpec author(String author) {
        this.author = author;
        return this;
    }

    public PackageSpec category(String category) {
        this.category = category;
        return this;
    }

    /** The icon field as written into index.json (left null when not set). */
    public PackageSpec icon(String icon) {
        this.icon = icon;
        return this;
    }

    public PackageSpec description(String description) {
        this.description = description;
        return this;
    }

    public PackageSpec homepage(String homepage) {
        this.homepage = homepage;
        return this;
    }

    public PackageSpec screenshots(String... urls) {
        screenshots.addAll(Arrays.asList(urls));
        return this;
    }

    /** Lists the package among the community entries instead of the managed ones. */
    public PackageSpec community(boolean community) {
        this.community = community;
        return this;
    }

    /** Adds a version; index.json lists them in the order they are added. */
    public PackageSpec version(VersionSpec version) {
        versions.add(version);
        return this;
    }

    public VersionSpec findVersion(String version) {
        for (VersionSpec v : versions) {
            if (v.version.equals(version)) {
                return v;
            }
        }
        throw new IllegalArgumentException(id + " has no version " + version);
    }
}
