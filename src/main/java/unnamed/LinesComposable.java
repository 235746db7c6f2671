package unnamed;

import java.util.List;

public final class LinesComposable implements ComposableContent
{
    public final byte kind;
    public LinesData content;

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
                UiComposer composer = (UiComposer) host;
                int flags = (int) changed;
                // Renders only when the composer says this group must compose; otherwise the group
                // is skipped unchanged.
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2))
                {
                    TextRenderer.render(this.content.header, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else
                {
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            default ->
            {
                UiComposer composer = (UiComposer) host;
                int flags = (int) changed;
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2))
                {
                    List lines = this.content.lines;
                    Object transform = composer.rememberedValue();
                    // EMPTY means nothing is remembered yet. The transform is created once and
                    // reused on later recompositions.
                    if (transform == ComposerSentinels.EMPTY)
                    {
                        transform = new ByteDispatcher((byte) 25);
                        composer.updateRememberedValue(transform);
                    }
                    // Lines are joined with a newline, each mapped through the remembered
                    // transform.
                    String string = CollectionsUtil.joinToString(lines, "\n", null, null, (ContentSlot) transform, 30);
                    TextRenderer.render(string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else
                {
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
        };
    }
}
