/*
 * Holds one catalogue entry's nine fields, with value equality, hashing and text built over all of
 * them in declaration order, plus a copy helper. Serialization goes through the companion's
 * serializer, and `$childSerializers` lazily supplies a child serializer only for the eighth slot,
 * versions. `copy` rebuilds an instance from another, taking the versions list from the caller
 * rather than the original.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CataloguePackage {
    public static final CataloguePackageCompanion Companion = new CataloguePackageCompanion();
    /**
     * Only index 7, matching versions, has a child serializer. PUBLICATION mode may run the
     * factory more than once under concurrent first access, but only one result is kept.
     */
    public static final Lazy[] $childSerializers = {null, null, null, null, null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory((byte) 18))};
    public String id;
    public String name;
    public String summary;
    public String author;
    public String category;
    public String icon;
    public String details;
    public List<PackageVersion> versions;
    public boolean community;

    /** For Kotlin callers: Companion.serializer(). */
    @SuppressWarnings("unchecked")
    public static KSerializer<CataloguePackage> serializer() {
        return (KSerializer<CataloguePackage>) Companion.serializer();
    }

    /**
     * Strings, icon and details come from original, and versions comes from the argument.
     * community keeps original's value only when bit 0x100 of mask is set and is otherwise forced
     * true: mask 0x100 with original.community false gives false, while mask 0 gives true.
     */
    public static CataloguePackage copy(CataloguePackage original, ArrayList versions, int mask) {
        String id = original.id;
        String name = original.name;
        String summary = original.summary;
        String author = original.author;
        String category = original.category;
        String icon = original.icon;
        String details = original.details;
        boolean community = (mask & 0x100) != 0 ? original.community : true;
        // These checks throw NullPointerException before any object is built if id, name, summary,
        // author or category is null; icon and details may stay null.
        id.getClass();
        name.getClass();
        summary.getClass();
        author.getClass();
        category.getClass();
        CataloguePackage copy = new CataloguePackage();
        copy.id = id;
        copy.name = name;
        copy.summary = summary;
        copy.author = author;
        copy.category = category;
        copy.icon = icon;
        copy.details = details;
        copy.versions = versions;
        copy.community = community;
        // The fence keeps the nine field stores ordered before any later store that publishes copy
        // to another thread.
        VarHandle.storeStoreFence();
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        if(this==other)return true;
        if(!(other instanceof CataloguePackage))return false;
        CataloguePackage that=(CataloguePackage)other;
        // Fields are compared one by one, stopping at the first mismatch; areEqual treats two
        // nulls as equal and calls equals otherwise.
        if(!Intrinsics.areEqual(id,that.id))return false;
        if(!Intrinsics.areEqual(name,that.name))return false;
        if(!Intrinsics.areEqual(summary,that.summary))return false;
        if(!Intrinsics.areEqual(author,that.author))return false;
        if(!Intrinsics.areEqual(category,that.category))return false;
        if(!Intrinsics.areEqual(icon,that.icon))return false;
        if(!Intrinsics.areEqual(details,that.details))return false;
        if(!Intrinsics.areEqual(versions,that.versions))return false;
        if(community!=that.community)return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from id's hash times 31 and folds in name, summary, author and category
        // with multiplier 31. icon and details contribute 0 when null, and versions goes through
        // HashHelpers.hashList. community's Boolean hash (1231 true, 1237 false) is added last
        // without a multiply. A null id throws here.
        int result=StringFormat.hashString(StringFormat.hashString(StringFormat.hashString(
                StringFormat.hashString(id.hashCode()*31,31,name),31,summary),31,author),31,category);
        result=(result+(icon==null?0:icon.hashCode()))*31;
        result=(result+(details!=null?details.hashCode():0))*31;
        result=HashHelpers.hashList(versions,result,31);
        return Boolean.hashCode(community)+result;
    }

    @Override
    public String toString() {
        // The text follows declaration order, e.g. "CataloguePackage(id=a, name=b, ...,
        // versions=[...], community=true)".
        StringBuilder builder=StringFormat.startBuilder("CataloguePackage(id=",id,", name=",name,", summary=");
        StringFormat.appendFields(builder,summary,", author=",author,", category=");
        StringFormat.appendFields(builder,category,", icon=",icon,", details=");
        return builder.append(details)
                .append(", versions=").append(versions).append(", community=")
                .append(community).append(")").toString();
    }
}
