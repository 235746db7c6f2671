/*
 * A no-argument function whose kind byte picks one of 29 values to supply. These include default
 * theme objects, list serializers, a ViewModel store holder, an initializer-based ViewModel
 * factory, an already-cancelled coroutine scope, an overscroll config and a path-measuring helper.
 * Kinds 13 and 15 throw IllegalStateException instead, naming a composition local that was not
 * provided. Unknown kinds and several listed ones return null.
 */
package unnamed;

import android.graphics.PathMeasure;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import java.lang.invoke.VarHandle;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ProviderFactory implements Function0 {
    public final byte kind;

    public ProviderFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return null;

            case 1:
                StringSerializer stringSerializer = StringSerializer.INSTANCE;

                return BuiltinSerializersKt.ListSerializer(stringSerializer);

            case 2:
                // Kinds 2, 4 and 14 (list serializers of models and a default the app doesn't have) are
                // created nowhere: null, as for an unknown kind.

                return null;

            case 3:
                // Kind 3 yields 48 dp.
                return Dp.of((float) 48);

            case 4:

                return null;

            case 5:
                return DefaultShapes.INSTANCE;

            case 6:
                return DefaultTypography.INSTANCE;

            case 7:
                return DefaultSpacing.INSTANCE;

            case 8:
                return DefaultElevation.INSTANCE;

            case 9:
                return DefaultMotion.INSTANCE;

            case 10:
                return new OnLanguageChangeListener(3);

            case 11:
                return new IntPair(0, 0);

            case 12:
                return null;

            case 13:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");

            case 14:

                return null;

            case 15:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");

            case 16:
                // Kind 16 returns a boxed Boolean false.
                return false;

            case 17:
                return DefaultHandler.INSTANCE;

            case 18:
                ViewModelStoreHolder holder = new ViewModelStoreHolder();

                // The holder's factory has a null application, so its create(Class) always throws.
                // ViewModels must come through createWithExtras, either with an Application in the
                // extras or for classes that aren't AndroidViewModelBase subclasses.
                holder.factory = new AndroidViewModelFactory(null);

                return holder;

            case 19:
                InitializerViewModelFactoryBuilder rp = new InitializerViewModelFactoryBuilder();
                Function1 gs = extras -> new SavedStateHolder();
                // The built factory knows only SavedStateHolder. It creates a new one for each
                // request and ignores the extras.
                rp.addInitializer(Reflection.getOrCreateKotlinClass(SavedStateHolder.class), gs);

                return rp.build();
            case 20:
                return null;
            case 21:
                float size = SizeDefaults.defaultSize;

                return NoIndication.INSTANCE;
            case 22:
                // The scope is cancelled before it is returned, so any coroutine launched in it is
                // cancelled at once.
                CoroutineScope taskScope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);

                CoroutineScopeKt.cancel(taskScope, null);
                return taskScope;
            case 23:
                // Overscroll config with an opaque grey glow, 0xFF666666 in ARGB, and padding
                // built from 0.
                long h = Colors.of(0xFF666666);
                float a = 0.0f;


                PaddingValues padding = PaddingValues.of(a);

                OverscrollConfig im = new OverscrollConfig();
                im.glowColor = h;
                im.drawPadding = padding;

                VarHandle.storeStoreFence();
                return im;
            case 24:
                StringSerializer stringSerializer2 = StringSerializer.INSTANCE;

                return BuiltinSerializersKt.ListSerializer(stringSerializer2);
            case 25:
                // Kinds 24 and 27 give the same List<String> serializer as kind 1. Kind 25 wraps
                // the ChangelogEntry serializer in a list instead.
                KSerializer recordSerializer = ChangelogEntry.Companion.serializer();

                return BuiltinSerializersKt.ListSerializer(recordSerializer);
            case 26:
                KSerializer dependencySerializer = PackageNeedSerializer.INSTANCE;

                return BuiltinSerializersKt.ListSerializer(dependencySerializer);
            case 27:
                StringSerializer stringSerializer3 = StringSerializer.INSTANCE;

                return BuiltinSerializersKt.ListSerializer(stringSerializer3);
            case 28:
                PathMeasure pathMeasure = new PathMeasure();
                PathMeasurer measurer = new PathMeasurer();
                // Kind 28 wraps a fresh android.graphics.PathMeasure in a PathMeasurer. The fence
                // publishes the filled field before the object is returned.
                measurer.measure = pathMeasure;


                VarHandle.storeStoreFence();

                return measurer;
            default:
                return null;
        }
    }
}
