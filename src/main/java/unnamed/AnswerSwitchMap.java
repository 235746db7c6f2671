/*
 * Builds an int table with one slot per Answer constant, setting slot 2 to 1 unless Answer.Yes
 * cannot be resolved.
 */
package unnamed;

public abstract class AnswerSwitchMap {
    public static final int[] $SwitchMap$unnamed$Answer;

    static {
        int[] map = new int[Answer.values().length];
        try {
            Answer answer = Answer.Yes;
            map[2] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$Answer = map;
    }
}
