/*
 * defaultBuffer is read once from a system property, with a default of 64 and limits of 1 through
 * 2147483646.
 */
package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class ChannelDefaults {

    public static final ChannelDefaults instance = new ChannelDefaults();
    public static final int defaultBuffer = ((int) SystemPropsKt.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L));
}
