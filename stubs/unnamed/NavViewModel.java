package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Stand-in for navigation's NavControllerViewModel, which ProducerTask's default kind keeps in a
 * ViewModelStore under "androidx.navigation.NavControllerViewModel"; the app calls none of
 * its members. The app's navigation (NavController) keeps no view models of its own.
 */
public final class NavViewModel extends ViewModel {
}
