/*
 * Builds packages with PackageArchive and passes them to PackageVerifier.openVerifiedPackage as
 * temporary files. The genuine package must open and match its archive's hashes and manifest.
 * Archives that are corrupted, wrongly signed or given a trailing comment must be refused with
 * exact messages. A community package must carry a catalogue signature of 64 bytes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import standin.catalogue.CatalogueServer;
import standin.catalogue.Ed25519KeyPair;
import standin.catalogue.PackageArchive;
import standin.catalogue.PackageSpec;
import standin.catalogue.VersionSpec;

/** The checks a package file passes before the app keeps it: its archive, its signature, its contents. */
public class VerifierRulesTest {
    private final Ed25519KeyPair key = new Ed25519KeyPair();
    /**
     * The only trusted key is the public half of the key that signs every package built here.
     */
    private final List<byte[]> trusted = Collections.singletonList(key.publicKey());
    private final PackageSpec pkg = new PackageSpec("com.example.alpha");
    private final VersionSpec version = new VersionSpec("1.0.0").file("bin/alpha", "alpha").file("doc/readme", "read me").compress(true);

    @Test
    public void acceptsTheGenuinePackageAndRefusesChangedOnes() throws Exception {
        PackageArchive genuine = PackageArchive.build(pkg, version, key);
        // A null third argument means no catalogue signature is given.
        VerifiedPackage opened = PackageVerifier.openVerifiedPackage(file(genuine.bytes), trusted, null);
        assertEquals(genuine.sha256Hex(), HexCodec.encodeHex((byte[]) opened.sha256));
        assertEquals(genuine.manifestSha256Hex(), HexCodec.encodeHex((byte[]) opened.manifestSha256));
        assertTrue(Arrays.equals(genuine.manifest, (byte[]) opened.bytes));

        refuses(PackageArchive.tampered(pkg, version, genuine, CatalogueServer.Tamper.CORRUPT), null, "bin/alpha is damaged");
        refuses(PackageArchive.tampered(pkg, version, genuine, CatalogueServer.Tamper.SIGNATURE), null,
                "The package isn't signed by a key this app trusts");
        byte[] withComment = Arrays.copyOf(genuine.bytes, genuine.bytes.length + 1);
        // If the archive ends with a ZIP end record whose comment length is zero, index length-3
        // of the longer copy is that length's low byte: the archive now claims the one appended
        // byte as a comment.
        withComment[withComment.length - 3] = 1;
        refuses(withComment, null, "The file isn't a package, or it is cut short");

        PackageArchive community = PackageArchive.build(pkg.community(true), version, key);
        // A community package opened without a signature is refused.
        refuses(community.bytes, null, "The package isn't signed");
        // A 63-byte signature is refused on its length alone, since an Ed25519 signature is 64
        // bytes.
        refuses(community.bytes, new byte[63], "The catalogue's signature for the package isn't 64 bytes long");
        // The same package opens once its own catalogue signature is given.
        PackageVerifier.openVerifiedPackage(file(community.bytes), trusted, community.signature);
    }

    /**
     * The message must match exactly, and fail's AssertionError is not an Exception, so an
     * accepted package still fails the test.
     */
    private void refuses(byte[] bytes, byte[] signature, String message) throws Exception {
        try {
            PackageVerifier.openVerifiedPackage(file(bytes), trusted, signature);
            fail("accepted");
        } catch (Exception e) {
            assertEquals(message, e.getMessage());
        }
    }

    /**
     * The verifier takes a File, so the bytes are written to a new temporary file.
     */
    private static File file(byte[] bytes) throws Exception {
        File file = File.createTempFile("package", ".nbtpkg");
        Files.write(file.toPath(), bytes);
        return file;
    }
}
