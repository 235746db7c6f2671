/*
 * Nine distinct marker instances with no fields; since equals is inherited from Object, they can
 * be told apart only by identity.
 */
package unnamed;

public final class Variant {
    public static final Variant VARIANT_D = new Variant();
    public static final Variant VARIANT_E = new Variant();
    public static final Variant VARIANT_F = new Variant();
    public static final Variant VARIANT_G = new Variant();
    public static final Variant VARIANT_H = new Variant();
    public static final Variant VARIANT_I = new Variant();
    public static final Variant VARIANT_J = new Variant();
    public static final Variant VARIANT_K = new Variant();
    public static final Variant VARIANT_L = new Variant();
}
