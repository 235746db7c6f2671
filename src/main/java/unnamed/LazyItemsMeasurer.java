/*
 * Measures one lazy-list item at an index. Placeables come from a per-index cache; on a miss they
 * are measured from cached measurables, or from freshly subcomposed ones if those are missing too.
 * The result is wrapped in a MeasuredItem along with the list's layout settings. The main-axis
 * size sums the placeables, the cross-axis size takes their maximum, and the spacing to the next
 * item goes on the main axis except after the last item.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class LazyItemsMeasurer {
   /**
    * Placeables by item index, read and filled by measureItem.
    */
   public ListCache listCache;
   public KeyProvider keys;
   public ItemBucket itemProvider;
   public long baseConstraints;
   public boolean vertical;
   public ItemBucket measureScope;
   public int itemCount;
   public int spacing;
   public Alignment alignment;
   public Arrangement arrangement;
   public int beforeContent;
   public int afterContent;
   public long offset;
   public LazyState state;

   // Measures the item at the index, reusing cached measurables and placeables.
   public final MeasuredItem measureItem(int index, long constraints) {
      KeyProvider keys = this.keys;
      Object key = keys.keyAt(index);
      Object contentType = keys.typeAt(index);
      ItemBucket itemProvider = this.itemProvider;
      ListCache listCache = this.listCache;
      // The cache is keyed by index alone, so constraints matter only when measuring on a miss; a
      // hit returns the placeables from the earlier measure.
      List placeables = (List) listCache.get(index);
      if (placeables == null) {
         KeyProvider providerKeys = itemProvider.keys;
         ListCache measurableCache = itemProvider.cache;
         List measurables = (List) measurableCache.get(index);
         if (measurables == null) {
            Object itemKey = providerKeys.keyAt(index);
            Object itemType = providerKeys.typeAt(index);
            Function2 content = itemProvider.contentFactory.create(index, itemKey, itemType);
            // Subcompose runs only when both caches miss. The measurables are stored, so a later
            // placeable-cache miss at this index measures them again without recomposing.
            measurables = itemProvider.scope.subcompose(content, itemKey);
            measurableCache.put(index, measurables);
         }
         int size = measurables.size();
         ArrayList measured = new ArrayList<>(size);
         placeables = measured;
         for (int i = 0; i < size; i++) {
            measured.add(((Measurable) measurables.get(i)).measure(constraints));
         }
         listCache.put(index, placeables);
      }
      int itemSpacing;
      // The last item has no trailing gap: with itemCount 5, index 4 gets 0 and indices 0 to 3 get
      // spacing.
      if (index == this.itemCount - 1) {
         itemSpacing = 0;
      } else {
         itemSpacing = spacing;
      }
      boolean vertical = this.vertical;
      Alignment alignment = this.alignment;
      Arrangement arrangement = this.arrangement;
      LayoutDirection layoutDirection = this.measureScope.scope.getLayoutDirection();
      long offset = this.offset;
      LazyAnimator animator = this.state.animator;
      MeasuredItem item = new MeasuredItem();
      item.index = index;
      item.placeables = placeables;
      item.vertical = vertical;
      item.alignment = alignment;
      item.arrangement = arrangement;
      item.layoutDirection = layoutDirection;
      item.offset = offset;
      item.key = key;
      item.contentType = contentType;
      item.animator = animator;
      item.mainAxisLayoutSize = Integer.MIN_VALUE;
      int size = placeables.size();
      int mainAxisSize = 0;
      int crossAxisSize = 0;
      // For a vertical list with placeables of heights 40 and 20 and widths 100 and 80, the main
      // size is 60 and the cross size is 100.
      for (int i = 0; i < size; i++) {
         AbstractLayoutBox placeable = (AbstractLayoutBox) placeables.get(i);
         mainAxisSize += vertical ? placeable.measuredHeight : placeable.measuredWidth;
         crossAxisSize = Math.max(crossAxisSize, !vertical ? placeable.measuredHeight : placeable.measuredWidth);
      }
      item.mainAxisSize = mainAxisSize;
      item.crossAxisSize = crossAxisSize;
      // Two offset ints are reserved per placeable.
      item.offsets = new int[item.placeables.size() << 1];
      // The gap lands on extraHeight for a vertical list and on extraWidth for a horizontal one;
      // the other extra is 0.
      if (vertical) {
         item.extraHeight = itemSpacing;
         item.height = mainAxisSize;
         item.width = crossAxisSize;
         item.extraWidth = 0;
      } else {
         item.extraHeight = 0;
         item.height = crossAxisSize;
         item.width = mainAxisSize;
         item.extraWidth = itemSpacing;
      }
      VarHandle.storeStoreFence();
      return item;
   }
}
