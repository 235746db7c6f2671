package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference for UnitEntry.id; get reads the field directly.
 */
public final class HeadUnitIdProperty extends PropertyReference1Impl {
    public static final HeadUnitIdProperty INSTANCE = new HeadUnitIdProperty(UnitEntry.class, "id", "getId()Ljava/lang/String;");

    public HeadUnitIdProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((UnitEntry) obj).id;
    }
}
