package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;

/**
 * Stand-in for androidx.lifecycle's AndroidViewModel: a view model that knows the Application,
 * which AndroidViewModelFactory passes to its constructor.
 */
public class AndroidViewModelBase extends ViewModel {
    private final Application application;

    public AndroidViewModelBase(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
