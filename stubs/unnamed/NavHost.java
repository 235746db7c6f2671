package unnamed;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.serialization.KSerializer;

/**
 * Stand-in for Navigation Compose's NavHost: the destinations by route class, each a composable
 * content taking the route object (its arguments); shows the destination of the controller's top
 * route, in a movable group keyed by the route so each entry keeps its own remembered state. It
 * hands the controller the activity's OnBackPressedDispatcher, so that Back pops the stack. A
 * destination in navigation-compose's own form gets its back-stack entry, kept while its route is
 * on the stack (its view models cleared once it is off), and provided as the content's
 * LocalViewModelStoreOwner.
 */
public final class NavHost {
    private final Map<Class<?>, Function3> destinations = new LinkedHashMap<>();
    private final Map<Class<?>, Function4> entryDestinations = new LinkedHashMap<>();
    private final Map<Class<?>, KSerializer> serializers = new LinkedHashMap<>();
    private final Map<Object, SelectionState> entries = new IdentityHashMap<>();

    /** composable<Route> { ... }: content is invoked as (route, composer, flags). */
    public NavHost composable(Class<?> routeClass, Function3 content) {
        destinations.put(routeClass, content);
        return this;
    }

    /**
     * composable<Route> { entry -> ... } in navigation-compose's own form (EffectComposer):
     * content is invoked as (scope (null), entry, composer, flags), the entry a SelectionState
     * whose arguments the route serializer wrote from the route object.
     */
    public NavHost composable(Class<?> routeClass, KSerializer serializer, Function4 content) {
        entryDestinations.put(routeClass, content);
        serializers.put(routeClass, serializer);
        return this;
    }

    public void show(NavController controller, Composer composer) {
        controller.setOnBackPressedDispatcher((OnBackPressedDispatcher) ((BaseActivity) composer.context).onBackPressedDispatcher.getValue());
        Object route = controller.getCurrentRoute();
        Function3 content = destinations.get(route.getClass());
        Function4 entryContent = entryDestinations.get(route.getClass());
        if (content == null && entryContent == null) {
            throw new IllegalArgumentException("No destination for route " + route);
        }
        composer.startMovableGroup(1882215437, route);
        if (content != null) {
            content.invoke(route, composer, 0);
        } else {
            SelectionState entry = entryOf(controller, route, (HasDefaultViewModelProviderFactory) composer.context);
            composer.startProviders(new ProvidedValue[] {LocalViewModelOwner.LOCAL.provides(entry)});
            entryContent.invoke(null, entry, composer, 0);
            composer.endProviders();
        }
        composer.end(false);
    }

    /** The entry of route (made on its first showing); entries whose route left the back stack are cleared. */
    private SelectionState entryOf(NavController controller, Object route, HasDefaultViewModelProviderFactory host) {
        for (Iterator<Map.Entry<Object, SelectionState>> it = entries.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Object, SelectionState> entry = it.next();
            if (!onStack(controller, entry.getKey())) {
                entry.getValue().getViewModelStore().clear();
                it.remove();
            }
        }
        SelectionState entry = entries.get(route);
        if (entry == null) {
            entry = SelectionState.of(route, serializers.get(route.getClass()));
            entry.host = host;
            entries.put(route, entry);
        }
        return entry;
    }

    private static boolean onStack(NavController controller, Object route) {
        for (Object onStack : controller.getBackStack()) {
            if (onStack == route) {
                return true;
            }
        }
        return false;
    }
}
