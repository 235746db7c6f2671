/*
 * A plain value type for a log pull request, compared field by field, in which tailBytes may be
 * null.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class LogPullRequest {
  public String packageId;
  public ArrayList<HeadUnitFile> files;
  public Long tailBytes;
  public boolean listingCut;

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;

    if (!(o instanceof LogPullRequest)) return false;

    LogPullRequest request = (LogPullRequest) o;
    // packageId and tailBytes are compared null-tolerantly through areEqual. files must be
    // non-null, since its equals is called directly.
    return Intrinsics.areEqual(packageId, request.packageId) && files.equals(
            request.files) && Intrinsics.areEqual(tailBytes, request.tailBytes) && listingCut ==
            request.listingCut;
  }

  @Override
  public final int hashCode() {
    // packageId and files must be non-null here, and a null tailBytes contributes 0.
    int hash = packageId.hashCode() * 31 +files.hashCode();
    hash = hash * 31 + (tailBytes == null ? 0 : tailBytes.hashCode());
    return hash*31 + Boolean.hashCode(listingCut);
  }

  @Override
  public final String toString() {
    return "LogPullRequest(packageId=" + packageId + ", files=" + files + ", tailBytes=" + tailBytes + ", listingCut=" + listingCut + ")";
  }
}
