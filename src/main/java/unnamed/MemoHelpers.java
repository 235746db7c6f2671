package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Compose foundation's overscroll locals: LocalOverscrollFactory (defaultLocal, its default
 * computed by LazyInitializer kind 12 from the provided configuration) and
 * rememberOverscrollEffect (rememberProvided); withNewScope appends a new ScopeState element.
 * The stand-in toolkit's scrolling (ScrollElement) draws no overscroll.
 */
public abstract class MemoHelpers {
    public static final CompositionLocal defaultLocal = AbstractStructureDecoder.createStateHolderFrom(new LazyInitializer((byte) 12));
    /** LocalOverscrollConfiguration: the glow colour and padding of the edge effects (ProviderFactory kind 23). */
    public static final CompositionLocal configurationLocal = AbstractStructureDecoder.createStateHolder(new ProviderFactory((byte) 23));

    public static final Modifier withNewScope(Modifier current) {
        ScopeState newState = new ScopeState();
        VarHandle.storeStoreFence();
        return current.then(newState);
    }

    /**
     * Every return path calls composer.end(false) after composer.startReplaceGroup, keeping the two paired.
     */
    public static final OverscrollHandler rememberProvided(Composer composer) {
        composer.startReplaceGroup(282942128);
        OverscrollFactory value = (OverscrollFactory) composer.consume(defaultLocal);
        if (value == null) {
            composer.end(false);
            return null;
        }
        boolean changed = composer.changed(value);
        Object cached = composer.rememberedValue();
        // The value is rebuilt only when composer.changed reports a change or the cached slot equals
        // ComposerSentinels.EMPTY. Otherwise the cached instance is reused.
        if (changed || cached == ComposerSentinels.EMPTY) {
            cached = value.create();
            composer.updateRememberedValue(cached);
        }
        OverscrollHandler result = (OverscrollHandler) cached;
        composer.end(false);
        return result;
    }
}
