package unnamed;

/**
 * Stand-in for the dimensions of the full-width bar that ActionRowLambda kind 0 draws, in dp: its
 * default minimum height and its height. The app keeps neither value; both are Material's
 * minimum interactive height (48 dp).
 */
public final class ActionRowKt {
    public static final float ActionRowMinHeight = 48.0F;
    public static final float ActionRowHeight = 48.0F;

    private ActionRowKt() {
    }
}
