/*
 * Base for boxes that are measured and then placed. packedSize holds the width in its high 32 bits
 * and the height in its low 32 bits, and packedConstraints holds the min and max bounds. Changing
 * either one through setSize or setConstraints reruns recalculate, which keeps measuredWidth,
 * measuredHeight and the centering offset in step.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public abstract class AbstractLayoutBox {
	public long packedSize = 0L;
	public long packedConstraints = ConstraintsUtil.createDefault(0, 0, 0, 0, 15);
	public int measuredWidth;
	public int measuredHeight;
	public long offset = 0L;
	public int getHeight() {
		return (int)(packedSize & 0xFFFFFFFFL);
	}

	public int getWidth() {
		return (int)(packedSize >> 32);
	}

	public Object getParentData() {
		return null;
	}

	// Clamps the size into the constraints and centers the content in the result.
	public final void recalculate() {
		measuredWidth = RangesKt.coerceIn((int) (packedSize >> 32), ConstraintsUtil.minWidth(packedConstraints), ConstraintsUtil.maxWidth(packedConstraints));
		measuredHeight = RangesKt.coerceIn((int) (packedSize & 0xFFFFFFFFL), ConstraintsUtil.minHeight(packedConstraints), ConstraintsUtil.maxHeight(packedConstraints));
		// The offset packs half the size difference for each axis. For example, a width of 120
		// clamped to a max of 100 gives (100 - 120) / 2 = -10 in the high half, so oversized
		// content shifts left.
		offset = (long) ((measuredWidth - (int) (packedSize >> 32)) / 2) << 32 | (measuredHeight - (int) (packedSize & 0xFFFFFFFFL)) / 2 & 0xFFFFFFFFL;
	}

	public abstract void draw(long position, float alpha, Function1  graphicsLayer);

	public abstract int measure(AlignmentLine constraints);

	public final void setSize(long size) {
		if (packedSize != size) {
			packedSize = size;
			recalculate();
		}
	}

	public final void setConstraints(long constraints) {
		if (!ConstraintsUtil.areEqual(packedConstraints, constraints)) {
			packedConstraints = constraints;
			recalculate();
		}
	}
}
