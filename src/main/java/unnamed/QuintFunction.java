/*
 * Function type taking five untyped arguments and returning an object.
 */
package unnamed;

import kotlin.Function;

public interface QuintFunction extends Function {
   Object invoke(Object first, Object second, Object third, Object fourth, Object fifth);
}
