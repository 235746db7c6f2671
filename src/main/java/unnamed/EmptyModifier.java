/*
 * A stateless modifier with no members, shared through the INSTANCE constant.
 */
package unnamed;

public final class EmptyModifier implements Modifier {

  public static final EmptyModifier INSTANCE = new EmptyModifier();
}
