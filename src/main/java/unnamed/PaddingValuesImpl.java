package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the float paddings of PaddingValues into whole pixels. Each side is rounded separately
 * by density.roundToPx.
 */
public final class PaddingValuesImpl implements PaddingValuesProvider {
    public PaddingValues values;

    @Override
    public final int calculateBottomPadding(Density density) {
        return density.roundToPx(this.values.calculateBottomPadding());
    }

    @Override
    public final int calculateTopPadding(Density density) {
        return density.roundToPx(this.values.calculateTopPadding());
    }

    /**
     * Left and right depend on layoutDirection, while top and bottom do not.
     */
    @Override
    public final int calculateRightPadding(Density density, LayoutDirection layoutDirection) {
        return density.roundToPx(this.values.calculateRightPadding(layoutDirection));
    }

    @Override
    public final int calculateLeftPadding(Density density, LayoutDirection layoutDirection) {
        return density.roundToPx(this.values.calculateLeftPadding(layoutDirection));
    }

    /**
     * Equality and the hash depend only on the wrapped values.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaddingValuesImpl)) {
            return false;
        }
        return Intrinsics.areEqual(((PaddingValuesImpl) obj).values, this.values);
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        // Ltr is fixed for printing, so the text always lists left, top, right and bottom as seen
        // left to right, whatever direction is in use.
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        PaddingValues paddingValuesSpec = this.values;
        float a = paddingValuesSpec.calculateLeftPadding(layoutDirection);
        float d = paddingValuesSpec.calculateTopPadding();
        float b = paddingValuesSpec.calculateRightPadding(layoutDirection);
        float c = paddingValuesSpec.calculateBottomPadding();
        String format = DpFormat.format(a);
        String format2 = DpFormat.format(d);
        String format3 = DpFormat.format(b);
        String format4 = DpFormat.format(c);
        StringBuilder r = StringFormat.startBuilder("PaddingValues(", format, ", ", format2, ", ");
        r.append(format3);
        r.append(", ");
        r.append(format4);
        r.append(")");
        return r.toString();
    }
}
