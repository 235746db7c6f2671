/*
 * Compose lambda body called with a composer and a changed-flags int. It renders the bound content
 * entry as text, either its name or its endpoints joined one per line. Both branches call
 * skipToGroupEnd when shouldExecute reports nothing to redraw. The content field must be set
 * before the lambda is invoked.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A head unit's lines in the head units list (DeviceLambda kind 7): kind 0 its name (the list
 * item's headline), any other kind its endpoints, one label a line (its supporting text).
 */
public final class LinesComposable implements Function2
{
    public final byte kind;
    public UnitEntry content;

    public LinesComposable(byte kind)
    {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object host, Object changed)
    {
        return switch (this.kind)
        {
            case 0 ->
            {
                Composer composer = (Composer) host;
                int flags = (int) changed;
                // shouldExecute receives bit 0 of the flags and whether the low two bits differ
                // from binary 10. So flags of 2 pass false, and flags of 3 pass true.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2))
                {
                    TextRenderer.render(this.content.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else
                {
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            default ->
            {
                Composer composer = (Composer) host;
                int flags = (int) changed;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2))
                {
                    List lines = this.content.endpoints;
                    // The transform is created only when the remembered slot holds the empty
                    // sentinel. It is then stored, so recompositions reuse the same instance.
                    Object transform = composer.rememberedValue();
                    if (transform == ComposerSentinels.EMPTY)
                    {
                        transform = new ByteDispatcher((byte) 25);
                        composer.updateRememberedValue(transform);
                    }
                    // Each endpoint goes through the transform and the results are joined with
                    // newlines. For example, two endpoints a and b give the text a, a newline,
                    // then b.
                    String text = CollectionsUtil.joinToString(lines, "\n", null, null, (Function1) transform, 30);
                    TextRenderer.render(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else
                {
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
        };
    }
}
