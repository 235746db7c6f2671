package unnamed;

/**
 * One labelled fact of an info section (ComposeRouteHandler kind 8: name over description); value
 * is its key in the list (ByteDispatcher kind 24).
 */
public final class Info {
    public String value;
    public String name;
    public String description;
}
