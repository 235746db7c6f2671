package unnamed;

import java.util.Objects;

/**
 * How far getting a head unit's logs has come (LinkRepository.logTransfer, set by ScreenLambda kind
 * 11): the app whose logs they are, the file being fetched (1-based) of how many, and the bytes done
 * of all the files' bytes (0 when unknown).
 */
public final class LogProgress {
    public final String packageName;
    public final int fileIndex;
    public final int fileCount;
    public final long bytesDone;
    public final long bytesTotal;

    public LogProgress(String packageName, int fileIndex, int fileCount, long bytesDone, long bytesTotal) {
        this.packageName = packageName;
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
        return Objects.equals(packageName, that.packageName) && fileIndex == that.fileIndex && fileCount == that.fileCount && bytesDone == that.bytesDone && bytesTotal == that.bytesTotal;
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, fileIndex, fileCount, bytesDone, bytesTotal);
    }
}
