package unnamed;

import android.view.KeyEvent;

/** Compose UI's Key constants (KeyCodes; the Android key code in the upper 32 bits) and Key equality. */
public final class KeyCodes {
    public static final long CENTER = (long) KeyEvent.KEYCODE_DPAD_CENTER << 32;
    public static final long ENTER = (long) KeyEvent.KEYCODE_ENTER << 32;
    public static final long NUMPAD_ENTER = (long) KeyEvent.KEYCODE_NUMPAD_ENTER << 32;
    public static final long SPACE = (long) KeyEvent.KEYCODE_SPACE << 32;

    private KeyCodes() {
    }

    public static boolean matches(long key, long other) {
        return key == other;
    }
}
