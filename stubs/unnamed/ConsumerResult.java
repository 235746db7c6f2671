/**
 * Stand-in for the library result type a ResultConsumer receives; the app reads none of its
 * members.
 */
package unnamed;

public class ConsumerResult {
}
