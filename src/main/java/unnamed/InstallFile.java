package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * One install.files entry of a manifest: package path src (a folder when it ends in "/") goes to
 * dest with mode; config marks a file the user may change; replaces lists the SHA-256 of files it
 * may overwrite.
 */
public final class InstallFile {
    public String src;
    public String dest;
    public String mode;
    public boolean config;
    public List replaces;

    @Override
    public final boolean equals(Object other) {
        return other instanceof InstallFile && src.equals(((InstallFile) other).src) && dest.equals(((InstallFile) other).dest)
                && mode.equals(((InstallFile) other).mode) && config == ((InstallFile) other).config && replaces.equals(((InstallFile) other).replaces);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(src, dest, mode, config, replaces);
    }

    @Override
    public final String toString() {
        return "InstallFile(src=" + src + ", dest=" + dest + ", mode=" + mode + ", config=" + config + ", replaces=" + replaces + ")";
    }
}
