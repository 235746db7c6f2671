package unnamed;

/** A spilled local of SuspendCallContinuation (ItemLoopRunner.runAll's frame); no file reads it. */
public final class tx1 {
}
