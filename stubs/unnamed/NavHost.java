package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.serialization.KSerializer;

/**
 * Stand-in for Navigation Compose's NavHost: the destinations by route class, each a composable
 * content taking the route object (its arguments); shows the destination of the controller's top
 * route, in a movable group keyed by the route so each entry keeps its own remembered state. It
 * hands the controller the activity's OnBackPressedDispatcher, so that Back pops the stack.
 */
public final class NavHost {
    private final Map<Class<?>, Function3> destinations = new LinkedHashMap<>();
    private final Map<Class<?>, Function4> entryDestinations = new LinkedHashMap<>();
    private final Map<Class<?>, KSerializer> serializers = new LinkedHashMap<>();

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
            KSerializer serializer = serializers.get(route.getClass());
            entryContent.invoke(null, composer.remember(() -> SelectionState.of(route, serializer)), composer, 0);
        }
        composer.end(false);
    }
}
