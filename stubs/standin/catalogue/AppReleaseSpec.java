/*
 * Stand-in for the catalogue server: the app's own release that a test hands it, published as
 * index.json's "app" record and served as an APK file.
 */
package standin.catalogue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The app release. The record carries versionCode, versionName, url, size, sha256, signature,
 * minSdk, minAppVersionCode and notes. size and sha256 are the APK's own; signature is the signing
 * fingerprint as the test gives it (the value the app compares with its own AppInfo's signing
 * key); minSdk is the lowest Android API level the release runs on. The server computes nothing to
 * pass the app's checks: it publishes what the test sets.
 */
public final class AppReleaseSpec {
    public final long versionCode;
    public final String versionName;
    public byte[] apk = new byte[] {'P', 'K', 5, 6};
    public String signingKey = "";
    public int minSdk = 26;
    public long minAppVersionCode = 1;
    public final List<String> notes = new ArrayList<>();
    /** Fields added to (or replacing those of) the record, by name. */
    public final Map<String, Object> extraFields = new LinkedHashMap<>();
    /** Field names left out of the record. */
    public final Set<String> omitted = new HashSet<>();

    public AppReleaseSpec(long versionCode, String versionName) {
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    public AppReleaseSpec apk(byte[] apk) {
        this.apk = apk;
        return this;
    }

    /** The signing fingerprint written as the record's "signature" (hex, as the app reads it). */
    public AppReleaseSpec signingKey(String signingKey) {
        this.signingKey = signingKey;
        return this;
    }

    public AppReleaseSpec minSdk(int minSdk) {
        this.minSdk = minSdk;
        return this;
    }

    public AppReleaseSpec minAppVersionCode(long minAppVersionCode) {
        this.minAppVersionCode = minAppVersionCode;
        return this;
    }

    public AppReleaseSpec notes(String... lines) {
        notes.addAll(Arrays.asList(lines));
        return this;
    }

    /** Sets a record field by name, for a test that checks how the app treats other values. */
    public AppReleaseSpec field(String name, Object value) {
        extraFields.put(name, value);
        omitted.remove(name);
        return this;
    }

    public AppReleaseSpec omit(String name) {
        omitted.add(name);
        return this;
    }
}
