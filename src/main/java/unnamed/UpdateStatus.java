package unnamed;

/** What the app-update card shows besides the release: free space, a running job, state, eligibility. */
public final class UpdateStatus {
    public String freeSpace;
    public boolean jobRunning;
    public UpdateState updateState;
    public UpdateEligibility eligibility;

    public UpdateStatus() {
    }

    /** As ScreenStateLoader case 1 builds it (APP-graph): the release's eligibility, the updater's state, a running job. */
    public UpdateStatus(UpdateEligibility eligibility, UpdateState updateState, Boolean jobRunning) {
        this.eligibility = eligibility;
        this.updateState = updateState;
        this.jobRunning = jobRunning;
    }
}
