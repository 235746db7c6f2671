package unnamed;

import java.util.Objects;

/** Connected to the head unit's agent; name is the id the agent gives (its info's headUnitId). */
public final class SocketOutcome extends Outcome {
    public String name;

    @Override
    public boolean equals(Object other) {
        return other instanceof SocketOutcome && Objects.equals(name, ((SocketOutcome) other).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
