package unnamed;

import java.util.Objects;

/** The logs screen's file list couldn't be had: text says why. */
public final class StatusMessage extends RefreshStatus {
    public final String text;

    public StatusMessage(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StatusMessage && Objects.equals(text, ((StatusMessage) other).text);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(text);
    }
}
