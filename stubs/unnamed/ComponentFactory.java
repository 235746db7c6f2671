package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Stand-in for Hilt's HiltViewModelFactory: the view models whose names are in cache are built by
 * the graph's view-model factory (graphFactory), every other one by the activity's default factory
 * (delegate).
 */
public final class ComponentFactory implements ViewModelProvider.Factory {
    public final StoreCache cache;
    public final ViewModelProvider.Factory delegate;
    public final ViewModelProvider.Factory graphFactory;

    public ComponentFactory(StoreCache cache, ViewModelProvider.Factory delegate, ViewModelProvider.Factory graphFactory) {
        this.cache = cache;
        this.delegate = delegate;
        this.graphFactory = graphFactory;
    }

    @Override
    public ViewModel create(KClass modelClass, CreationExtras extras) {
        if (cache.contains(JvmClassMappingKt.getJavaClass(modelClass))) {
            return graphFactory.create(modelClass, extras);
        }
        return delegate.create(modelClass, extras);
    }
}
