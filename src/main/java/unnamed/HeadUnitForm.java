/*
 * Holds the immutable input of a head unit form: the name, host and port text, an optional paired
 * Bluetooth device, and whether an address is taken. copy derives a changed form by mask.
 * hostError and portError check the address fields only when checksAddress allows it, and each
 * returns a message or null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class HeadUnitForm {
    public final String name;
    public final String host;
    public final String port;
    public final PairedDevice bluetooth;
    public final boolean takesAddress;

    public HeadUnitForm(String name, String host, String port, PairedDevice bluetooth, boolean takesAddress) {
        this.name = name;
        this.host = host;
        this.port = port;
        this.bluetooth = bluetooth;
        this.takesAddress = takesAddress;
    }

    /**
     * Each set bit of mask keeps that field's value from the source form: 1 keeps the name, 2 the
     * host, 4 the port, 8 bluetooth and 16 takesAddress. For example, mask 30 keeps everything
     * except the name, which comes from the argument.
     */
    public static HeadUnitForm copy(HeadUnitForm headUnitForm, String name, String host, String port, PairedDevice bluetooth, boolean takesAddress, int mask) {
        if ((mask & 1) != 0) {
            name = headUnitForm.name;
        }
        if ((mask & 2) != 0) {
            host = headUnitForm.host;
        }
        if ((mask & 4) != 0) {
            port = headUnitForm.port;
        }
        if ((mask & 8) != 0) {
            bluetooth = headUnitForm.bluetooth;
        }
        if ((mask & 16) != 0) {
            takesAddress = headUnitForm.takesAddress;
        }
        headUnitForm.getClass();
        // Throws a NullPointerException if the resulting name is null; the other fields are passed
        // on without a check.
        name.getClass();
        return new HeadUnitForm(name, host, port, bluetooth, takesAddress);
    }

    // Host and port are only checked when the form takes an address and one of them is filled in.
    public final boolean checksAddress() {
        return this.takesAddress && (!StringsKt.isBlank(this.host) || !StringsKt.isBlank(this.port));
    }

    /**
     * Returns null when no check applies or the host is valid. A blank host gets the required
     * message, and whitespace left after trimming is rejected, so "my host" fails while " host "
     * passes.
     */
    public final String hostError() {
        if (!checksAddress()) {
            return null;
        }
        String host = this.host;
        if (StringsKt.isBlank(host)) {
            return "Host is required";
        }
        String trimmed = StringsKt.trim(host).toString();
        for (int i = 0; i < trimmed.length(); i++) {
            if (CharsKt.isWhitespace(trimmed.charAt(i))) {
                return "Host can't contain spaces";
            }
        }
        return null;
    }

    public final String portError() {
        if (!checksAddress()) {
            return null;
        }
        // The trimmed port must parse as a whole number from 1 to 65535; blanks, non-numbers and
        // out-of-range values such as 0 or 70000 all get the message.
        IntProgression portRange = new IntRange(1, 65535);
        Integer portValue = StringsKt.toIntOrNull(StringsKt.trim(this.port).toString());
        if (portValue != null) {
            int value = portValue;
            if (1 <= value && value <= portRange.getLast()) {
                return null;
            }
        }
        return "Port must be 1\u201365535";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeadUnitForm)) {
            return false;
        }
        HeadUnitForm form = (HeadUnitForm) other;
        return this.name.equals(form.name) && this.host.equals(form.host) && this.port.equals(form.port) && Intrinsics.areEqual(this.bluetooth, form.bluetooth) && this.takesAddress == form.takesAddress;
    }

    @Override
    public final int hashCode() {
        // Folds name, host and port through StringFormat.hashString with multiplier 31. It then
        // adds the bluetooth hash (0 when bluetooth is null), multiplies by 31 and adds
        // takesAddress.
        int c = StringFormat.hashString(StringFormat.hashString(this.name.hashCode() * 31, 31, this.host), 31, this.port);
        PairedDevice bluetooth = this.bluetooth;
        return Boolean.hashCode(this.takesAddress) + ((c + (bluetooth == null ? 0 : bluetooth.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HeadUnitForm(name=");
        sb.append(this.name);
        sb.append(", host=");
        sb.append(this.host);
        sb.append(", port=");
        sb.append(this.port);
        sb.append(", bluetooth=");
        sb.append(this.bluetooth);
        sb.append(", takesAddress=");
        sb.append(this.takesAddress);
        sb.append(")");
        return sb.toString();
    }
}
