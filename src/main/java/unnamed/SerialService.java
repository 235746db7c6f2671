package unnamed;

import java.util.Objects;

/** One install.serialServices entry of a manifest: a serial service name and the program serving it. */
public final class SerialService {
    public String name;
    public String program;

    @Override
    public final boolean equals(Object other) {
        return other instanceof SerialService && name.equals(((SerialService) other).name) && program.equals(((SerialService) other).program);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(name, program);
    }

    @Override
    public final String toString() {
        return "SerialService(name=" + name + ", program=" + program + ")";
    }
}
