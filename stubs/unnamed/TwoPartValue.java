/**
 * Stand-in for the library two-part value interface ValuePair implements (first and second).
 */
package unnamed;

public interface TwoPartValue {
    Object getFirst();

    Object getSecond();
}
