/*
 * Declares one method, describe(), that returns a string.
 */
package unnamed;

public interface Described {
   String describe();
}
