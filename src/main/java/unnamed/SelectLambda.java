/*
 * Draws one size label as composable content, skipping the work when the composer allows it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 28: the label of the echo test's size chip for the EchoSize in first ("16 KB", "1 MB"). */
public final class SelectLambda implements Function2 {
    public final byte kind;
    public Object first;

    public SelectLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 28) {
            throw new IllegalStateException("SelectLambda kind " + kind + " isn't known");
        }
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        // shouldExecute gets the lowest flag bit and whether the two lowest bits differ from 2;
        // when it returns false, the group is skipped as it stands.
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            int bytes = ((EchoSize) first).bytes;
            // Integer division truncates, so 1536 bytes gives "1 KB", 1048576 gives "1 MB" and
            // 3145728 gives "3 MB".
            String label = bytes >= 1024 * 1024 ? bytes / (1024 * 1024) + " MB" : bytes / 1024 + " KB";
            TextRenderer.render(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
