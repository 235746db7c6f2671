package unnamed;

import java.util.Arrays;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stand-in for Compose runtime's effects (EffectsKt: LaunchedEffect, DisposableEffect, SideEffect,
 * rememberCoroutineScope): they run on the composition's coroutine scope (Dispatchers.Main) and
 * after the pass that emitted them; a change of key restarts them, leaving the composition ends them.
 */
public final class Effects {
    private Effects() {
    }

    /** A launched effect: the coroutine starts when remembered and is cancelled when forgotten. */
    static final class Launched implements RememberObserver {
        final CoroutineScope scope;
        final Function2 block;
        Job job;

        Launched(CoroutineScope scope, Function2 block) {
            this.scope = scope;
            this.block = block;
        }

        @Override
        public void onRemembered() {
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    /** A disposable effect: runs when remembered, its result disposed when forgotten. */
    static final class Disposable implements RememberObserver {
        final Function1 effect;
        DisposableEffectResult result;

        Disposable(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = (DisposableEffectResult) effect.invoke(DisposableEffectScope.INSTANCE);
        }

        @Override
        public void onForgotten() {
            if (result != null) {
                result.dispose();
            }
            result = null;
        }
    }

    /** LaunchedEffect(key) { block }: block is a suspend lambda taking the CoroutineScope. */
    public static void launchedEffect(Object key, Function2 block, Composer composer, int changed) {
        launchedEffect(new Object[] {key}, block, composer);
    }

    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer, int changed) {
        launchedEffect(new Object[] {key1, key2}, block, composer);
    }

    public static void launchedEffect(Object[] keys, Function2 block, Composer composer) {
        composer.startReplaceGroup(1036442245);
        boolean changed = composer.changed(Arrays.asList(keys));
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerSentinels.EMPTY) {
            composer.updateRememberedValue(new Launched(composer.scope, block));
        }
        composer.end(false);
    }

    /** DisposableEffect(key) { effect }: effect takes a DisposableEffectScope and returns the result. */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        composer.startReplaceGroup(-1371986847);
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerSentinels.EMPTY) {
            composer.updateRememberedValue(new Disposable(effect));
        }
        composer.end(false);
    }

    /** SideEffect { effect }: runs after every pass. */
    public static void sideEffect(Function0 effect, Composer composer, int changed) {
        composer.recordSideEffect(effect);
    }

    /** rememberUpdatedState(value): a remembered state that takes each pass's value. */
    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        MutableState state = (MutableState) composer.remember(() -> new MutableState(value));
        state.setValue(value);
        return state;
    }

    /** rememberCoroutineScope(): the composition's scope. */
    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        return composer.scope;
    }


    /** ConnectionSettingsContent's default variant's keyed content; no screen of the app builds that variant. */
    public static void keyedContent(ListSource source, ListConfig config, Object first, Object second, ListRenderer renderer, Composer composer,
            int changed) {
        throw new UnsupportedOperationException("ConnectionSettingsContent's default variant: no screen of the app builds it");
    }
}
