/**
 * Stand-in for the library store SharedStateHolder keeps one of; the app calls none of its
 * members.
 */
package unnamed;

public final class SharedStore {
}
