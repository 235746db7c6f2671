package unnamed;

/**
 * Stand-in for a Compose text node's font-resolution holder (hn0), as FontStateLambda checks it: y
 * is the resolved state, null until the node has resolved its fonts. The toolkit draws text with
 * TextViews (Texts.show), which resolve their own typeface, so no node of it holds one.
 */
public final class hn0 {
    public Object y;
}
