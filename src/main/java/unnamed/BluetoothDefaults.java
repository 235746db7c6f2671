package unnamed;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

/**
 * The clock BluetoothSerialClient times its connection attempts by (elapsed real time, in ms;
 * it keeps counting while the phone sleeps).
 */
public final class BluetoothDefaults implements Function0 {
    public static final BluetoothDefaults INSTANCE = new BluetoothDefaults();

    @Override
    public Object invoke() {
        return SystemClock.elapsedRealtime();
    }
}
