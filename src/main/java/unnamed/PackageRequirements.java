package unnamed;

import java.util.Objects;

/**
 * What a package version needs ("requires" in the catalogue and in the manifest): agent is the
 * range of head-unit agent versions it runs with, or null for any.
 */
public final class PackageRequirements {
    public static final PackageRequirementsCompanion Companion = new PackageRequirementsCompanion();
    public String agent;

    public PackageRequirements() {
    }

    public PackageRequirements(String agent) {
        this.agent = agent;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PackageRequirements && Objects.equals(agent, ((PackageRequirements) other).agent);
    }

    @Override
    public final int hashCode() {
        return agent == null ? 0 : agent.hashCode();
    }

    @Override
    public final String toString() {
        return "PackageRequirements(agent=" + agent + ")";
    }
}
