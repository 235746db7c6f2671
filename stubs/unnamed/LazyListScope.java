package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for Compose foundation's LazyListScope (with its LazyListIntervalContent): the receiver
 * of a lazy list's content block, which records the items that item(...) and items(...) declare.
 * LazyLists.lazyColumn then composes every recorded item. contentType only steers the reuse of
 * item compositions, which the stand-in does not pool, so it is accepted and not kept.
 */
public final class LazyListScope {
    /** One item(...) or items(...) call: count items, keys from key (or null), content per index. */
    static final class Interval {
        final int count;
        final Function1 key;
        final Function3 single;
        final Function4 indexed;

        Interval(int count, Function1 key, Function3 single, Function4 indexed) {
            this.count = count;
            this.key = key;
            this.single = single;
            this.indexed = indexed;
        }
    }

    final ArrayList<Interval> intervals = new ArrayList<>();

    /** item(key, contentType, content): content is (LazyItemScope, Composer, changed). */
    public void item(Object key, Object contentType, Function3 content) {
        intervals.add(new Interval(1, key == null ? null : index -> key, content, null));
    }

    /** items(count, key, contentType, itemContent): itemContent is (LazyItemScope, index, Composer, changed). */
    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        intervals.add(new Interval(count, key, null, itemContent));
    }
}
