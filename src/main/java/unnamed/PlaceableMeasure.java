package unnamed;

import kotlin.collections.CollectionsKt;

public final class PlaceableMeasure {
   public int index;
   public SpanInfo spanInfo;
   public boolean reversed;
   public int offset;
   public float fraction;

   // Index just past the last item when moving forward, else just before the first one.
   public static int nextIndex(PlaceableList list, boolean forward) {
      // Expects items to be non-empty. With items 4 to 9, forward gives 10 and backward gives 3.
      if (forward) {
         return ((MeasuredItem) CollectionsKt.last(list.items)).index + 1;
      }
      return ((MeasuredItem) CollectionsKt.first(list.items)).index - 1;
   }
}
