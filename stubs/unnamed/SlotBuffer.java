package unnamed;

/**
 * Stand-in for Compose runtime's SlotWriter (y82, SlotEditor) as an operation receives it; the
 * first commit's operations do not touch it.
 */
public final class SlotBuffer {
}
