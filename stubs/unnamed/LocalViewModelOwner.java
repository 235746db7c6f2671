package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * lifecycle-viewmodel-compose's LocalViewModelStoreOwner: the provided owner, else the activity the
 * composition runs in (as the view tree's owner), else null.
 */
public final class LocalViewModelOwner {
    public static final CompositionLocal LOCAL = new CompositionLocal(null);

    private LocalViewModelOwner() {
    }

    public static ViewModelStoreOwner current(Composer composer) {
        Object provided = composer.consume(LOCAL);
        if (provided != null) {
            return (ViewModelStoreOwner) provided;
        }
        return composer.context instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) composer.context : null;
    }
}
