package unnamed;

import java.util.List;

/**
 * Why a plan can't run (ComposeLambdaHost kind 13): the dependencies neither the phone nor the head
 * unit has (MissingDependency) and the packages that failed (RepairFailure).
 */
public final class RepairPlan {
    public final List missing;
    public final List failures;

    public RepairPlan(List missing, List failures) {
        this.missing = missing;
        this.failures = failures;
    }
}
