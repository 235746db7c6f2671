/*
 * A ModifierNode whose string form is the fixed label "<Head>".
 */
package unnamed;

public final class HeadRoute extends ModifierNode {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
