package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public abstract class Constants {
    public static final int DEFAULT_VALUE = 0;

    /** Kotlin's read-only empty map (emptyMap()). */
    public static final Map EMPTY_MAP = MapsKt.emptyMap();

    static {
        // The instance is discarded; only running ConstantsInitValue's constructor at class load matters.
        new ConstantsInitValue(0);
    }
}
