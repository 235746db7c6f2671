package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Connected to a head unit's agent (the link state once the agent has greeted and authenticated
 * this phone): the unit's id and name, the endpoint the link runs over, the agent's info, the
 * apps installed on the unit (entries), the agent's capabilities (features, e.g. "files") and its
 * autostart setting (config).
 */
public final class HeadUnit extends LinkState {
    public final String id;
    public final String name;
    public final Endpoint endpoint;
    public final AgentInfo info;
    public final List<AppEntry> entries;
    public final List<String> features;
    public final AutostartState config;

    public HeadUnit(String id, String name, Endpoint endpoint, AgentInfo info, List<AppEntry> entries, List<String> features, AutostartState config) {
        this.id = id;
        this.name = name;
        this.endpoint = endpoint;
        this.info = info;
        this.entries = entries;
        this.features = features;
        this.config = config;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HeadUnit)) {
            return false;
        }
        HeadUnit that = (HeadUnit) other;
        return Objects.equals(id, that.id) && Objects.equals(name, that.name) && Objects.equals(endpoint, that.endpoint) && Objects.equals(info, that.info)
                && Objects.equals(entries, that.entries) && Objects.equals(features, that.features) && Objects.equals(config, that.config);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, endpoint, info, entries, features, config);
    }

    @Override
    public String toString() {
        return "HeadUnit(id=" + id + ", name=" + name + ", endpoint=" + endpoint + ", info=" + info + ", entries=" + entries + ", features=" + features + ", config=" + config + ")";
    }
}
