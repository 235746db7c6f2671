package unnamed;

import java.io.Serializable;
import java.lang.invoke.VarHandle;

public abstract class ReflectiveReference implements Reflected, Serializable
{

    public final Object target;
    public final Class type;
    public final String name;
    public final String signature;
    public final boolean wrapped;

    /**
     * Transient, so a serialized reference carries no resolved value.
     */
    public transient Reflected resolved;

    public ReflectiveReference(Object target, Class type, String name, String signature, boolean r)
    {
        this.target = target;
        this.type = type;
        this.name = name;
        this.signature = signature;
        this.wrapped = r;
    }

    /**
     * An unwrapped reference delegates to ReflectionSupport; a wrapped one gets a new ClassOwner
     * whose owner is type.
     */
    public final Factory newFactory()
    {
        if (!this.wrapped)
        {
            return ReflectionSupport.factory(this.type);
        }

        ClassOwner result = new ClassOwner();
        result.owner = this.type;
        VarHandle.storeStoreFence();
        return result;
    }

    public Reflected asResolved()
    {
        return this;
    }
}
