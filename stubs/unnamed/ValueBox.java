package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Box for one value, in the shapes ServiceFactory's head-units store uses: kind 11 holds the
 * store's in-memory state (a MutableStateFlow, androidx.datastore's DataStoreInMemoryCache); kind
 * 3 is the write actor's count of waiting messages (an AtomicInteger).
 */
public final class ValueBox {
    public final byte kind;
    public Object value;

    public ValueBox(byte kind) {
        this.kind = kind;
        if (kind == 3) {
            value = new AtomicInteger();
        }
    }

    public ValueBox(byte kind, boolean unused) {
        this.kind = kind;
    }
}
