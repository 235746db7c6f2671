package unnamed;

import android.os.Bundle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import java.util.LinkedHashMap;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Stand-in for Navigation's NavBackStackEntry over the toolkit's back stack: the route object on
 * the NavController's stack, its destination (target) and its arguments as a Bundle, written from
 * the route's fields by RouteEncoder (decoded again by RouteDecoder, as EffectComposer and
 * RouteResolver do). Like the entry, it owns the view models of its destination (its own store,
 * cleared when the NavHost sees it leave the back stack), made by its host's factory (host, the
 * activity) with the entry's arguments as their SavedStateHandle's defaults.
 */
public final class SelectionState implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    public final Object route;
    public final NavDestination target;
    private final Bundle arguments;
    private final ViewModelStore viewModelStore = new ViewModelStore();
    /** The NavHost's activity: its view-model factory and creation extras. */
    public HasDefaultViewModelProviderFactory host;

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
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return host.getDefaultViewModelProviderFactory();
    }

    /** The host's extras, with this entry as the view models' store owner and its arguments as their defaults. */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        MutableCreationExtras extras = new MutableCreationExtras(host.getDefaultViewModelCreationExtras());
        extras.set(RestorableOwner.VIEW_MODEL_STORE_OWNER_KEY, this);
        extras.set(RestorableOwner.DEFAULT_ARGS_KEY, arguments);
        return extras;
    }

    @Override
    public String toString() {
        return "SelectionState(" + target.route + ", " + route + ")";
    }
}
