package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

/**
 * Stand-in for androidx.lifecycle's SavedStateHandlesVM: the view model, kept in an owner's store,
 * that holds the saved-state handles made for the owner's view models, by view-model key. A handle
 * saves its state through SavedStateProvider.
 */
public final class SavedStateHolder extends ViewModel {
    public final LinkedHashMap<String, SavedStateProvider> handles = new LinkedHashMap<>();
}
