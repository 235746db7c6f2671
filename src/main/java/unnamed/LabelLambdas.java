package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Button labels shared as composable lambdas: RETRY shows "Try again" (ActionRowLambda kind 8) in a
 * button's row.
 */
public final class LabelLambdas {
    public static final ComposableSlot RETRY = new ComposableSlot(1524395447, false, new ActionRowLambda((byte) 8));

    /**
     * A label showing text, as a button's content (scope, composer, flags) or a text field's label
     * (composer, flags): the labels the screens call ViewFinder.agentLabel, ...
     */
    public static ComposableSlot label(int key, String text) {
        return new ComposableSlot(key, false, new Text(text));
    }

    private static final class Text implements Function2, Function3 {
        private final String text;

        Text(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object flags) {
            return invoke(composer, flags);
        }

        @Override
        public Object invoke(Object composer, Object flags) {
            Composer c = (Composer) composer;
            if (c.shouldExecute((Integer) flags & 1, ((Integer) flags & 3) != 2)) {
                TextRenderer.render(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
            } else {
                c.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    private LabelLambdas() {
    }
}
