package unnamed;

import kotlin.jvm.functions.Function2;

public final class AxisScaler {
	public final byte $kind;
	public final Function2 state;

	public AxisScaler(Function2 state, byte $kind) {
		this.$kind = $kind;
		this.state = state;
	}

	/**
	 * An offset packs x in the high 32 bits and y in the low 32. Kind 0 sets x to half the high
	 * part of coordinates.getSize() and returns y; other kinds set y to half the low part and return x.
	 * For example, a high part of 200 gives x = 100.
	 */
	public final float computeHalfCoordinate(float position, LayoutCoordinates coordinates, LayoutCoordinates parentCoordinates) {
		if (this.$kind != 0) {
			final float halfHeight = (int) (coordinates.getSize() & 0xFFFFFFFFL) / 2.0f;
			return Float.intBitsToFloat((int) (parentCoordinates.localPositionOf(coordinates,
					(long) Float.floatToRawIntBits(position) << 32 | Float.floatToRawIntBits(halfHeight) & 0xFFFFFFFFL) >> 32));
		}
		return Float.intBitsToFloat((int) (parentCoordinates.localPositionOf(coordinates,
				(long) Float.floatToRawIntBits((int) (coordinates.getSize() >> 32) / 2.0f) << 32
				| Float.floatToRawIntBits(position) & 0xFFFFFFFFL) & 0xFFFFFFFFL));
	}
}
