package unnamed;

/** Stand-in for Navigation's ParamType: where a route argument goes, PATH first, then QUERY. */
public enum ParamType {
    PATH,
    QUERY
}
