package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.coroutines.Continuation;

/**
 * The view model behind ValueValidator mode 6: setting its query launches search in its scope.
 * No screen builds one, so what searching means is left to the screen that does.
 */
public abstract class SearchModel extends ViewModel {
    /** Suspends; returns COROUTINE_SUSPENDED or its result. */
    public abstract Object search(String query, Continuation continuation);
}
