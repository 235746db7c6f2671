package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the provider ProducerTask kind 9 asks: a value made by factory on the first
 * request and kept for the later ones. Nothing in the running app builds one.
 */
public final class ProviderData {
    public Function0 factory;
    private Object value;
    private boolean made;

    public static Object provide(ProviderData data) {
        if (!data.made) {
            data.value = data.factory.invoke();
            data.made = true;
        }
        return data.value;
    }
}
