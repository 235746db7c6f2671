/**
 * Stand-in for the library two-part value interface ValuePair implements (first and second).
 */
package unnamed;

public interface Tuple2 {
    Object getFirst();

    Object getSecond();
}
