/**
 * Stand-in for the library date type that BeginTransformer's default transform passes through
 * unchanged; the app calls none of its members.
 */
package unnamed;

public interface DateValue {
}
