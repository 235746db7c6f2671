package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

/**
 * The head-units list's connection menu state (ScreenStateLoader case 2 builds it as ScreenUiState):
 * the unit the link is about, the link's phase and status line, whether the phone could connect
 * to it (retryAvailable: it has a Bluetooth serial endpoint), the other units that could be picked
 * instead, and whether a job of this unit is running.
 */
public final class ConnectionUiState {
    public final boolean loaded;
    public final UnitRow unit;
    public final LinkPhase status;
    public final String statusText;
    public final boolean retryAvailable;
    public final List devices;
    public final boolean jobRunning;

    public ConnectionUiState(boolean loaded, UnitRow unit, LinkPhase status, String statusText, boolean retryAvailable, List devices,
            boolean jobRunning) {
        this.loaded = loaded;
        this.unit = unit;
        this.status = status;
        this.statusText = statusText;
        this.retryAvailable = retryAvailable;
        this.devices = devices;
        this.jobRunning = jobRunning;
    }

    /** Kotlin's default arguments (APP-graph): a set mask bit takes the default; loaded (bit 1) alone may be given, as true. */
    public ConnectionUiState(int mask) {
        this((mask & 1) == 0, null, LinkPhase.IDLE, "", false, EmptyList.INSTANCE, false);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConnectionUiState)) {
            return false;
        }
        ConnectionUiState that = (ConnectionUiState) other;
        return loaded == that.loaded && Objects.equals(unit, that.unit) && status == that.status && Objects.equals(statusText, that.statusText)
                && retryAvailable == that.retryAvailable && Objects.equals(devices, that.devices) && jobRunning == that.jobRunning;
    }

    @Override
    public int hashCode() {
        return Objects.hash(loaded, unit, status, statusText, retryAvailable, devices, jobRunning);
    }
}
