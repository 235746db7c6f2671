/*
 * Parent-data modifier node that sets the cross-axis alignment. transform reuses an incoming
 * RowColumnParentData, or creates a new one when the input is null or another type. It then
 * replaces crossAxisAlignment with a new wrapper around this node's current alignment.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ValueWrapNode extends ModifierNode implements ValueTransform {
    public VerticalAlignment alignment;

    @Override
    public Object transform(Object input) {
        RowColumnParentData existing;
        RowColumnParentData parentData;
        if (input instanceof RowColumnParentData) {
            existing = (RowColumnParentData) input;
        } else {
            existing = null;
        }
        if (existing == null) {
            parentData = new RowColumnParentData();
        } else {
            parentData = existing;
        }
        VerticalAlignment currentAlignment = this.alignment;
        AlignmentWrapper wrapper = new AlignmentWrapper();
        wrapper.alignment = currentAlignment;
        // Publishes the wrapper's alignment before the wrapper is stored into the shared parent
        // data.
        VarHandle.storeStoreFence();
        parentData.crossAxisAlignment = wrapper;
        return parentData;
    }

}
