package unnamed;

/**
 * Stand-in for Compose UI's DpTouchBoundsExpansion (NavHost in AbstractNavController): that a
 * hover-icon node's touch bounds reach beyond it; its sides (10, 40, 10, 40 dp) are inlined where
 * AbstractNavController reads it.
 */
public final class DpTouchBoundsExpansion {
}
