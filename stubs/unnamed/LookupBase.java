/**
 * Stand-in for the library base class that the app's AbstractLookup extends. Nothing
 * the app calls reaches it, so it declares no members.
 */
package unnamed;

public abstract class LookupBase {
}
