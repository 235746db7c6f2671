package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/**
 * Stand-in for kotlinx's ThreadState as AbstractStructureDecoder.prepareContext builds it: the
 * context, and the thread-context elements it updated with their old values.
 */
public final class FrameStack {
    public CoroutineContext context;
    public Object[] values;
    public ThreadContextElement[] elements;
    private int index;

    public void append(ThreadContextElement element, Object value) {
        values[index] = value;
        elements[index++] = element;
    }
}
