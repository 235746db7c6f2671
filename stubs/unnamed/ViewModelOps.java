package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/** lifecycle-viewmodel-compose's owner reads (ViewModelOps): the owner as factory source, its default extras. */
public final class ViewModelOps {
    private ViewModelOps() {
    }

    /** The owner, as viewModel() asks it for its default factory. */
    public static ViewModelStoreOwner storeOf(ViewModelStoreOwner owner) {
        return owner;
    }

    public static CreationExtras extrasOf(ViewModelStoreOwner owner) {
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
