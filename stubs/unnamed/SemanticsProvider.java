package unnamed;

/** Stand-in for Compose UI's SemanticsModifierNode role: a node that supplies a semantics configuration. */
public interface SemanticsProvider {
    Session getSemanticsConfiguration();
}
