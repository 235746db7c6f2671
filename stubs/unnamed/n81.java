package unnamed;

/** Stand-in for Compose UI's IntrinsicMeasureScope as m01's intrinsic queries receive it. */
public interface n81 extends Density {
}
