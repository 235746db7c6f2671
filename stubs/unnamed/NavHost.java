package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Navigation Compose's NavHost: the destinations by route class, each a composable
 * content taking the route object (its arguments); shows the destination of the controller's top
 * route, in a movable group keyed by the route so each entry keeps its own remembered state.
 */
public final class NavHost {
    private final Map<Class<?>, Function3> destinations = new LinkedHashMap<>();

    /** composable<Route> { ... }: content is invoked as (route, composer, flags). */
    public NavHost composable(Class<?> routeClass, Function3 content) {
        destinations.put(routeClass, content);
        return this;
    }

    public void show(NavController controller, Composer composer) {
        Object route = controller.getCurrentRoute();
        Function3 content = destinations.get(route.getClass());
        if (content == null) {
            throw new IllegalArgumentException("No destination for route " + route);
        }
        composer.startMovableGroup(1882215437, route);
        content.invoke(route, composer, 0);
        composer.end(false);
    }
}
