package unnamed;

import java.util.Map;

/**
 * Stand-in for Navigation's NavDestination as the toolkit's NavHost registers one per route class:
 * its route pattern (built by ComposeRouteHandler kind 11 through RouteBuilder) and its arguments
 * by name.
 */
public final class NavDestination {
    public final String route;
    private final Map<String, ArgumentEntry> arguments;

    public NavDestination(String route, Map<String, ArgumentEntry> arguments) {
        this.route = route;
        this.arguments = arguments;
    }

    public Map<String, ArgumentEntry> argumentMap() {
        return arguments;
    }
}
