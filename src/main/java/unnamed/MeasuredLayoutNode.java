/*
 * Measures the single child with the incoming constraints unchanged. It reports a layout of the
 * child's clamped size and places the child through a PlaceAction of kind 2.
 */
package unnamed;

import java.util.Collections;

public final class MeasuredLayoutNode extends ModifierNode implements LayoutModifier {
	public float weight;
	public Object data;

	@Override
	public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {

		AbstractLayoutBox placeable = measurable.measure(constraints);
		int width = placeable.measuredWidth;
		int height = placeable.measuredHeight;

		PlaceAction placeAction = new PlaceAction(placeable, this, (byte) 2);
		return measureScope.layout(width, height, Collections.emptyMap(), placeAction);
	}
}
