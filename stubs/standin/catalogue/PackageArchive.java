/*
 * Stand-in for the catalogue server: builds a package file (.nbtpkg) the way the app's
 * PackageVerifier and ManifestParser read one, and the tampered copies the error tests need.
 */
package standin.catalogue;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * A package file: a single-disk ZIP with no comment and no zip64, manifest.json as entry 0,
 * manifest.sig (the package key's Ed25519 signature over manifest.json's exact bytes, 64 bytes) as
 * entry 1 unless the package is a community one, then the content files. Entries are stored or
 * raw-deflated with sizes and CRC in both headers (no data descriptor), no extra fields, no
 * folder entries, contiguous, with the file list straight after the last entry.
 */
public final class PackageArchive {
    /** The whole file, as served. */
    public final byte[] bytes;
    /** manifest.json's exact bytes. */
    public final byte[] manifest;
    /** The package key's signature over manifest. */
    public final byte[] signature;

    private PackageArchive(byte[] bytes, byte[] manifest, byte[] signature) {
        this.bytes = bytes;
        this.manifest = manifest;
        this.signature = signature;
    }

    public String sha256Hex() {
        return Ed25519KeyPair.Hex.sha256Hex(bytes);
    }

    public String manifestSha256Hex() {
        return Ed25519KeyPair.Hex.sha256Hex(manifest);
    }

    public String signatureHex() {
        return Ed25519KeyPair.Hex.encode(signature);
    }

    /** The genuine package for a version, signed with the package key. */
    public static PackageArchive build(PackageSpec pkg, VersionSpec version, Ed25519KeyPair packageKey) {
        byte[] manifest = manifestJson(pkg, version);
        byte[] signature = packageKey.sign(manifest);
        return new PackageArchive(zip(pkg, version, manifest, signature, version.files, -1), manifest, signature);
    }

    /**
     * A copy of the genuine package changed as tamper says. CONTENT changes the first non-empty
     * content file (same length, headers and CRC made to match, manifest and signature kept);
     * CORRUPT flips a byte of that file's stored data and leaves the CRC; SIGNATURE flips a byte of
     * manifest.sig (a community package has none: the server flips the catalogue's signature
     * instead); FOREIGN_KEY signs the manifest with a key the app doesn't know.
     */
    public static byte[] tampered(PackageSpec pkg, VersionSpec version, PackageArchive genuine, CatalogueServer.Tamper tamper) {
        switch (tamper) {
            case CONTENT: {
                Map<String, byte[]> files = new LinkedHashMap<>(version.files);
                String path = firstNonEmpty(files);
                byte[] changed = files.get(path).clone();
                changed[0] ^= (byte) 0x5a;
                files.put(path, changed);
                return zip(pkg, version, genuine.manifest, genuine.signature, files, -1);
            }
            case CORRUPT: {
                int index = new ArrayList<>(version.files.keySet()).indexOf(firstNonEmpty(version.files));
                return zip(pkg, version, genuine.manifest, genuine.signature, version.files, index);
            }
            case SIGNATURE: {
                byte[] signature = genuine.signature.clone();
                signature[10] ^= (byte) 1;
                return zip(pkg, version, genuine.manifest, signature, version.files, -1);
            }
            case FOREIGN_KEY:
            default:
                return zip(pkg, version, genuine.manifest, new Ed25519KeyPair().sign(genuine.manifest), version.files, -1);
        }
    }

    private static String firstNonEmpty(Map<String, byte[]> files) {
        for (Map.Entry<String, byte[]> e : files.entrySet()) {
            if (e.getValue().length > 0) {
                return e.getKey();
            }
        }
        throw new IllegalStateException("The package has no content file to tamper with");
    }

