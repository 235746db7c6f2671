/*
 * A command that selects a text range on a host, clamping both ends to the text and passing them
 * in ascending order.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class SetSelectionCommand implements Command {
  public final int start;
  public final int end;

  public SetSelectionCommand(int start, int end) {
    this.start = start;
    this.end = end;
  }

  @Override
  public final void apply(SelectionHost host) {
    int clampedStart = RangesKt.coerceIn(this.start, 0, host.text.length());
    int clampedEnd = RangesKt.coerceIn(this.end, 0, host.text.length());
    // For text of length 5, start 7 and end 2 clamp to 5 and 2, so select(2, 5) is called. Equal
    // ends are passed as the same offset twice.
    if (clampedStart < clampedEnd) {
      host.select(clampedStart, clampedEnd);
    } else {
      host.select(clampedEnd, clampedStart);
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SetSelectionCommand)) {
      return false;
    }
    SetSelectionCommand command = (SetSelectionCommand)other;
    if (this.start != command.start) {
      return false;
    }
    return this.end == command.end;
  }

  @Override
  public final int hashCode() {
    // For example, (1, 2) hashes to 33.
    return this.start * 31 + this.end;
  }

  @Override
  public final String toString() {
    return StringFormat.concat("SetSelectionCommand(start=", this.start, ", end=", this.end, ")");
  }
}
