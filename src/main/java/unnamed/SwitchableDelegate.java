/*
 * Wraps a MeasuredContent: every getter is answered by delegate, while flush writes counter into a
 * SlotLayoutState and then flushes fallback. In mode 0, counter becomes the kept count, and
 * precomposed entries whose key lies outside the first keepCount slot ids are released and
 * removed. In any other mode, counter becomes the active count. The constructor sets none of
 * delegate, fallback, state or counter, so callers must fill these public fields before any call.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class SwitchableDelegate implements MeasuredContent {
    public final byte mode;
    public MeasuredContent delegate;
    public int counter;
    public MeasuredContent fallback;
    public SlotLayoutState state;

    public SwitchableDelegate(byte mode) {
        this.mode = mode;
    }

    @Override public final Map getEntries() {
        return this.delegate.getEntries();
    }

    @Override public final void flush() {
        switch (this.mode) {
            case 0:
                // Mode 0 stores the kept count before the scan below, which compares each key's
                // position against it.
                SlotLayoutState layoutState = this.state;
                layoutState.keepCount = this.counter;
                this.fallback.flush();
                MutableVector slotIds = layoutState.slotIds;
                MutableScatterMap precomposed = layoutState.precomposed;
                long[] metadata = precomposed.metadata;
                // Groups are scanned from 0 to lastGroup. A metadata array shorter than two words
                // gives a negative lastGroup, so the scan is skipped and only applyCount runs.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // Skip groups of eight slots that hold no entry.
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Every group before lastGroup reads 8 slots. At group == lastGroup
                            // the difference is 0, ~0 is -1, and its top bit shifted down is 1, so
                            // the final group reads 7.
                            int slots = 8 - ((~(group - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                // Only slots whose low metadata byte is below 128 are read as
                                // holding a key and a handle.
                                if ((255 & word) < 128) {
                                    int index = (group << 3) + slot;
                                    Object key = precomposed.keys[index];
                                    SlotHandle handle = (SlotHandle) precomposed.values[index];
                                    int position = slotIds.indexOf(key);
                                    // Entries below the kept count stay; all others are released.
                                    if (position < 0 || position >= layoutState.keepCount) {
                                        // Example: with keepCount 2 and slotIds [a, b, c], key a
                                        // stays. Key c, at position 2, is tombstoned in slotIds
                                        // and removed. A key missing from slotIds is removed
                                        // without touching slotIds.
                                        if (position >= 0) {
                                            slotIds.content[position] = SentinelValue.TOMBSTONE;
                                        }
                                        // The handle is disposed only when slotPolicy.tryRelease
                                        // accepts the key, but the map entry is removed either
                                        // way.
                                        if (layoutState.slotPolicy.tryRelease(key)) {
                                            handle.dispose();
                                        }
                                        precomposed.removeAt(index);
                                    }
                                }
                                // Shifting by 8 brings the next slot's metadata byte into the low
                                // byte tested above.
                                word >>= 8;
                            }
                            // Only the final group has fewer than 8 slots, so this ends the scan
                            // once it is done.
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // After the scan the active count is applied, not the kept count.
                layoutState.applyCount(layoutState.activeCount);
                return;
            default:
                // Other modes update the active count instead. They apply it only when the root
                // node has no lookahead; otherwise flush returns without applying it.
                SlotLayoutState layoutState2 = this.state;
                layoutState2.activeCount = this.counter;
                this.fallback.flush();
                if (layoutState2.rootNode.lookahead == null) {
                    layoutState2.applyCount(layoutState2.activeCount);
                    return;
                }
                return;
        }
    }

    @Override public final LayoutRules getKind() {
        return this.delegate.getKind();
    }

    @Override public final int getSize() {
        return this.delegate.getSize();
    }

    @Override public final Function1 getHandler() {
        return this.delegate.getHandler();
    }

    @Override public final Function1 getFallbackHandler() {
        return this.delegate.getFallbackHandler();
    }

    @Override public final int getCount() {
        return this.delegate.getCount();
    }
}
