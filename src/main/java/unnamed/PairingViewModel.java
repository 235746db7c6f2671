package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The pairing screen's view model (route PairingRoute): the code typed and the pairing under way
 * (target, a LocalResult) and the screen's state (options, a PairingUiState).
 */
public final class PairingViewModel extends ViewModel {
    public LinkRepository linkRepository;
    public CoroutineScope scope;
    public String unitId;
    public MutableStateFlow target;
    public StateFlow options;

    /**
     * The code as typed: its digits, at most six; a shown error goes. (The screen's reference to this
     * method, ValueValidator mode 27, carries the same body.)
     */
    public final void setCode(String code) {
        String digits = code.replaceAll("[^0-9]", "");
        target.setValue(LocalResult.copy((LocalResult) target.getValue(), digits.substring(0, Math.min(6, digits.length())), 2));
    }

    /** Sends the typed code to the head unit over the open link; an error the head unit gives is shown. */
    public final void pair() {
        LocalResult typed = (LocalResult) target.getValue();
        if (typed.working) {
            return;
        }
        target.setValue(LocalResult.copy(typed, null, 1));
        linkRepository.pair(scope, unitId, typed.code, error -> {
            target.setValue(error == null ? new LocalResult(null, 7) : new LocalResult(typed.code, error, false));
            return Unit.INSTANCE;
        });
    }

    /** Opens the link to the head unit again. */
    public final void connect() {
        linkRepository.connect(unitId);
    }
}
