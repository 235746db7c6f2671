package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * The model behind ValueValidator mode 5: setting its filter text launches applyFilter in scope.
 * No screen builds one, so what filtering means is left to the screen that does.
 */
public abstract class FilterModel {
    public CoroutineScope scope;

    /** Suspends; returns COROUTINE_SUSPENDED or its result. */
    public abstract Object applyFilter(String text, Continuation continuation);
}
