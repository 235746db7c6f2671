/**
 * Stand-in for the persistent map's shared empty trie node (kotlinx.collections.immutable's
 * TrieNode.EMPTY, as Compose's runtime carries it), as ArrayIterator reads it: only its buffer,
 * an empty array that iterators start on.
 */
package unnamed;

public final class EmptyHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();

    public final Object[] array = new Object[0];

    private EmptyHolder() {
    }
}
