package unnamed;

import android.content.Context;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * The app's update installer (ServiceFactory case 0): installs a downloaded APK through
 * PackageInstaller (UpdateTaskContinuation variant 9 with context) and takes the installer's
 * answers from InstallResultReceiver: events carries each outcome (SuccessResult,
 * ConfirmationResult, FailureResult; eventsView is its read side), state the confirm intent
 * Android wants started while the user has to confirm (MainActivity starts it, then clears it).
 */
public final class UpdateInstaller {
    public Context context;
    public MutableSharedFlow events;
    public SharedFlow eventsView;
    public MutableStateFlow state;
}
