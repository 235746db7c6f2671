/*
 * A no-argument callback that checks that fontState.resolvedState is set, throws the error built
 * by StringFormat.illegalState when it is not, and otherwise returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FontStateLambda implements Function0 {
	public FontResolutionHolder fontState;
	public final byte $kind;

	public FontStateLambda(byte $kind) {
		this.$kind = $kind;
	}

	@Override
	public final Object invoke() {
		final Unit unit = Unit.INSTANCE;
		final FontResolutionHolder fontState = this.fontState;
		// Both kinds run the same check with the same message, so $kind changes nothing here.
		if (this.$kind != 0) {
			if (fontState.resolvedState == null) {
				throw StringFormat.illegalState("Font resolution state is not set.");
			}
			return unit;
		}
		if (fontState.resolvedState == null) {
			throw StringFormat.illegalState("Font resolution state is not set.");
		}
		return unit;
	}
}
