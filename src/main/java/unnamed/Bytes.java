package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import javax.inject.Provider;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Holder made in several shapes. Kind 21 is the application
 * component's supplier (Hilt's ComponentSupplier; value is the application): get() builds the
 * graph. Kind 26 holds value only (ComponentActivity's menu-host helper: its provider list).
 * new Bytes(module, graph) is the graph's view-model factory (the ViewModelC builder behind
 * HiltViewModelFactory): it builds the view models StoreCache names through ComponentProvider,
 * each with its own SavedStateHandle.
 */
public final class Bytes implements Provider, ViewModelProvider.Factory {
    public final byte kind;
    public Object value;
    public final AppComponent module;
    public final ComponentModel graph;

    public Bytes(byte kind, boolean unused) {
        this.kind = kind;
        this.module = null;
        this.graph = null;
    }

    public Bytes(Object module, ComponentModel graph) {
        this.kind = 0;
        this.module = (AppComponent) module;
        this.graph = graph;
    }

    @Override
    public Object get() {
        if (kind != 21) {
            throw new AssertionError(kind);
        }
        return AppComponent.create((Context) value);
    }

    @Override
    public ViewModel create(KClass modelClass, CreationExtras extras) {
        int index = StoreCache.VIEW_MODEL_CLASSES.indexOf(JvmClassMappingKt.getJavaClass(modelClass).getName());
        if (index < 0) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass + " to be available in the multi-binding");
        }
        ProviderScope scope = new ProviderScope();
        scope.context = AppContext.create(extras);
        return (ViewModel) new ComponentProvider(module, scope, index).get();
    }
}
