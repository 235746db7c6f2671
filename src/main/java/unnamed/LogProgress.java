package unnamed;

import java.util.Objects;

/**
 * How far getting a head unit's logs has come (ShareRepository.logTransfer): the file being
 * fetched (1-based) of how many, and its bytes done of its total (0 when unknown).
 */
public final class LogProgress {
    public final int fileIndex;
    public final int fileCount;
    public final long bytesDone;
    public final long bytesTotal;

    public LogProgress(int fileIndex, int fileCount, long bytesDone, long bytesTotal) {
        this.fileIndex = fileIndex;
        this.fileCount = fileCount;
        this.bytesDone = bytesDone;
        this.bytesTotal = bytesTotal;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LogProgress)) {
            return false;
        }
        LogProgress that = (LogProgress) other;
        return fileIndex == that.fileIndex && fileCount == that.fileCount && bytesDone == that.bytesDone && bytesTotal == that.bytesTotal;
    }

    @Override
    public int hashCode() {
        return Objects.hash(fileIndex, fileCount, bytesDone, bytesTotal);
    }
}
