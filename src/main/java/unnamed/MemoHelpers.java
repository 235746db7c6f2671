package unnamed;

import java.lang.invoke.VarHandle;

public abstract class MemoHelpers {
    public static final lv defaultLocal = AbstractStructureDecoder.e0(new LazyInitializer((byte) 12));

    public static final qb1 withNewScope(qb1 current) {
        ScopeState newState = new ScopeState();
        VarHandle.storeStoreFence();
        return current.c(newState);
    }

    /**
     * Every return path calls composer.p(false) after composer.V, keeping the two paired.
     */
    public static final ProvidedValue rememberProvided(vj0 composer) {
        composer.V(282942128);
        ProvidableValue value = (ProvidableValue) composer.j(defaultLocal);
        if (value == null) {
            composer.p(false);
            return null;
        }
        boolean changed = composer.f(value);
        Object cached = composer.K();
        // The value is rebuilt only when composer.f reports a change or the cached slot equals
        // qu.a. Otherwise the cached instance is reused.
        if (changed || cached == qu.a) {
            cached = value.create();
            composer.f0(cached);
        }
        ProvidedValue result = (ProvidedValue) cached;
        composer.p(false);
        return result;
    }
}
