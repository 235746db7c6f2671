/*
 * Tests ManifestParser, both on manifests that PackageArchive.manifestJson builds and on
 * hand-written JSON. It also tests the parser's static checks for package ids, relative paths and
 * version ranges, and CatalogueEntries.satisfies. The refuses helper parses a document and
 * requires a thrown exception whose message contains the expected text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;
import standin.catalogue.PackageArchive;
import standin.catalogue.PackageSpec;
import standin.catalogue.VersionSpec;

/** The reading rules a package's verification rests on: the strict JSON profile and the manifest. */
public class ManifestRulesTest {
    @Test
    public void readsAManifestAndItsRiskTags() {
        PackageSpec pkg = new PackageSpec("com.example.alpha").name("Alpha Tools");
        // A prerelease version with two installed files, an agent range, one dependency and a
        // reboot, so the parse has every part of a manifest to read.
        VersionSpec version = new VersionSpec("1.1.0-beta.2").file("bin/alpha", "x").file("etc/alpha.conf", "y")
                .requiresAgent(">=1.2.0 <2.0.0").dependsOn("com.example.beta", ">=1.0.0")
                .install("bin/alpha", "${app}/bin/alpha", "0755").install("etc/alpha.conf", "/etc/alpha.conf", "0644").reboot("hmi-restart");
        PackageManifest manifest = ManifestParser.INSTANCE.parse(PackageArchive.manifestJson(pkg, version));
        assertEquals("com.example.alpha 1.1.0-beta.2 >=1.2.0 <2.0.0", manifest.id + " " + manifest.version + " " + manifest.requires.agent);
        // The list is read from Java without its element type, hence the cast to
        // PackageDependency.
        assertEquals("com.example.beta", ((PackageDependency) manifest.depends.get(0)).id);
        assertEquals(2, manifest.contents.size());
        // Two risk tags are expected for this manifest, in this order.
        assertEquals(Arrays.asList("modifies-system", "needs-reboot"), manifest.getRiskTags());
    }

    @Test
    public void refusesWhatTheProfileAndTheManifestDontAllow() {
        // A duplicate key is refused outright, where many JSON readers would keep the last value.
        refuses("{\"a\":1,\"a\":2}", "has the key \"a\" twice in one object");
        refuses("{\"a\":01}", "has a number with a leading zero");
        // Only integers are allowed, so 1.5 is refused even though it is valid JSON.
        refuses("{\"a\":1.5}", "has a number that is not an integer");
        refuses("[1]", "is not a JSON object");
        // An unsupported format version is reported before any missing field such as id.
        refuses("{\"manifestVersion\":2}", "Package format 2 isn't supported by this version of the app");
        // Every required field except id, so each case below adds id and changes one thing.
        String base = "\"manifestVersion\":1,\"name\":\"A\",\"version\":\"1.0.0\",\"contents\":[]";
        refuses("{" + base + "}", "The package's manifest isn't valid: it has no \"id\"");
        // Ids must be lowercase, so "Com.Example" fails the id form.
        refuses("{\"id\":\"Com.Example\"," + base + "}", "The package's manifest isn't valid: it id has a form or a length that is not allowed");
        // Errors inside arrays name the element by its index, as depends[0].
        refuses("{\"id\":\"com.example.a\"," + base + ",\"depends\":[{\"version\":\">=1\"}]}", "The package's manifest isn't valid: it depends[0] has no \"id\"");
        // An unknown key under install is refused by name, not ignored.
        refuses("{\"id\":\"com.example.a\"," + base + ",\"install\":{\"boot\":true}}",
                "The package's manifest uses \"boot\" in install, which this version of the app doesn't know");
        // One content file, a/b, with a 64-character hex sha256 ("ab" 32 times), so install.files
        // has a source to point at.
        String contents = base.replace("[]", "[{\"path\":\"a/b\",\"size\":1,\"sha256\":\"" + "ab".repeat(32) + "\"}]");
        // A source ending in a slash is a folder, so its destination must be one too.
        refuses("{\"id\":\"com.example.a\"," + contents + ",\"install\":{\"files\":[{\"src\":\"a/\",\"dest\":\"${app}/a\",\"mode\":\"0644\"}]}}",
                "The package's manifest isn't valid: it maps a/ to ${app}/a: a folder goes to a folder and a file to a file");
        // The mode "644" is refused while "0644" in the first test passes: the mode needs four
        // digits.
        refuses("{\"id\":\"com.example.a\"," + contents + ",\"install\":{\"files\":[{\"src\":\"a/b\",\"dest\":\"${app}/b\",\"mode\":\"644\"}]}}",
                "The package's manifest isn't valid: it install.files[0].mode has a form or a length that is not allowed");
        // This log path is refused while /var/log/tool.log below is accepted, so log paths are
        // limited in where they may point.
        refuses("{\"id\":\"com.example.a\"," + base + ",\"logs\":[{\"path\":\"/var/opt/nbtapp/tool.log\"}]}",
                "The package's manifest isn't valid: it logs[0].path has a form or a length that is not allowed");
        // A wildcard in a log path is refused.
        refuses("{\"id\":\"com.example.a\"," + base + ",\"logs\":[{\"path\":\"/var/*/tool.log\"}]}",
                "The package's manifest isn't valid: it logs[0].path has a form or a length that is not allowed");
    }

