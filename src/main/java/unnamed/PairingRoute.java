/*
 * A serializable route value that carries one head unit id; equality, hash code and the string
 * form depend only on headUnitId.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class PairingRoute {
	public static final PairingRouteCompanion Companion;
	public String headUnitId;

	static {
		Companion = new PairingRouteCompanion();
	}

	@Override
	public final boolean equals(Object p0) {
		if (this == p0) {
			return true;
		}
		if (!(p0 instanceof PairingRoute)) {
			return false;
		}
		final PairingRoute other = (PairingRoute) p0;
		// Intrinsics.areEqual accepts null on either side, so two routes that both hold a null id
		// compare equal.
		if (!Intrinsics.areEqual(this.headUnitId, other.headUnitId)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return this.headUnitId.hashCode();
	}

	@Override
	public final String toString() {
		return StringFormat.concat("PairingRoute(headUnitId=", this.headUnitId, ")");
	}
}