    /** manifest.json: manifestVersion 1, id, name, version, requires, depends, contents, install. */
    public static byte[] manifestJson(PackageSpec pkg, VersionSpec version) {
        Map<String, Object> root = new LinkedHashMap<>();
        root.put("manifestVersion", 1);
        root.put("id", pkg.id);
        root.put("name", pkg.name);
        root.put("version", version.version);
        if (version.agentRange != null) {
            Map<String, Object> requires = new LinkedHashMap<>();
            requires.put("agent", version.agentRange);
            root.put("requires", requires);
        }
        if (!version.depends.isEmpty()) {
            root.put("depends", dependencies(version));
        }
        List<Object> contents = new ArrayList<>();
        for (Map.Entry<String, byte[]> file : version.files.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("path", file.getKey());
            item.put("size", (long) file.getValue().length);
            item.put("sha256", Ed25519KeyPair.Hex.sha256Hex(file.getValue()));
            contents.add(item);
        }
        root.put("contents", contents);
        if (!version.installFiles.isEmpty() || version.reboot != null) {
            Map<String, Object> install = new LinkedHashMap<>();
            List<Object> installFiles = new ArrayList<>();
            for (String[] f : version.installFiles) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("src", f[0]);
                item.put("dest", f[1]);
                item.put("mode", f[2]);
                installFiles.add(item);
            }
            install.put("files", installFiles);
            if (version.reboot != null) {
                install.put("reboot", version.reboot);
            }
            root.put("install", install);
        }
        return CatalogueJson.encode(root);
    }

    /** depends entries {id, version}; version left out when any version will do. */
    static List<Object> dependencies(VersionSpec version) {
        List<Object> depends = new ArrayList<>();
        for (String[] d : version.depends) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", d[0]);
            if (d[1] != null) {
                item.put("version", d[1]);
            }
            depends.add(item);
        }
        return depends;
    }

    private static byte[] zip(PackageSpec pkg, VersionSpec version, byte[] manifest, byte[] signature,
            Map<String, byte[]> files, int corruptContentIndex) {
        ZipWriter zip = new ZipWriter();
        zip.add("manifest.json", manifest, false, false);
        if (!pkg.community) {
            zip.add("manifest.sig", signature, false, false);
        }
        int index = 0;
        for (Map.Entry<String, byte[]> file : files.entrySet()) {
            zip.add(file.getKey(), file.getValue(), version.compress, index == corruptContentIndex);
            index++;
        }
        return zip.finish();
    }

    /** A plain ZIP writer: local headers with sizes and CRC, central directory, end record. */
    static final class ZipWriter {
        // 2025-01-01 00:00 in MS-DOS form.
        private static final int DOS_TIME = 0;
        private static final int DOS_DATE = ((2025 - 1980) << 9) | (1 << 5) | 1;

        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private final ByteArrayOutputStream central = new ByteArrayOutputStream();
        private int count;

        void add(String name, byte[] data, boolean deflate, boolean corrupt) {
            byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
            CRC32 crc = new CRC32();
            crc.update(data);
            byte[] stored = deflate ? deflate(data) : data.clone();
            if (corrupt) {
                stored[stored.length / 2] ^= (byte) 0x40;
            }
            int method = deflate ? 8 : 0;
            // Bit 11: the name is UTF-8.
            int flags = isAscii(nameBytes) ? 0 : 0x800;
            long offset = out.size();

            le32(out, 0x04034b50L);
            le16(out, 20);
            le16(out, flags);
            le16(out, method);
            le16(out, DOS_TIME);
            le16(out, DOS_DATE);
            le32(out, crc.getValue());
            le32(out, stored.length);
            le32(out, data.length);
            le16(out, nameBytes.length);
            le16(out, 0);
            out.write(nameBytes, 0, nameBytes.length);
            out.write(stored, 0, stored.length);

            le32(central, 0x02014b50L);
            le16(central, 20);
            le16(central, 20);
            le16(central, flags);
            le16(central, method);
            le16(central, DOS_TIME);
            le16(central, DOS_DATE);
            le32(central, crc.getValue());
            le32(central, stored.length);
            le32(central, data.length);
            le16(central, nameBytes.length);
            le16(central, 0);
            le16(central, 0);
            le16(central, 0);
            le16(central, 0);
            le32(central, 0);
            le32(central, offset);
            central.write(nameBytes, 0, nameBytes.length);
            count++;
        }

        byte[] finish() {
            long directoryOffset = out.size();
            byte[] directory = central.toByteArray();
            out.write(directory, 0, directory.length);
            le32(out, 0x06054b50L);
            le16(out, 0);
            le16(out, 0);
            le16(out, count);
            le16(out, count);
            le32(out, directory.length);
            le32(out, directoryOffset);
            le16(out, 0);
            return out.toByteArray();
        }

        private static byte[] deflate(byte[] data) {
            Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION, true);
            try {
                deflater.setInput(data);
                deflater.finish();
                ByteArrayOutputStream result = new ByteArrayOutputStream();
                byte[] buffer = new byte[65536];
                while (!deflater.finished()) {
                    int n = deflater.deflate(buffer);
                    result.write(buffer, 0, n);
                }
                return result.toByteArray();
            } finally {
                deflater.end();
            }
        }

        private static boolean isAscii(byte[] bytes) {
            for (byte b : bytes) {
                if (b < 0) {
                    return false;
                }
            }
            return true;
        }

        private static void le16(ByteArrayOutputStream out, int value) {
            if (value < 0 || value > 0xffff) {
                throw new IllegalArgumentException("Too large for a ZIP without zip64: " + value);
            }
            out.write(value & 0xff);
            out.write((value >> 8) & 0xff);
        }

        private static void le32(ByteArrayOutputStream out, long value) {
            if (value < 0 || value >= 0xffffffffL) {
                throw new IllegalArgumentException("Too large for a ZIP without zip64: " + value);
            }
            out.write((int) (value & 0xff));
            out.write((int) ((value >> 8) & 0xff));
            out.write((int) ((value >> 16) & 0xff));
            out.write((int) ((value >> 24) & 0xff));
        }
    }
}
