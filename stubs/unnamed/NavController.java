package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Navigation Compose's NavHostController: a back stack of route objects (each route
 * object carries its own arguments, e.g. CataloguePackageRoute(packageId), PairingRoute), with
 * navigate and back. The stack is kept in a MutableState, so a NavHost that reads it recomposes.
 * Given the activity's OnBackPressedDispatcher, it takes Back while a route lies below the top one.
 */
public final class NavController implements OnBackPressedDispatcher.Callback {
    private final MutableState stack;
    private OnBackPressedDispatcher backDispatcher;

    public NavController(Object startRoute) {
        ArrayList<Object> initial = new ArrayList<>();
        initial.add(startRoute);
        this.stack = new MutableState(initial);
    }

    /** rememberNavController with a start route. */
    public static NavController remember(Object startRoute, Composer composer) {
        return (NavController) composer.remember(() -> new NavController(startRoute));
    }

    @SuppressWarnings("unchecked")
    public List<Object> getBackStack() {
        return (List<Object>) stack.getValue();
    }

    /** The route on top of the stack. */
    public Object getCurrentRoute() {
        List<Object> entries = getBackStack();
        return entries.get(entries.size() - 1);
    }

    public void navigate(Object route) {
        ArrayList<Object> next = new ArrayList<>(getBackStack());
        next.add(route);
        stack.setValue(next);
    }

    /** Pops the top route; false when only the start route is left. */
    public boolean popBackStack() {
        List<Object> entries = getBackStack();
        if (entries.size() <= 1) {
            return false;
        }
        stack.setValue(new ArrayList<>(entries.subList(0, entries.size() - 1)));
        return true;
    }

    /** Takes the activity's Back from dispatcher (once) while the stack holds more than its start. */
    public void setOnBackPressedDispatcher(OnBackPressedDispatcher dispatcher) {
        if (backDispatcher != dispatcher) {
            backDispatcher = dispatcher;
            dispatcher.addCallback(this);
        }
    }

    @Override
    public boolean isEnabled() {
        return getBackStack().size() > 1;
    }

    @Override
    public void handleOnBackPressed() {
        popBackStack();
    }
}
