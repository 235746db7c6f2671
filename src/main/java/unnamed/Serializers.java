package unnamed;

@Serialized
public final class Serializers
{
    public static final Serializers INSTANCE = new Serializers();

    /**
     * Built on the first call to serializer() and then reused.
     */
    public static final LazyValue serializerLazy = JsonObjects.lazy(
            LazyMode.PUBLICATION,
            new LazyInit((byte) 19)
    );

    public Serializers()
    {
        super();
    }

    public final ValueSerializer serializer()
    {
        return (ValueSerializer) serializerLazy.getValue();
    }
}
