package unnamed;

/**
 * Property reference for HeadUnit.id; get reads the field directly.
 */
public final class HeadUnitIdProperty extends PropertyAccessor {
    public static final HeadUnitIdProperty INSTANCE = new HeadUnitIdProperty(HeadUnit.class, "id", "getId()Ljava/lang/String;");

    public HeadUnitIdProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public final Object get(Object obj) {
        return ((HeadUnit) obj).id;
    }
}
