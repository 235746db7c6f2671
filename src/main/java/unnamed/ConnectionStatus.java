package unnamed;

import java.util.Objects;

/**
 * What the head unit screen itself keeps (HeadUnitViewModel.status): the request it waits on
 * (status), why the last restart was refused (token), whether a switch of the autostart is under
 * way (tokenValid) and why the last switch failed (deviceName).
 */
public final class ConnectionStatus {
    public final RequestStatus status;
    public final String token;
    public final boolean tokenValid;
    public final String deviceName;

    public ConnectionStatus(RequestStatus status, String token, boolean tokenValid, String deviceName) {
        this.status = status;
        this.token = token;
        this.tokenValid = tokenValid;
        this.deviceName = deviceName;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConnectionStatus)) {
            return false;
        }
        ConnectionStatus that = (ConnectionStatus) other;
        return status == that.status && Objects.equals(token, that.token) && tokenValid == that.tokenValid && Objects.equals(deviceName, that.deviceName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, token, tokenValid, deviceName);
    }
}
