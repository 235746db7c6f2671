/**
 * Stand-in for the library descriptor a TitledItem is made from; the app reads none of its members.
 */
package unnamed;

public class ItemDescriptor {
}
