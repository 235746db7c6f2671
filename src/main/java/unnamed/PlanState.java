package unnamed;

import java.util.ArrayList;

/**
 * The install plan's download step (ScreenLambda kind 12): the packages that must be on the phone
 * first (PlanItem), the download's error, and whether a download runs (working).
 */
public final class PlanState {
    public final ArrayList items;
    public final String error;
    public final boolean working;

    public PlanState(ArrayList items, String error, boolean working) {
        this.items = items;
        this.error = error;
        this.working = working;
    }
}
