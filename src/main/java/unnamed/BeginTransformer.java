/*
 * Its default transform returns the date unchanged; begun is always true.
 */
package unnamed;

public interface BeginTransformer {

	boolean begun = begin();

	static boolean begin() {
		int value = BeginMarker.value;
		return true;
	}


	default DateValue transform(DateValue date) {
		return date;
	}
}
