package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Stand-in for Navigation's RouteBuilder: builds a route (or its pattern) from a route class's
 * serializer: the path starts as the serial name and gets "/segment"s, appendQuery(name, value)
 * adds a query parameter, build() gives path and query.
 */
public final class RouteBuilder {
    public final Object serializer;
    public Object path;
    private String query = "";

    public RouteBuilder(KSerializer serializer) {
        this.serializer = serializer;
        this.path = serializer.getDescriptor().getSerialName();
    }

    public void appendQuery(String name, String value) {
        query = query + (query.isEmpty() ? "?" : "&") + name + "=" + value;
    }

    public String build() {
        return path + query;
    }
}
