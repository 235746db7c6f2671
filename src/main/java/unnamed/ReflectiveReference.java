/*
 * Abstract callable reference that records a bound target, an owning class, a name and a
 * signature, and derives its declaring container on demand. The resolved field is transient, so
 * Java serialization drops it. asResolved here returns the reference itself.
 */
package unnamed;

import java.io.Serializable;
import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.PackageReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KDeclarationContainer;

public abstract class ReflectiveReference implements KCallable, Serializable
{

    public final Object target;
    public final Class type;
    public final String name;
    public final String signature;
    /**
     * Chooses which container newFactory returns for the owning class.
     */
    public final boolean wrapped;

    public transient KCallable resolved;

    public ReflectiveReference(Object target, Class type, String name, String signature, boolean r)
    {
        this.target = target;
        this.type = type;
        this.name = name;
        this.signature = signature;
        this.wrapped = r;
    }

    /**
     * An unwrapped reference gets the Kotlin class of type; a wrapped one gets a new package
     * reference whose owner is type.
     */
    public final KDeclarationContainer newFactory()
    {
        if (!this.wrapped)
        {
            return Reflection.getOrCreateKotlinClass(this.type);
        }

        PackageReference result = new PackageReference(this.type, "");
        // The fence orders the construction stores before the reference is returned.
        VarHandle.storeStoreFence();
        return result;
    }

    public KCallable asResolved()
    {
        return this;
    }
}
