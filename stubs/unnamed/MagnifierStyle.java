package unnamed;

/** Stand-in for Compose foundation's MagnifierStyle: the text magnifier's look (SelectionMagnifier.TEXT_MAGNIFIER_STYLE), which nothing here draws. */
public final class MagnifierStyle {
}
