/*
 * Outcome for a failed link, whose equality and hash depend only on the message held in name.
 */
package unnamed;

import java.util.Objects;

/** The link failed; name is the message. */
public final class NameOutcome extends Outcome {
    public String name;

    @Override
    public boolean equals(Object other) {
        return other instanceof NameOutcome && Objects.equals(name, ((NameOutcome) other).name);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null name.
        return Objects.hashCode(name);
    }
}
