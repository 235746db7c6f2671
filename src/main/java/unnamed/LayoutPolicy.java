/*
 * Measures a layout's children in one of several ways chosen by the kind byte, and each way is
 * shared as a static instance. Every branch hands scope.layout a size, an empty alignment map and
 * a placement object that carries what the later placement step needs. Kinds 0 to 5 are fixed
 * branches. Any other kind wraps children into lines and calls placeFlowLine once for each
 * finished line.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class LayoutPolicy implements MeasurePolicy {
  public static final LayoutPolicy ROW_MEASURE = new LayoutPolicy((byte) 0);

  public static final LayoutPolicy COLUMN_MEASURE = new LayoutPolicy((byte) 1);

  public static final LayoutPolicy FILL_MEASURE = new LayoutPolicy((byte) 2);

  public static final LayoutPolicy FLOW_MEASURE = new LayoutPolicy((byte) 3);

  public static final ByteDispatcher FLOW_ARRANGEMENT = new ByteDispatcher((byte) 16);

  public static final LayoutPolicy MIN_INTRINSIC = new LayoutPolicy((byte) 4);

  public static final LayoutPolicy MIN_INTRINSIC_WIDTH = new LayoutPolicy((byte) 5);

  public final byte kind;

  public LayoutPolicy(byte kind) {
    this.kind = kind;
  }

  /**
   * Closes the current flow line. position is the running total height, lineLength is the line's
   * height, crossAxisLength is the widest line so far and lineWidth is the line's width. The
   * current line, its width and its height are reset afterward for the next line.
   */
  public static final void placeFlowLine(ArrayList sequences, IntRef position, MeasureScope scope, ArrayList currentLine, ArrayList lineSpan, IntRef lineLength, ArrayList positions, IntRef crossAxisLength, IntRef lineWidth) {
    if (!sequences.isEmpty()) {
      // The 12 dp gap goes only between lines, not above the first one, and the line's offset is
      // recorded after it.
      position.value += scope.roundToPx(12.0F);
    }
    // A copy is stored because currentLine is cleared below and reused. The copy goes at the front
    // of sequences, while the span and position are appended.
    sequences.add(0, CollectionsKt.toList(currentLine));
    lineSpan.add(Integer.valueOf(lineLength.value));
    positions.add(Integer.valueOf(position.value));
    position.value += lineLength.value;
    crossAxisLength.value = Math.max(crossAxisLength.value, lineWidth.value);
    currentLine.clear();
    lineWidth.value = 0;
    lineLength.value = 0;
  }

  @Override
  public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
    byte kind = this.kind;
    Map alignment = Collections.emptyMap();
    switch (kind) {
      case 0: {
        ArrayList collections = new ArrayList(measurables.size());
        int size = measurables.size();
        int crossAxisLength = 0;
        int mainAxisLength = 0;
        for (int index = 0; index < size; index++) {
          AbstractLayoutBox measurable = ((Measurable) measurables.get(index)).measure(constraints);
          crossAxisLength = Math.max(crossAxisLength, measurable.measuredWidth);
          mainAxisLength = Math.max(mainAxisLength, measurable.measuredHeight);
          collections.add(measurable);
        }

        // With no children, the size falls back to the largest the constraints allow instead of 0
        // by 0.
        if (measurables.isEmpty()) {
          crossAxisLength = ConstraintsUtil.maxWidth(constraints);
          mainAxisLength = ConstraintsUtil.maxHeight(constraints);
        }
        RowLayoutData data = new RowLayoutData((byte) 0);
        data.placeables = collections;
        VarHandle.storeStoreFence();
        return scope.layout(crossAxisLength, mainAxisLength, alignment, data);
      }
      case 1: {
        int n = measurables.size();
        MeasureResult measureResult;
        // No children gives a 0 by 0 layout. A single child is stored directly rather than in a
        // list, and its size becomes the layout's size.
        if (n != 0) {
          if (n != 1) {
            ArrayList collections = new ArrayList(measurables.size());
            int size = measurables.size();
            int crossAxisLength = 0;
            int mainAxisLength = 0;
            for (int index = 0; index < size; index++) {
              AbstractLayoutBox measurable = ((Measurable) measurables.get(index)).measure(constraints);
              crossAxisLength = Math.max(crossAxisLength, measurable.measuredWidth);
              mainAxisLength = Math.max(mainAxisLength, measurable.measuredHeight);
              collections.add(measurable);
            }
            ColumnLayoutData data = new ColumnLayoutData((byte) 1);
            data.content = collections;
            VarHandle.storeStoreFence();
            measureResult = scope.layout(crossAxisLength, mainAxisLength, alignment, data);
          } else {
            AbstractLayoutBox measurable = ((Measurable) measurables.get(0)).measure(constraints);
            int measuredWidth = measurable.measuredWidth;
            int measuredHeight = measurable.measuredHeight;
            ColumnLayoutData data = new ColumnLayoutData((byte) 0);
            data.content = measurable;
            VarHandle.storeStoreFence();
            measureResult = scope.layout(measuredWidth, measuredHeight, alignment, data);
          }
        } else {
          measureResult = scope.layout(0, 0, alignment, EmptyLayoutData.INSTANCE);
        }
        return measureResult;
      }
      case 2:
        return scope.layout(ConstraintsUtil.maxWidth(constraints), ConstraintsUtil.maxHeight(constraints), alignment, new ValueTransformer((byte) 21));
      // Children are not measured here. The size is the fixed width and height from the
      // constraints, with the shared FLOW_ARRANGEMENT as placement.
      case 3:
        return scope.layout(ConstraintsUtil.fixedWidth(constraints), ConstraintsUtil.fixedHeight(constraints), alignment, FLOW_ARRANGEMENT);
      // Same as kind 0 but with no fallback, so no children gives a 0 by 0 layout.
      case 4: {
        ArrayList collections = new ArrayList(measurables.size());
        int size = measurables.size();
        int crossAxisLength = 0;
        int mainAxisLength = 0;
        for (int index = 0; index < size; index++) {
          AbstractLayoutBox measurable = ((Measurable) measurables.get(index)).measure(constraints);
          crossAxisLength = Math.max(crossAxisLength, measurable.measuredWidth);
          mainAxisLength = Math.max(mainAxisLength, measurable.measuredHeight);
          collections.add(measurable);
        }
        RowLayoutData data = new RowLayoutData((byte) 2);
        data.placeables = collections;
        VarHandle.storeStoreFence();
        return scope.layout(crossAxisLength, mainAxisLength, alignment, data);
      }
      // Each axis takes its fixed size when the constraints fix it, and 0 otherwise.
      case 5:
        return scope.layout(
                ConstraintsUtil.hasFixedWidth(constraints) ? ConstraintsUtil.fixedWidth(constraints) : 0,
                ConstraintsUtil.hasFixedHeight(constraints) ? ConstraintsUtil.fixedHeight(constraints) : 0,
                alignment, new CrossAxisData((byte) 22));
      default: {
        // Wraps children into lines, 8 apart within a line and 12 apart between lines.
        ArrayList lines = new ArrayList();
        ArrayList lineHeights = new ArrayList();
        ArrayList linePositions = new ArrayList();
        IntRef maxLineWidth = new IntRef();
        IntRef totalHeight = new IntRef();
        ArrayList currentLine = new ArrayList();
        IntRef lineWidth = new IntRef();
        IntRef lineHeight = new IntRef();
        int size = measurables.size();
        for (int index = 0; index < size; index++) {
          AbstractLayoutBox measurable = ((Measurable) measurables.get(index)).measure(constraints);
          if (!currentLine.isEmpty()) {
            int currentWidth = lineWidth.value;
            // The gap, the current width and the new child must together fit in the fixed width.
            // With a width of 100, a gap of 8 and children 40, 40 and 30, the second child gives 8
            // + 40 + 40 = 88 and stays. The third gives 8 + 88 + 30 = 126 and starts a new line. A
            // child wider than the limit is still added to an empty line.
            if (scope.roundToPx(8.0F) + currentWidth + measurable.measuredWidth > ConstraintsUtil.fixedWidth(constraints)) {
              placeFlowLine(lines, totalHeight, scope, currentLine, lineHeights, lineHeight, linePositions, maxLineWidth, lineWidth);
            }
          }
          // The gap is added only between children, so a line with one child is exactly that
          // child's width.
          if (!currentLine.isEmpty()) {
            int currentWidth = lineWidth.value;
            lineWidth.value = scope.roundToPx(8.0F) + currentWidth;
          }
          currentLine.add(measurable);
          lineWidth.value += measurable.measuredWidth;
          lineHeight.value = Math.max(lineHeight.value, measurable.measuredHeight);
        }
        // The last line is flushed here, because the loop only closes a line when the next child
        // overflows it.
        if (!currentLine.isEmpty()) {
          placeFlowLine(lines, totalHeight, scope, currentLine, lineHeights, lineHeight, linePositions, maxLineWidth, lineWidth);
        }
        // The row takes the whole width it may have, and only the height its lines need.
        int width = Math.max(maxLineWidth.value, ConstraintsUtil.maxWidth(constraints));
        int height = Math.max(totalHeight.value, ConstraintsUtil.minHeight(constraints));
        // The placer receives the lines, their vertical offsets and the final width, so it can
        // position each child.
        FlowPlacer placer = new FlowPlacer((byte) 0);
        placer.lines = lines;
        placer.scope = scope;
        placer.width = width;
        placer.positions = linePositions;
        VarHandle.storeStoreFence();
        return scope.layout(width, height, alignment, placer);
      }
    }
  }
}
