package unnamed;

/** An object used only as a guard or lock (StateCollector's guard, ByteDispatcher kind 17's holder). */
public final class Holder2 {
}
