/*
 * Stand-in for the catalogue server: what a test hands it about one version of a package (its
 * files, requirements, dependencies, flags and notes), from which it builds the package file.
 */
package standin.catalogue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One version of a package. Its files become the package's content (listed in manifest.json's
 * "contents" with size and SHA-256); the agent range goes into "requires", the dependencies into
 * "depends" (manifest and catalogue alike), the notes into the details page's changelog.
 */
public final class VersionSpec {
    public final String version;
    public String released = "2025-01-01";
    /** Content files by path inside the package, in the order they are stored. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    /** The head-unit agent range ("requires": {"agent": ...}), or null for none. */
    public String agentRange;
    /** Dependencies as {id, range}; range null for any version. */
    public final List<String[]> depends = new ArrayList<>();
    public final List<String> flags = new ArrayList<>();
    public final List<String> notes = new ArrayList<>();
    /** install.files entries as {src, dest, mode}; none by default. */
    public final List<String[]> installFiles = new ArrayList<>();
    /** install.reboot ("none", "hmi-restart", "required"), or null to leave it out. */
    public String reboot;
    /** Deflates the content entries; off by default, so a tampered copy keeps the same length. */
    public boolean compress;

    public VersionSpec(String version) {
        this.version = version;
    }

    public VersionSpec released(String released) {
        this.released = released;
        return this;
    }

    public VersionSpec file(String path, byte[] content) {
        files.put(path, content);
        return this;
    }

    public VersionSpec file(String path, String content) {
        return file(path, content.getBytes(StandardCharsets.UTF_8));
    }

    public VersionSpec requiresAgent(String range) {
        this.agentRange = range;
        return this;
    }

    public VersionSpec dependsOn(String id, String range) {
        depends.add(new String[] {id, range});
        return this;
    }

    public VersionSpec flags(String... names) {
        flags.addAll(Arrays.asList(names));
        return this;
    }

    public VersionSpec notes(String... lines) {
        notes.addAll(Arrays.asList(lines));
        return this;
    }

    public VersionSpec install(String src, String dest, String mode) {
        installFiles.add(new String[] {src, dest, mode});
        return this;
    }

    public VersionSpec reboot(String reboot) {
        this.reboot = reboot;
        return this;
    }

    public VersionSpec compress(boolean compress) {
        this.compress = compress;
        return this;
    }
}
