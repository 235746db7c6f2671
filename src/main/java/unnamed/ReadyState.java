/*
 * A session phase that holds a Plan. Two ReadyState values are equal when their plans are equal,
 * and hashCode and toString follow the plan alone, so plan must be set before either is called.
 */
package unnamed;

public final class ReadyState implements SessionPhase {
    public Plan plan;

    static {
        // loads the companion of the plan type
        Plan.Companion companion = Plan.Companion;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(!((other instanceof ReadyState)) || !this.plan.equals(((ReadyState)other).plan)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.plan.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(plan=" + this.plan + ")";
    }
}
