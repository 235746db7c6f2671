/**
 * Stand-in for the compiler-made bound function references (`receiver::name`, kotlin
 * FunctionReferenceImpl) the app's files build as `new MethodRef(arity, receiver, owner, name,
 * signature, flags, kind)`: invoking one calls the named public method of owner on the receiver
 * (or the static one) with the arguments. The kind byte told the compiler's classes apart; the name
 * does that here.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MethodRef extends FunctionReferenceImpl implements Function0, Function1, Function2 {
    public final byte kind;
    private final Class owner;

    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return callNamed();
    }

    @Override
    public Object invoke(Object first) {
        return callNamed(first);
    }

    @Override
    public Object invoke(Object first, Object second) {
        return callNamed(first, second);
    }

    private Object callNamed(Object... args) {
        for (Method method : owner.getMethods()) {
            if (method.getName().equals(getName()) && method.getParameterCount() == args.length) {
                Object target = Modifier.isStatic(method.getModifiers()) ? null : getBoundReceiver();
                try {
                    Object result = method.invoke(target, args);
                    return method.getReturnType() == void.class ? Unit.INSTANCE : result;
                } catch (InvocationTargetException e) {
                    throw sneakyThrow(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException(owner.getName() + " has no method " + getName() + " taking " + args.length + " arguments");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
