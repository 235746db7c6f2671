package unnamed;

/**
 * Stand-in for a Compose text node's font-resolution holder, as FontStateLambda checks it:
 * resolvedState is the resolved state, null until the node has resolved its fonts. The toolkit
 * draws text with TextViews (Texts.show), which resolve their own typeface, so no node of it holds
 * one.
 */
public final class FontResolutionHolder {
    public Object resolvedState;
}
