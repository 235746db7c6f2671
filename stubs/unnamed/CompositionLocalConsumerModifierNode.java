package unnamed;

/**
 * Stand-in for Compose UI's CompositionLocalConsumerModifierNode: a node that reads composition
 * locals where its layout node was composed (ViewFinder.currentValueOf).
 */
public interface CompositionLocalConsumerModifierNode {
}
