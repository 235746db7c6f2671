package unnamed;

import java.util.List;

/** Stand-in for Compose UI's MeasurePolicy: measures a node's children and returns its size and placement. */
public interface MeasurePolicy {
    MeasureResult measure(MeasureScope scope, List measurables, long constraints);
}
