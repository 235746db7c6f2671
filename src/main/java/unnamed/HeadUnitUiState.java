package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The head unit screen's state (HeadUnitViewModel.uiState, StateResolver kind 0): loaded once the
 * head units are read; the head unit's entry (null: not found); the request waiting; the link as
 * the screen shows it; what the agent told (live when connected, else as last known); the packages
 * on the unit; the job running there; why a restart was refused; the agent's autostart setting,
 * whether a switch of it is under way and why the last one failed; closable when the agent can send
 * its files (logs).
 */
public final class HeadUnitUiState {
    public final boolean loaded;
    public final UnitEntry headUnit;
    public final RequestStatus status;
    public final Outcome connection;
    public final RecordedAgentInfo packageInfo;
    public final List apps;
    public final JobView job;
    public final String restartNote;
    public final AutostartState autostart;
    public final boolean switchingAutostart;
    public final String autostartNote;
    public final boolean closable;
    /** A request (status) is under way: the autostart switch waits for it. */
    public final boolean submitting;

    public HeadUnitUiState(boolean loaded, UnitEntry headUnit, RequestStatus status, Outcome connection, RecordedAgentInfo packageInfo, List apps, JobView job,
            String restartNote, AutostartState autostart, boolean switchingAutostart, String autostartNote, boolean closable) {
        this.loaded = loaded;
        this.headUnit = headUnit;
        this.status = status;
        this.connection = connection;
        this.packageInfo = packageInfo;
        this.apps = apps;
        this.job = job;
        this.restartNote = restartNote;
        this.autostart = autostart;
        this.switchingAutostart = switchingAutostart;
        this.autostartNote = autostartNote;
        this.closable = closable;
        this.submitting = status != null;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HeadUnitUiState)) {
            return false;
        }
        HeadUnitUiState that = (HeadUnitUiState) other;
        return loaded == that.loaded && Objects.equals(headUnit, that.headUnit) && status == that.status && Objects.equals(connection, that.connection)
                && Objects.equals(packageInfo, that.packageInfo) && Objects.equals(apps, that.apps) && Objects.equals(job, that.job)
                && Objects.equals(restartNote, that.restartNote) && Objects.equals(autostart, that.autostart) && switchingAutostart == that.switchingAutostart
                && Objects.equals(autostartNote, that.autostartNote) && closable == that.closable;
    }

    @Override
    public int hashCode() {
        return Objects.hash(loaded, headUnit, status, connection, packageInfo, apps, job, restartNote, autostart, switchingAutostart, autostartNote, closable);
    }
}
