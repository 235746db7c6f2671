/*
 * Unlike Compose's ValueInsets, this takes no name and keeps Object's identity equality rather
 * than comparing the held values.
 */
package unnamed;

/** Stand-in for Compose foundation's ValueInsets: window insets whose sides are held as state. */
public final class ValueInsets implements PaddingValuesProvider {
    private final MutableState value;

    public ValueInsets(InsetsValues value) {
        this.value = new MutableState(value);
    }

    public InsetsValues getValue() {
        return (InsetsValues) value.getValue();
    }

    public void setValue(InsetsValues newValue) {
        value.setValue(newValue);
    }

    @Override
    public int calculateLeftPadding(Density density, LayoutDirection layoutDirection) {
        return getValue().left();
    }

    @Override
    public int calculateTopPadding(Density density) {
        return getValue().top();
    }

    @Override
    public int calculateRightPadding(Density density, LayoutDirection layoutDirection) {
        return getValue().right();
    }

    @Override
    public int calculateBottomPadding(Density density) {
        return getValue().bottom();
    }
}
