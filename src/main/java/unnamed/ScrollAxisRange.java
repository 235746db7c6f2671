package unnamed;

public final class ScrollAxisRange {
   public final ActionLambda value;
   public final ActionLambda maxValue;

   public ScrollAxisRange(ActionLambda value, ActionLambda maxValue) {
      this.value = value;
      this.maxValue = maxValue;
   }

   @Override
   public final String toString() {
      // Both values are read fresh on each call. reverseScrolling is always reported false.
      Object currentValue = value.get();
      Object currentMax = maxValue.get();
      return "ScrollAxisRange(value=" + currentValue + ", maxValue=" + currentMax + ", reverseScrolling=false)";
   }
}
