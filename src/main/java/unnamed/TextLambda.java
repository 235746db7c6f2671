/*
 * One Function2 class for several composable lambdas that each capture a single text, with kind
 * picking the body on each invoke. Kinds 0, 1, 4 and the default behave the same: they render the
 * text through TextRenderer, gated on the incoming changed flags. Kinds 2, 3 and 5 call
 * headerText, labelText or iconText again with freshly computed changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public String text;

    public final byte kind;

    public TextLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p, Object changed) {
        String text;
        Composer composer;
        int flags;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0 -> {
                text = this.text;
                composer = (Composer) p;
                flags = (Integer) changed;
                // shouldExecute gets flags & 1 and whether the low two bits differ from 2. For
                // example, changed 2 gives 0 and false, and changed 1 gives 1 and true. When it
                // returns false, the group is skipped with skipToGroupEnd.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextRenderer.render(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 1 -> {
                text = this.text;
                composer = (Composer) p;
                flags = (Integer) changed;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextRenderer.render(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 2 -> {
                text = this.text;
                composer = (Composer) p;
                ((Integer) changed).getClass();
                // The incoming changed value is only unboxed, which also null-checks it;
                // updateChangedFlags(1) is passed on instead.
                FlowBuilders.headerText(text, composer, ComposeFlags.updateChangedFlags(1));
                return unit;
            }
            case 3 -> {
                text = this.text;
                composer = (Composer) p;
                ((Integer) changed).getClass();
                // Unlike case 2, this passes updateChangedFlags(7).
                CoroutineUtils.labelText(text, composer, ComposeFlags.updateChangedFlags(7));
                return unit;
            }
            case 4 -> {
                text = this.text;
                composer = (Composer) p;
                flags = (Integer) changed;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextRenderer.render(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 5 -> {
                text = this.text;
                composer = (Composer) p;
                ((Integer) changed).getClass();
                // Also passes updateChangedFlags(7), ignoring the incoming changed value.
                IconComposables.iconText(text, composer, ComposeFlags.updateChangedFlags(7));
                return unit;
            }
            default -> {
                text = this.text;
                composer = (Composer) p;
                flags = (Integer) changed;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextRenderer.render(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
