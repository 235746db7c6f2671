package unnamed;

import java.io.File;
import java.util.Objects;
import java.util.Set;

/**
 * The logs screen's state (LogsViewModel.result, ScreenStateLoader case 3): the app and its
 * name; whether the head unit is connected and its agent can send files (connected); the file
 * list's status, the files picked, whether it is loading; the last result for this app (an
 * ExportResult); and the bundle to offer for sharing (localApk).
 */
public final class LogsUiState {
    public final String packageName;
    public final String appLabel;
    public final boolean connected;
    public final RefreshStatus status;
    public final Set selection;
    public final boolean refreshing;
    public final ContentSource result;
    public final File localApk;

    public LogsUiState(String packageName, String appLabel, boolean connected, RefreshStatus status, Set selection, boolean refreshing, ContentSource result, File localApk) {
        this.packageName = packageName;
        this.appLabel = appLabel;
        this.connected = connected;
        this.status = status;
        this.selection = selection;
        this.refreshing = refreshing;
        this.result = result;
        this.localApk = localApk;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LogsUiState)) {
            return false;
        }
        LogsUiState that = (LogsUiState) other;
        return Objects.equals(packageName, that.packageName) && Objects.equals(appLabel, that.appLabel) && connected == that.connected
                && Objects.equals(status, that.status) && Objects.equals(selection, that.selection) && refreshing == that.refreshing
                && Objects.equals(result, that.result) && Objects.equals(localApk, that.localApk);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, appLabel, connected, status, selection, refreshing, result, localApk);
    }
}
