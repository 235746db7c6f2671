/**
 * Stand-in for the library base class of DefaultSingleton; the app calls none of its members.
 */
package unnamed;

public abstract class SingletonBase {
}
