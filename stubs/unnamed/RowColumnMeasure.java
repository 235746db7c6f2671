package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose foundation's shared row/column measuring (RowColumnMeasurePolicy): children
 * without weight are measured first, then the weighted ones share what is left; the arrangement
 * spreads them along the main axis and the alignment places them across it.
 */
final class RowColumnMeasure {
    private RowColumnMeasure() {
    }

    static MeasureResult measure(boolean row, MeasureScope scope, List measurables, long c, Arrangement arrangement,
            HorizontalAlignment columnAlign, VerticalAlignment rowAlign) {
        int n = measurables.size();
        int mainMin = row ? ConstraintsUtil.minWidth(c) : ConstraintsUtil.minHeight(c);
        int mainMax = row ? ConstraintsUtil.maxWidth(c) : ConstraintsUtil.maxHeight(c);
        int crossMin = row ? ConstraintsUtil.minHeight(c) : ConstraintsUtil.minWidth(c);
        int crossMax = row ? ConstraintsUtil.maxHeight(c) : ConstraintsUtil.maxWidth(c);
        int gap = arrangement == null ? 0 : scope.roundToPx(arrangement.spacing);
        AbstractLayoutBox[] placeables = new AbstractLayoutBox[n];
        float totalWeight = 0;
        int used = gap * Math.max(0, n - 1);
        for (int i = 0; i < n; i++) {
            Measurable m = (Measurable) measurables.get(i);
            Object data = m.getParentData();
            if (data instanceof LayoutWeight && ((LayoutWeight) data).weight > 0) {
                totalWeight += ((LayoutWeight) data).weight;
                continue;
            }
            int room = mainMax == ConstraintsUtil.INFINITY ? ConstraintsUtil.INFINITY : Math.max(0, mainMax - used);
            long cc = row ? ConstraintsUtil.create(0, room, 0, crossMax) : ConstraintsUtil.create(0, crossMax, 0, room);
            placeables[i] = m.measure(cc);
            used += row ? placeables[i].measuredWidth : placeables[i].measuredHeight;
        }
        if (totalWeight > 0) {
            int remaining = mainMax == ConstraintsUtil.INFINITY ? 0 : Math.max(0, mainMax - used);
            for (int i = 0; i < n; i++) {
                if (placeables[i] != null) {
                    continue;
                }
                Measurable m = (Measurable) measurables.get(i);
                LayoutWeight w = (LayoutWeight) m.getParentData();
                // Each share is rounded on its own, so the shares can sum to a pixel more or less
                // than remaining (10 over three equal weights gives 3+3+3 = 9); Compose spreads
                // the leftover pixels so the shares add up exactly.
                int share = Math.round(remaining * w.weight / totalWeight);
                int min = w.fill ? share : 0;
                long cc = row ? ConstraintsUtil.create(min, share, 0, crossMax) : ConstraintsUtil.create(0, crossMax, min, share);
                placeables[i] = m.measure(cc);
                used += row ? placeables[i].measuredWidth : placeables[i].measuredHeight;
            }
        }
        int cross = crossMin;
        int[] sizes = new int[n];
        for (int i = 0; i < n; i++) {
            sizes[i] = row ? placeables[i].measuredWidth : placeables[i].measuredHeight;
            cross = Math.max(cross, row ? placeables[i].measuredHeight : placeables[i].measuredWidth);
        }
        if (crossMax != ConstraintsUtil.INFINITY) {
            cross = Math.min(cross, crossMax);
        }
        int main = Math.max(used, mainMin);
        int[] positions = new int[n];
        if (arrangement != null) {
            arrangement.arrange(main, sizes, gap, positions);
        } else {
            Arrangement.START.arrange(main, sizes, gap, positions);
        }
        final int crossSize = cross;
        Function1 block = new Function1() {
            @Override
            public Object invoke(Object scopeObject) {
                PlacementScope placement = (PlacementScope) scopeObject;
                for (int i = 0; i < n; i++) {
                    AbstractLayoutBox p = placeables[i];
                    if (row) {
                        // A row child's own vertical align modifier is never read here, so every
                        // child takes the row's alignment, unlike Compose, where RowScope.align on
                        // a child overrides it.
                        int y = rowAlign == null ? 0 : rowAlign.align(p.measuredHeight, crossSize);
                        placement.place(p, positions[i], y);
                    } else {
                        Object data = ((Measurable) measurables.get(i)).getParentData();
                        HorizontalAlignment align = data instanceof HorizontalAlignElement ? ((HorizontalAlignElement) data).horizontal : columnAlign;
                        int x = align == null ? 0 : align.align(p.measuredWidth, crossSize);
                        placement.place(p, x, positions[i]);
                    }
                }
                return Unit.INSTANCE;
            }
        };
        return row ? scope.layout(main, cross, java.util.Collections.emptyMap(), block)
                : scope.layout(cross, main, java.util.Collections.emptyMap(), block);
    }
}
