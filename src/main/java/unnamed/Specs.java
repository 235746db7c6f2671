/*
 * Shared defaults built once at class load: a SpecDefinition and a packed constraints long.
 */
package unnamed;

public abstract class Specs {
    public static final SpecDefinition DEFAULT_SPEC = new SpecDefinition((byte) 26);
    public static final long DEFAULT_CONSTRAINTS = ConstraintsUtil.createDefault(0, 0, 0, 0, 15);
}
