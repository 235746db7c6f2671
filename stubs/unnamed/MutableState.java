package unnamed;

import java.util.WeakHashMap;

/**
 * Stand-in for Compose runtime's MutableState (mutableStateOf's snapshot state, ValueHolder): a
 * value whose reads during a composition pass are recorded, so that writing a different value
 * schedules a new pass of the compositions that read it.
 */
public class MutableState implements StateHandle {
    final WeakHashMap<Composer, Boolean> readers = new WeakHashMap<>();
    private Object value;

    public MutableState(Object value) {
        this.value = value;
    }

    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }

    public Object getValue() {
        Composer.recordRead(this);
        return value;
    }

    public void setValue(Object newValue) {
        if (newValue == value || (newValue != null && newValue.equals(value))) {
            return;
        }
        value = newValue;
        Composer.notifyWrite(this);
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
