package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for Compose foundation's LazyListScope (with its LazyListIntervalContent): the receiver
 * of a lazy list's content block, which records the items that item(...) and items(...) declare.
 * LazyLists.lazyColumn then composes every recorded item. contentType only steers the reuse of
 * item compositions, which the stand-in does not pool, so it is accepted and not kept. It is also
 * the list's item provider (LazyListItemProviderImpl): render draws the item at an index.
 */
public final class LazyListScope implements LazyLayoutItemProvider {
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

    /** The items that item(...) and items(...) declared, all told. */
    public int itemCount() {
        int count = 0;
        for (Interval interval : intervals) {
            count += interval.count;
        }
        return count;
    }

    /** The key of the item at index: the one its key function gives, or null. */
    public Object keyOf(int index) {
        for (Interval interval : intervals) {
            if (index < interval.count) {
                return interval.key == null ? null : interval.key.invoke(index);
            }
            index -= interval.count;
        }
        throw new IndexOutOfBoundsException("No item " + index);
    }

    /** Item(index, key): the content of the item at index, with its index within its item(s) call. */
    @Override
    public void render(int index, Object key, Composer composer, int changed) {
        composer.startRestartGroup(-1645068522);
        int local = index;
        for (Interval interval : intervals) {
            if (local < interval.count) {
                if (interval.single != null) {
                    interval.single.invoke(LazyItemScope.INSTANCE, composer, 0);
                } else {
                    interval.indexed.invoke(LazyItemScope.INSTANCE, local, composer, 0);
                }
                break;
            }
            local -= interval.count;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            SlotLambda restart = new SlotLambda((byte) 1);
            restart.content = this;
            restart.key = index;
            restart.data = key;
            scope.updateScope(restart);
        }
    }
}
