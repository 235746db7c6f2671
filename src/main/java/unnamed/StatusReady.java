package unnamed;

import java.util.Objects;

/** The logs screen's file list, as the head unit's agent listed it (files.list). */
public final class StatusReady extends RefreshStatus {
    public final FileList files;

    public StatusReady(FileList files) {
        this.files = files;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StatusReady && Objects.equals(files, ((StatusReady) other).files);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(files);
    }
}
