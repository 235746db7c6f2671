package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Stand-in for Navigation's RouteBuilder (lg): builds a route (or its pattern) from a route class's
 * serializer (d): the path f starts as the serial name and gets "/segment"s, f(name, value) adds a
 * query parameter, build() gives path and query.
 */
public final class lg {
    public final Object d;
    public Object f;
    private String query = "";

    public lg(KSerializer serializer) {
        this.d = serializer;
        this.f = serializer.getDescriptor().getSerialName();
    }

    public void f(String name, String value) {
        query = query + (query.isEmpty() ? "?" : "&") + name + "=" + value;
    }

    public String build() {
        return f + query;
    }
}
