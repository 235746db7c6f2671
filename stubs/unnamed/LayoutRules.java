package unnamed;

/** What a MeasuredContent's getKind returns (role only: no file reads a member of it). */
public interface LayoutRules {
}
