package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Stand-in for the Android side of androidx.lifecycle's ViewModelProvider.NewInstanceFactory, on
 * top of the desktop jar's: create(Class) builds a view model through its no-argument constructor,
 * createWithExtras(Class, CreationExtras) is the Android create(Class, CreationExtras), and the
 * jar's create(KClass, CreationExtras) leads to it.
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public ViewModel create(Class cls) {
        return JvmViewModelProviders.INSTANCE.createViewModel(cls);
    }

    public ViewModel createWithExtras(Class cls, CreationExtras extras) {
        return create(cls);
    }

    @Override
    public ViewModel create(KClass modelClass, CreationExtras extras) {
        return createWithExtras(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }
}
