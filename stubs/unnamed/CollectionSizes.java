/**
 * Stand-in for Kotlin's kotlin.collections.CollectionsKt list builders and size helpers as the
 * app's files call them (listOf, collectionSizeOrDefault, throwIndexOverflow, toList), plus the
 * empty serializers module one decoder reads; each hands on to the Kotlin library.
 */
package unnamed;

import java.util.List;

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

    /** A read-only list of one element. */
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** A read-only list of the elements (an array argument gives its elements). */
    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List listOfAll(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** A read-only list of one element, as listOf(element). */
    public static List immutableList(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** A read-only copy of the collected elements. */
    public static List freeze(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    /** The size when the iterable is a Collection, else the default (a capacity guess). */
    public static int sizeOrDefault(Iterable elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }

    /** Throws ArithmeticException("Index overflow has happened."). */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** As throwIndexOverflow. */
    public static void indexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
