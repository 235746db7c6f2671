package unnamed;

import android.os.Bundle;
import java.util.LinkedHashMap;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Stand-in for Navigation's NavBackStackEntry over the toolkit's back stack: the route object on
 * the NavController's stack, its destination (target) and its arguments as a Bundle, written from
 * the route's fields by RouteEncoder (decoded again by RouteDecoder, as EffectComposer and
 * RouteResolver do).
 */
public final class SelectionState {
    public final Object route;
    public final NavDestination target;
    private final Bundle arguments;

    public SelectionState(Object route, NavDestination target, Bundle arguments) {
        this.route = route;
        this.target = target;
        this.arguments = arguments;
    }

    /** The entry of route: its destination's argument types come from the route serializer. */
    public static SelectionState of(Object route, KSerializer serializer) {
        SerialDescriptor descriptor = serializer.getDescriptor();
        LinkedHashMap<String, NavType> types = new LinkedHashMap<>();
        LinkedHashMap<String, ArgumentEntry> arguments = new LinkedHashMap<>();
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            NavType type = RouteEncoder.navTypeOf(descriptor.getElementDescriptor(i));
            types.put(descriptor.getElementName(i), type);
            arguments.put(descriptor.getElementName(i), new ArgumentEntry(type));
        }
        Bundle bundle = new Bundle();
        serializer.serialize(new RouteEncoder(bundle, types), route);
        return new SelectionState(route, new NavDestination(descriptor.getSerialName(), arguments), bundle);
    }

    public Bundle getArguments() {
        return arguments;
    }

    @Override
    public String toString() {
        return "SelectionState(" + target.route + ", " + route + ")";
    }
}
