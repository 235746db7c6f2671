package unnamed;

/** Stand-in for Compose UI's FontFamily.Resolver (t8): o resolves family, weight, style and synthesis to an android Typeface. */
public interface t8 {
    Object o(be2 family, bi0 weight, zh0 style, ai0 synthesis);
}
