/*
 * Serializable record of ten fields that describe one package version, including checksums,
 * requirements, dependencies, flags and an optional signature. The serializer reads
 * $childSerializers for the two list fields. resolveRequirements turns the requires.agent text
 * into a requirement string, raising its lower bound to 1.2.0 for signed packages. It does this
 * through parseVersionSpec, which parses one whitespace-separated token at a time. parseFlags
 * converts flag names into PackageFlag values, and equals, hashCode and toString cover all ten
 * fields.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class PackageVersion {
    public static final SerializerCompanion Companion = new SerializerCompanion();
    /**
     * One slot per field, in declaration order. Only slots 7 (depends) and 8 (flags) hold
     * serializers: lazily built list serializers over PackageNeedSerializer and over strings.
     * PUBLICATION mode lets concurrent first calls each build a value, and the first value stored
     * is the one every caller gets.
     */
    public static final Lazy[] $childSerializers;
    public String version;
    public String released;
    public String url;
    public long size;
    public String sha256;
    public String manifestSha256;
    public PackageRequirements requires;
    public List depends;
    public List flags;
    public String signature;

    static {
        Lazy[] lazyArr = new Lazy[10];
        lazyArr[0] = null;
        lazyArr[1] = null;
        lazyArr[2] = null;

        LazyThreadSafetyMode h = LazyThreadSafetyMode.PUBLICATION;
        lazyArr[3] = null;
        lazyArr[4] = null;
        lazyArr[5] = null;
        lazyArr[6] = null;
        lazyArr[7] = LazyKt.lazy(h, new ProviderFactory((byte) 26));
        lazyArr[8] = LazyKt.lazy(h, new ProviderFactory((byte) 27));
        lazyArr[9] = null;
        $childSerializers = lazyArr;
    }

    // Parses a requirement written with the given operator prefix; null if it does not match.
    public static final SemanticVersion parseVersionSpec(String spec, String prefix) {
        // An empty prefix matches any string, so the whole of spec is then parsed.
        if (StringHelpers.startsWith(spec, prefix)) {
            String substring = StringsKt.drop(spec, prefix.length());
            // A remainder longer than 64 characters is rejected without being parsed.
            if (substring.length() <= 64) {
                JsonParser parser = new JsonParser();

                parser.json = substring;
                VarHandle.storeStoreFence();

                SemanticVersion m = parser.readSemanticVersion();
                // A match also needs the parser to stand at the end of the text. A version
                // followed by extra characters therefore gives null, not a partial result.
                if (m != null && parser.isAtEnd()) {
                    return m;
                }
            }
        }
        return null;
    }

    // Signed packages need at least 1.2.0; lower bounds below it are replaced.
    public final String resolveRequirements() {
        List matches8;
        String a = this.requires.agent;
        // spec is the trimmed agent text, or null when agent is null or only whitespace. For
        // unsigned packages it is returned as is.
        String spec = ((a == null || (spec = StringsKt.trim(a).toString()) == null || spec.length() <= 0) ? null : spec);
        if (this.signature != null) {
            JsonParser parse = new JsonParser();

            parse.json = "1.2.0";
            VarHandle.storeStoreFence();

            // m is the 1.2.0 floor, parsed the same way as the requirement tokens so that
            // compareTo works between them.
            SemanticVersion m = parse.readSemanticVersion();
            if (m == null || !parse.isAtEnd()) {
                m = null;
            }
            m.getClass();
            if (spec != null) {
                // Splits spec on runs of whitespace. Since spec is trimmed and non-empty, no token
                // is empty. For example, ">=1.0.0  <2.0.0" gives [">=1.0.0", "<2.0.0"], and text
                // without whitespace becomes a one-element list.
                Pattern compile = Pattern.compile("\\s+");
                compile.getClass();

                Matcher matcher = compile.matcher(spec);
                if (!matcher.find()) {
                    matches8 = CollectionsKt.listOf(spec.toString());
                } else {
                    ArrayList arrayList = new ArrayList(10);
                    int i = 0;
                    do {
                        arrayList.add(spec.subSequence(i, matcher.start()).toString());
                        i = matcher.end();
                    } while (matcher.find());
                    arrayList.add(spec.subSequence(i, spec.length()).toString());
                    matches8 = arrayList;
                }
            } else {
                matches8 = null;
            }
            // A null spec becomes an empty list, so the result is just ">=1.2.0".
            if (matches8 == null) {
                matches8 = EmptyList.INSTANCE;
            }
            l1:
            {
                // First pass: if any token already states a version of at least 1.2.0, the
                // original spec is returned unchanged. Each token is tried as ">=", then as ">",
                // then as a bare version when it starts with a digit, or with "=" otherwise. So
                // "<3.0.0" never matches, while "=1.4.0" or ">1.2.0" do.
                if (!matches8.isEmpty()) {
                    Iterator it = matches8.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break l1;
                        }
                        String token = (String) it.next();
                        SemanticVersion a2 = parseVersionSpec(token, ">=");
                        if (a2 == null) {
                            a2 = parseVersionSpec(token, ">");
                        }
                        if (a2 == null) {
                            if (token.length() == 0) {
                                Errors.noSuchElement("Char sequence is empty.");
                                return null;
                            }
                            boolean digit = Character.isDigit(token.charAt(0));

                            a2 = parseVersionSpec(token, digit ? "" : "=");
                        }
                        if (a2 != null && a2.compareTo(m) >= 0) {
                            return spec;
                        }
                    }
                }
            }
            // Second pass: keeps every token except ">=" or ">" bounds below 1.2.0, then puts
            // ">=1.2.0" in front. For example, ">=1.0.0 <2.0.0" becomes ">=1.2.0 <2.0.0". Upper
            // bounds and exact pins pass through untouched.
            ArrayList arrayList2 = new ArrayList();
            Iterator it2 = matches8.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();

                String token = (String) next;
                SemanticVersion a3 = parseVersionSpec(token, ">=");
                if (a3 == null) {
                    a3 = parseVersionSpec(token, ">");
                }
                if (a3 != null && a3.compareTo(m) < 0) {
                    continue;
                }
                arrayList2.add(next);
            }
            return CollectionsUtil.joinToString(CollectionsKt.plus(CollectionsKt.listOf(">=1.2.0"), arrayList2), " ", null, null, null, 62);
        }
        return spec;
    }

    /**
     * Maps each name in flags through PackageFlagCompanion.parse, in list order. Names that give
     * null are skipped, so unknown flags are dropped. flags must not be null.
     */
    public final ArrayList parseFlags() {
        List list = this.flags;

        PackageFlagCompanion companion = PackageFlag.Companion;

        ArrayList arrayList = new ArrayList();
        for (Object next : list) {
            String name = (String) next;
            companion.getClass();
            PackageFlag flag = PackageFlagCompanion.parse(name);
            if (flag != null) {
                arrayList.add(flag);
            }
        }
        return arrayList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PackageVersion)) {
            return false;
        }
        PackageVersion packageVersion = (PackageVersion) other;

        if (!Intrinsics.areEqual(this.version, packageVersion.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.released, packageVersion.released)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, packageVersion.url)) {
            return false;
        }
        if (this.size != packageVersion.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha256, packageVersion.sha256)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manifestSha256, packageVersion.manifestSha256)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requires, packageVersion.requires)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.depends, packageVersion.depends)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flags, packageVersion.flags)) {
            return false;
        }
        return Intrinsics.areEqual(this.signature, packageVersion.signature);
    }

    @Override
    public final int hashCode() {
        // Folds all ten fields with a factor of 31, in declaration order. version and requires are
        // dereferenced directly and must not be null, while released and signature add 0 when
        // null.
        int hashCode = this.version.hashCode() * 31;
        String released = this.released;
        int d = HashHelpers.hashList(this.flags, HashHelpers.hashList(this.depends, (this.requires.hashCode() + StringFormat.hashString(StringFormat.hashString(StringFormat.hashLong(this.size, StringFormat.hashString((hashCode + (released == null ? 0 : released.hashCode())) * 31, 31, this.url), 31), 31, this.sha256), 31, this.manifestSha256)) * 31, 31), 31);
        String signature = this.signature;
        return d + (signature != null ? signature.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String version = this.version;
        String released = this.released;
        String url = this.url;
        long size = this.size;
        String sha256 = this.sha256;
        String manifestSha256 = this.manifestSha256;
        PackageRequirements itemKind = this.requires;
        List list = this.depends;
        List list2 = this.flags;
        String signature = this.signature;
        StringBuilder r = StringFormat.startBuilder("PackageVersion(version=", version, ", released=", released, ", url=");
        r.append(url);
        r.append(", size=");
        r.append(size);
        StringFormat.appendFields(r, ", sha256=", sha256, ", manifestSha256=", manifestSha256);
        r.append(", requires=");
        r.append(itemKind);
        r.append(", depends=");
        r.append(list);
        r.append(", flags=");
        r.append(list2);
        r.append(", signature=");
        r.append(signature);
        r.append(")");
        return r.toString();
    }
}
