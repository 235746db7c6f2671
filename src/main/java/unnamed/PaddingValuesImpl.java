/*
 * Adapts a PaddingValues of float sides to the pixel-based PaddingValuesProvider interface. Each
 * calculate method reads one side from the wrapped values and converts it with the given Density;
 * left and right also need the layout direction to pick the side. Equality and hashing go to the
 * wrapped values, and the text form prints their float sides rather than pixels.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the float paddings of PaddingValues into whole pixels. Each side is rounded separately
 * by density.roundToPx.
 */
public final class PaddingValuesImpl implements PaddingValuesProvider {
    /**
     * Must be set before any method runs, because every method reads from it.
     */
    public PaddingValues values;

    @Override
    public final int calculateBottomPadding(Density density) {
        return density.roundToPx(this.values.calculateBottomPadding());
    }

    @Override
    public final int calculateTopPadding(Density density) {
        return density.roundToPx(this.values.calculateTopPadding());
    }

    @Override
    public final int calculateRightPadding(Density density, LayoutDirection layoutDirection) {
        return density.roundToPx(this.values.calculateRightPadding(layoutDirection));
    }

    @Override
    public final int calculateLeftPadding(Density density, LayoutDirection layoutDirection) {
        return density.roundToPx(this.values.calculateLeftPadding(layoutDirection));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaddingValuesImpl)) {
            return false;
        }
        return Intrinsics.areEqual(((PaddingValuesImpl) other).values, this.values);
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        // The text form always resolves left and right for left-to-right layout, so a
        // direction-dependent padding prints as it would in LTR.
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        PaddingValues paddingValuesSpec = this.values;
        float left = paddingValuesSpec.calculateLeftPadding(layoutDirection);
        float top = paddingValuesSpec.calculateTopPadding();
        float right = paddingValuesSpec.calculateRightPadding(layoutDirection);
        float bottom = paddingValuesSpec.calculateBottomPadding();
        String format = DpFormat.format(left);
        String format2 = DpFormat.format(top);
        String format3 = DpFormat.format(right);
        String format4 = DpFormat.format(bottom);
        // Left and top start the builder, and right and bottom are appended below, so the four
        // values print in left, top, right, bottom order.
        StringBuilder r = StringFormat.startBuilder("PaddingValues(", format, ", ", format2, ", ");
        r.append(format3);
        r.append(", ");
        r.append(format4);
        r.append(")");
        return r.toString();
    }
}