    @Test
    public void namesPathsAndRanges() {
        assertTrue(ManifestParser.isValidPackageId("org.nbtapp.agent") && ManifestParser.isValidPackageId("com.my-co.tool2"));
        // Ids with a single label, an empty label, or a label starting with a hyphen are refused.
        assertFalse(ManifestParser.isValidPackageId("tool") || ManifestParser.isValidPackageId("com..tool") || ManifestParser.isValidPackageId("com.-x"));
        // The second argument is true for "share/", the form with a trailing slash.
        assertTrue(ManifestParser.isSafeRelativePath("bin/tool", false) && ManifestParser.isSafeRelativePath("share/", true));
        // A parent step and an empty segment are both refused.
        assertFalse(ManifestParser.isSafeRelativePath("../etc", false) || ManifestParser.isSafeRelativePath("a//b", false));
        assertTrue(ManifestParser.isRange(">=1.2.0 <2.0.0") && ManifestParser.isRange("1.4.1"));
        // A version with only two parts and a tilde range are refused.
        assertFalse(ManifestParser.isRange(">=1.2") || ManifestParser.isRange("~1.2.0"));
        PackageManifest manifest = ManifestParser.INSTANCE.parse(("{\"manifestVersion\":1,\"id\":\"com.example.a\",\"name\":\"A\",\"version\":\"1.0.0\",\"contents\":[],"
                + "\"logs\":[{\"path\":\"/var/log/tool.log\"}],\"install\":{\"serialServices\":[{\"name\":\"Echo_Tool\",\"program\":\"echo-tool\"}]}}").getBytes(StandardCharsets.UTF_8));
        assertEquals("/var/log/tool.log Echo_Tool", manifest.logs.get(0) + " " + ((SerialService) manifest.serialServices.get(0)).name);
        // A prerelease sorts below its release, so 1.2.0-rc.1 does not satisfy >=1.2.0.
        assertTrue(CatalogueEntries.satisfies("1.3.0", ">=1.2.0 <2.0.0") && !CatalogueEntries.satisfies("1.2.0-rc.1", ">=1.2.0"));
    }

    /**
     * fail throws AssertionError, which is not an Exception, so an accepted document is not caught
     * here and the test fails.
     */
    private static void refuses(String json, String message) {
        try {
            ManifestParser.INSTANCE.parse(json.getBytes(StandardCharsets.UTF_8));
            fail("accepted " + json);
        } catch (Exception e) {
            // The actual message is passed as the assertion's text, so a mismatch shows it.
            assertTrue(e.getMessage(), e.getMessage().contains(message));
        }
    }
}
