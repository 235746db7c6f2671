package unnamed;

/** A started interaction that does not raise a button's elevation (LinearMark; a drag start). */
public final class LinearMark extends LinearRange {
}
