/*
 * Value type for a device's name and address. Equality and hash use both fields, and toString
 * prints "PairedDevice(name=..., address=...)".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PairedDevice {
    public String name;
    public String address;

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PairedDevice)) {
            return false;
        }
        PairedDevice pairedDevice = (PairedDevice) other;
        if(!Intrinsics.areEqual(this.name, pairedDevice.name)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.address, pairedDevice.address)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is name's hash times 31 plus address's hash; a null name or address throws
        // NullPointerException here.
        int hash = this.name.hashCode() * 31;
        return this.address.hashCode() + hash;
    }

    @Override
    public String toString() {
        return StringFormat.concat("PairedDevice(name=", this.name, ", address=", this.address, ")");
    }
}
