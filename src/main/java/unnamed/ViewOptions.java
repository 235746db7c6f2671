package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The install screen's state (InstallViewModel.uiState, StateResolver kind 1): the plan's phase;
 * the job started from it (while it is this screen's); whether the head unit is connected; package
 * names by id (the catalogue's, overridden by the head unit's); whether packages are being
 * downloaded; the ViewState flags (busy, forced, download failure); and, after the agent updated
 * itself, the packages the new agent now runs (rows).
 */
public final class ViewOptions {
    public final SessionPhase phase;
    public final JobView job;
    public final boolean connected;
    public final Map<String, String> names;
    public final boolean fetching;
    public final boolean busy;
    public final boolean forced;
    public final String downloadError;
    public final List rows;

    public ViewOptions(SessionPhase phase, JobView job, boolean connected, Map<String, String> names, boolean fetching, boolean busy, boolean forced,
            String downloadError, List rows) {
        this.phase = phase;
        this.job = job;
        this.connected = connected;
        this.names = names;
        this.fetching = fetching;
        this.busy = busy;
        this.forced = forced;
        this.downloadError = downloadError;
        this.rows = rows;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ViewOptions)) {
            return false;
        }
        ViewOptions that = (ViewOptions) other;
        return Objects.equals(phase, that.phase) && Objects.equals(job, that.job) && connected == that.connected && Objects.equals(names, that.names)
                && fetching == that.fetching && busy == that.busy && forced == that.forced && Objects.equals(downloadError, that.downloadError)
                && Objects.equals(rows, that.rows);
    }

    @Override
    public int hashCode() {
        return Objects.hash(phase, job, connected, names, fetching, busy, forced, downloadError, rows);
    }
}
