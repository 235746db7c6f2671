package unnamed;

import java.util.LinkedHashMap;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Stand-in for Navigation's SavedStateHandle.toRoute: the route object of the destination a view
 * model belongs to, decoded (RouteDecoder) from the arguments its SavedStateHandle holds, each read
 * through the NavType of the route serializer's element.
 */
public final class RouteResolver {
    private RouteResolver() {
    }

    public static Object resolve(AppContext handle, KClass routeClass) {
        KSerializer serializer = SerializersKt.serializer(routeClass);
        SerialDescriptor descriptor = serializer.getDescriptor();
        LinkedHashMap<String, NavType> types = new LinkedHashMap<>();
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            types.put(descriptor.getElementName(i), RouteEncoder.navTypeOf(descriptor.getElementDescriptor(i)));
        }
        ArgumentSource source = new ArgumentSource((byte) 0);
        source.bundle = handle.saveState();
        source.typeMap = types;
        RouteDecoder decoder = new RouteDecoder();
        decoder.source = source;
        return serializer.deserialize(decoder);
    }
}
