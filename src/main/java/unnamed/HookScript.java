package unnamed;

import java.util.Objects;

/** One install.hooks entry of a manifest: the package's script and its timeout in seconds. */
public final class HookScript {
    public String script;
    public int timeout;

    @Override
    public final boolean equals(Object other) {
        return other instanceof HookScript && script.equals(((HookScript) other).script) && timeout == ((HookScript) other).timeout;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(script, timeout);
    }

    @Override
    public final String toString() {
        return "HookScript(script=" + script + ", timeout=" + timeout + ")";
    }
}
