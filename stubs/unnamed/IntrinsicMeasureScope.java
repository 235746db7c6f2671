package unnamed;

/** Stand-in for Compose UI's IntrinsicMeasureScope as LayoutModifierNode's intrinsic queries receive it. */
public interface IntrinsicMeasureScope extends Density {
}
