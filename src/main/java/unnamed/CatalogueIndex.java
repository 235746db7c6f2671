/*
 * Serializable record of a catalogue index: schema number, source info, serial, generation text,
 * package list and app release. The serializers array has six slots and only slot 4 is built.
 * equals, hashCode and toString cover all six fields in declaration order.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CatalogueIndex
{
    public static final CatalogueIndexCompanion Companion = new CatalogueIndexCompanion();
    /**
     * Lazily built serializer slots, read by position; every slot except 4 stays null.
     */
    public static final Lazy[] serializers;

    static
    {
        Lazy[] initializers = new Lazy[6];
        initializers[0] = null;
        initializers[1] = null;
        initializers[2] = null;
        initializers[3] = null;
        // PUBLICATION mode lets racing threads each run the initializer, but every reader gets the
        // first value stored.
        initializers[4] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInit((byte) 17));
        initializers[5] = null;
        serializers = initializers;
    }

    public int schema;
    public CatalogueSourceInfo source;
    public long serial;
    public String generated;
    public List<CataloguePackage> packages;
    public AppRelease app;

    /** For Kotlin callers: Companion.serializer(). */
    @SuppressWarnings("unchecked")
    public static KSerializer<CatalogueIndex> serializer()
    {
        // The companion's serializer is cast without a check, so it must serialize CatalogueIndex.
        return (KSerializer<CatalogueIndex>) Companion.serializer();
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof CatalogueIndex)) return false;
        CatalogueIndex v = (CatalogueIndex) other;
        if (this.schema != v.schema) return false;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so null fields
        // compare without a NullPointerException.
        if (!Intrinsics.areEqual(this.source, v.source)) return false;
        if (this.serial != v.serial) return false;
        if (!Intrinsics.areEqual(this.generated, v.generated)) return false;
        if (!Intrinsics.areEqual(this.packages, v.packages)) return false;
        if (!Intrinsics.areEqual(this.app, v.app)) return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        // Chains the fields in declaration order with multiply-by-31 steps. generated and app
        // count as 0 when null, and app's hash is added last with no further multiply.
        int result = Integer.hashCode(schema) * 31;
        result = (source.hashCode() + result) * 31;
        result = StringFormat.hashLong(serial, result, 31);
        result = (result + (generated == null ? 0 : generated.hashCode())) * 31;
        result = HashHelpers.hashList(packages, result, 31);
        return result + (app != null ? app.hashCode() : 0);
    }

    @Override
    public String toString()
    {
        return "CatalogueIndex(schema=" + schema + ", source=" + source + ", serial=" + serial + ", generated=" + generated + ", packages=" + packages + ", app=" + app + ")";
    }
}
