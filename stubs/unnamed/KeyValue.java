package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;
import kotlin.jvm.functions.Function2;

/**
 * The fold operations of kotlinx's ThreadContext (AbstractStructureDecoder.intKey / emptyKey /
 * slotKey), chosen by kind: 21 counts the thread-context elements (an only one is returned
 * itself), 22 finds the first one, 23 updates each into a FrameStack.
 */
public final class KeyValue implements Function2 {
    public final byte kind;

    public KeyValue(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        boolean threadElement = element instanceof ThreadContextElement;
        switch (kind) {
            case 21: {
                if (!threadElement) {
                    return acc;
                }
                int count = acc instanceof Integer ? (Integer) acc : 1;
                return count == 0 ? element : (Object) (count + 1);
            }
            case 22:
                return acc != null ? acc : threadElement ? element : null;
            default: {
                FrameStack state = (FrameStack) acc;
                if (threadElement) {
                    ThreadContextElement e = (ThreadContextElement) element;
                    state.append(e, e.updateThreadContext(state.context));
                }
                return state;
            }
        }
    }
}
