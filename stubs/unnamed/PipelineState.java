package unnamed;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in for a Pipeline's state as ProducerTask kind 0 fills it: the data flow, the store flow
 * and its read-only view (scope), two caches and three queues.
 */
public final class PipelineState {
    public MutableStateFlow data;
    public MutableStateFlow store;
    public StateFlow scope;
    public LinkedHashMap cacheA;
    public LinkedHashMap cacheB;
    public ArrayDeque queueA;
    public ArrayDeque queueB;
    public ArrayDeque queueC;
}
