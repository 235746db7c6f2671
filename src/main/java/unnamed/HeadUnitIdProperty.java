/*
 * Supplies one shared property reference to UnitEntry's id, described by the getId() signature;
 * get casts its receiver and so throws ClassCastException for any other type.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference for UnitEntry.id; get reads the field directly.
 */
public final class HeadUnitIdProperty extends PropertyReference1Impl {
    public static final HeadUnitIdProperty INSTANCE = new HeadUnitIdProperty(UnitEntry.class, "id", "getId()Ljava/lang/String;");

    public HeadUnitIdProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((UnitEntry) receiver).id;
    }
}
