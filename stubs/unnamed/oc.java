package unnamed;

/** Stand-in for Compose foundation's MagnifierStyle (oc): the text magnifier's look (g52.a), which nothing here draws. */
public final class oc {
}
