/**
 * Stand-in for Kotlin's CollectionsKt size helper as the app's Kotlin files call it
 * (collectionSizeOrDefault), plus the empty serializers module one decoder reads; each hands on to
 * the Kotlin library.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

public final class CollectionSizes {
    /**
     * The install plan's "Download" button label (an app lambda called through this
     * name): UpdateActionContent kind 8.
     */
    public static final ComposableSlot downloadLabel = new ComposableSlot(1960241405, false, new UpdateActionContent((byte) 8));
    /** The job card's reconnect button label (ComposeLambdaHost kind 10): UpdateActionContent kind 1, "Connect again". */
    public static final ComposableSlot reconnectButtonContent = new ComposableSlot(-1093718560, false, new UpdateActionContent((byte) 1));

    private CollectionSizes() {
    }

    /** kotlinx.serialization's empty module (no contextual or polymorphic serializers). */
    public static final SerializersModule EMPTY_MODULE = SerializersModuleKt.getEmptySerializersModule();

    /** The size when the iterable is a Collection, else the default (a capacity guess). */
    public static int sizeOrDefault(Iterable elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }
}
