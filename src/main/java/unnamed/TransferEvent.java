package unnamed;

/**
 * A log transfer's progress as ShareRepository.logTransfer publishes it (ScreenLambda kind 11): the
 * agent, how many files were asked for of the request's files, and bytes received of the total.
 */
public final class TransferEvent {
    public final String agentId;
    public final int requestedItems;
    public final int fileCount;
    public final long receivedBytes;
    public final long totalBytes;

    public TransferEvent(String agentId, int requestedItems, int fileCount, long receivedBytes, long totalBytes) {
        this.agentId = agentId;
        this.requestedItems = requestedItems;
        this.fileCount = fileCount;
        this.receivedBytes = receivedBytes;
        this.totalBytes = totalBytes;
    }
}
