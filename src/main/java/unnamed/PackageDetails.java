/*
 * Serializable record of one package's details: an id, a description, a homepage and two lists.
 * equals, hashing and toString cover all five fields in declaration order. The serializers array
 * has five slots. Slots 3 and 4 are built lazily by ProviderFactory kinds 24 and 25, and the
 * others stay null.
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
public final class PackageDetails
{
    public static final PackageDetailsCompanion Companion = new PackageDetailsCompanion();
    public static final Lazy[] serializers;

    static
    {
        // Both lazies share one PUBLICATION mode. Racing threads may each run an initializer, but
        // all readers get the first stored value.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        Lazy[] initializers = new Lazy[5];
        initializers[0] = null;
        initializers[1] = null;
        initializers[2] = null;
        initializers[3] = LazyKt.lazy(mode, new ProviderFactory((byte) 24));
        initializers[4] = LazyKt.lazy(mode, new ProviderFactory((byte) 25));
        serializers = initializers;
    }

    public String id;
    public String description;
    public String homepage;
    public List screenshots;
    public List changelog;

    /** For Kotlin callers: Companion.serializer(). */
    @SuppressWarnings("unchecked")
    public static KSerializer<PackageDetails> serializer()
    {
        return (KSerializer<PackageDetails>) Companion.serializer();
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof PackageDetails)) return false;
        PackageDetails components = (PackageDetails) other;
        // areEqual treats two nulls as equal, so nullable fields compare without a
        // NullPointerException.
        if (!Intrinsics.areEqual(this.id, components.id)) return false;
        if (!Intrinsics.areEqual(this.description, components.description)) return false;
        if (!Intrinsics.areEqual(this.homepage, components.homepage)) return false;
        if (!Intrinsics.areEqual(this.screenshots, components.screenshots)) return false;
        if (!Intrinsics.areEqual(this.changelog, components.changelog)) return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        // Starts from id's hash times 31 and folds description in through StringFormat.hashString.
        // homepage then adds 0 when null, before the next multiply by 31.
        int result = StringFormat.hashString(id.hashCode() * 31, 31, description);
        result = (result + (homepage == null ? 0 : homepage.hashCode())) * 31;
        result = HashHelpers.hashList(screenshots, result, 31);
        // changelog's hash is added last, with no trailing multiply.
        return changelog.hashCode() + result;
    }

    @Override
    public String toString()
    {
        // startBuilder seeds a StringBuilder with the leading labels and values, and the rest is
        // appended. The output reads PackageDetails(id=…, description=…, homepage=…,
        // screenshots=…, changelog=…).
        return StringFormat.startBuilder("PackageDetails(id=", id, ", description=", description, ", homepage=")
                .append(homepage).append(", screenshots=").append(screenshots)
                .append(", changelog=").append(changelog).append(")").toString();
    }
}
