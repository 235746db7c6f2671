/*
 * Creates ViewModels, handing an Application to classes that extend AndroidViewModelBase through
 * their one-argument Application constructor. The application comes from the constructor when one
 * was given, otherwise from CreationExtras under APPLICATION_KEY. Classes that don't extend
 * AndroidViewModelBase fall back to the parent ViewModelFactory.create. A factory built with a
 * null application can only serve createWithExtras.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.lang.reflect.InvocationTargetException;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidViewModelFactory extends ViewModelFactory {
    public static AndroidViewModelFactory sharedInstance;
    /**
     * Key under which createWithExtras looks up the Application in the CreationExtras.
     */
    public static final ExtrasKey APPLICATION_KEY = new ExtrasKey((byte) 14);
    public final Application application;

    public AndroidViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final ViewModel create(Class cls) {
        Application application = this.application;
        if (application != null) {
            return createViewModel(cls, application);
        }
        throw new UnsupportedOperationException("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
    }

    @Override
    public final ViewModel createWithExtras(Class cls, CreationExtras extras) {
        if (this.application != null) {
            // A factory that holds its own application ignores the extras entirely.
            return create(cls);
        }
        Application application = (Application) extras.get(APPLICATION_KEY);
        if (application != null) {
            return createViewModel(cls, application);
        }
        // With no application anywhere, an AndroidViewModelBase subclass can't be built, so this
        // raises IllegalArgumentException. Other classes still go to the parent factory.
        if (AndroidViewModelBase.class.isAssignableFrom(cls)) {
            Intrinsics.throwIllegalArgument("CreationExtras must have an application by `APPLICATION_KEY`");
            return null;
        }
        return super.create(cls);
    }

    public final ViewModel createViewModel(Class cls, Application application) {
        if (AndroidViewModelBase.class.isAssignableFrom(cls)) {
            try {
                // Needs a public constructor that takes exactly one Application. Each reflective
                // failure below is handed to Errors.instantiationFailed, and null comes back only
                // if that call returns.
                ViewModel viewModel = (ViewModel) cls.getConstructor(Application.class).newInstance(application);

                viewModel.getClass();
                return viewModel;
            } catch (NoSuchMethodException e) {
                Errors.instantiationFailed("Cannot create an instance of ", cls, e);
                return null;
            } catch (IllegalAccessException e2) {
                Errors.instantiationFailed("Cannot create an instance of ", cls, e2);
                return null;
            } catch (InstantiationException e3) {
                Errors.instantiationFailed("Cannot create an instance of ", cls, e3);
                return null;
            } catch (InvocationTargetException e4) {
                Errors.instantiationFailed("Cannot create an instance of ", cls, e4);
                return null;
            }
        }
        return super.create(cls);
    }
}
