package unnamed;

import java.lang.reflect.Method;

/** Throwable.addSuppressed looked up by reflection for old platforms (SuppressedMethod.ADD_SUPPRESSED; null if absent). */
public final class SuppressedMethod {
    public static final Method ADD_SUPPRESSED = find();

    private SuppressedMethod() {
    }

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
