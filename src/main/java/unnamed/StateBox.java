/*
 * Serializable box holding one mutable ParcelableMutableState reference, which starts as null.
 */
package unnamed;

public final class StateBox implements java.io.Serializable {
    public ParcelableMutableState value;
}
