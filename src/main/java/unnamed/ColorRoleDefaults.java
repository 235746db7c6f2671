/*
 * Holds two color role constants: Primary as default role and SecondaryContainer as container
 * role.
 */
package unnamed;

public abstract class ColorRoleDefaults {
    public static final ColorRole DEFAULT_ROLE = ColorRole.Primary;
    public static final ColorRole CONTAINER_ROLE;

    static {
        ShapeToken cornerShape = ShapeToken.CornerExtraLarge;
        CONTAINER_ROLE = ColorRole.SecondaryContainer;
    }
}
