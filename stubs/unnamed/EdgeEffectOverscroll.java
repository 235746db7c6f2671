package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/**
 * Stand-in for Compose foundation's AndroidEdgeEffectOverscrollEffect and its factory: the
 * platform's edge effects of the four sides, in the configuration's glow colour. The stand-in's
 * scrolling (ScrollElement) does not draw them.
 */
public final class EdgeEffectOverscroll implements OverscrollHandler {
    public final EdgeEffect left;
    public final EdgeEffect top;
    public final EdgeEffect right;
    public final EdgeEffect bottom;

    public EdgeEffectOverscroll(Context context, long glowColor) {
        left = edge(context, glowColor);
        top = edge(context, glowColor);
        right = edge(context, glowColor);
        bottom = edge(context, glowColor);
    }

    private static EdgeEffect edge(Context context, long glowColor) {
        EdgeEffect effect = new EdgeEffect(context);
        effect.setColor(Colors.toArgb(glowColor));
        return effect;
    }

    /** AndroidEdgeEffectOverscrollFactory: an EdgeEffectOverscroll per container, for context and config. */
    public static final class Factory implements OverscrollFactory {
        public final Context context;
        public final OverscrollConfig config;

        public Factory(Context context, OverscrollConfig config) {
            this.context = context;
            this.config = config;
        }

        @Override
        public OverscrollHandler create() {
            return new EdgeEffectOverscroll(context, config.glowColor);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Factory && ((Factory) o).context == context && ((Factory) o).config.equals(config);
        }

        @Override
        public int hashCode() {
            return context.hashCode() * 31 + config.hashCode();
        }
    }
}
