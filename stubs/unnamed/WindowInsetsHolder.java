package unnamed;

/**
 * Stand-in for Compose foundation's WindowInsetsHolder as InsetsAnimationCallback uses it: the
 * window's insets as state (ime, status and navigation bars), the IME animation's source and
 * target, and whether the insets are consumed once read.
 */
public final class WindowInsetsHolder {
    private static final InsetsValues NONE = new InsetsValues(0, 0, 0, 0);

    public final ValueInsets ime = new ValueInsets(NONE);
    public final ValueInsets statusBars = new ValueInsets(NONE);
    public final ValueInsets navigationBars = new ValueInsets(NONE);
    public final ValueInsets imeAnimationTarget = new ValueInsets(NONE);
    public final ValueInsets imeAnimationSource = new ValueInsets(NONE);
    public final boolean consumes;

    public WindowInsetsHolder(boolean consumes) {
        this.consumes = consumes;
    }

    /** WindowInsetsHolder.update(insets): takes each kind of insets from the dispatched ones. */
    public static void update(WindowInsetsHolder holder, InsetsCompat insets) {
        InsetsImpl impl = insets.impl;
        holder.ime.setValue(ComposeUiHelpers.toInsetsValues(impl.getInsets(InsetsTypes.IME)));
        holder.statusBars.setValue(ComposeUiHelpers.toInsetsValues(impl.getInsets(InsetsTypes.STATUS_BARS)));
        holder.navigationBars.setValue(ComposeUiHelpers.toInsetsValues(impl.getInsets(InsetsTypes.NAVIGATION_BARS)));
    }
}
