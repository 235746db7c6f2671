package unnamed;

import java.util.Objects;

/**
 * The install screen's own state (InstallViewModel.stateFlow): the plan's phase; the id of the
 * plan started on the head unit (name); whether the screen is busy starting it (verified),
 * whether the user forces a reinstall (signatureOk), and the last download failure (schemeLabel).
 */
public final class ViewState {
    public final SessionPhase phase;
    public final String name;
    public final boolean verified;
    public final boolean signatureOk;
    public final String schemeLabel;

    public ViewState(SessionPhase phase, String name, boolean verified, boolean signatureOk, String schemeLabel) {
        this.phase = phase;
        this.name = name;
        this.verified = verified;
        this.signatureOk = signatureOk;
        this.schemeLabel = schemeLabel;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ViewState)) {
            return false;
        }
        ViewState that = (ViewState) other;
        return Objects.equals(phase, that.phase) && Objects.equals(name, that.name) && verified == that.verified && signatureOk == that.signatureOk
                && Objects.equals(schemeLabel, that.schemeLabel);
    }

    @Override
    public int hashCode() {
        return Objects.hash(phase, name, verified, signatureOk, schemeLabel);
    }
}
