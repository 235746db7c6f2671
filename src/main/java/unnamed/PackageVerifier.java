/*
 * Verifies signed package archives, and also holds several shared pieces: alignment and
 * node-setter constants, a cached outlined text-field colour set, the outlined container and
 * decoration-box composables, a job-event parser, and slot and mutation policies chosen by the
 * kind byte. Verification starts in verify. It opens the file and checks the end record, then
 * calls readCentralDirectory and readEntries, which hash every entry and capture the manifest and
 * its signature. It then checks an Ed25519 signature over the manifest bytes and matches each
 * listed file by size and SHA-256. Most rejections go through fail, which throws ManifestException
 * with a readable message. The composables each open a restart group, decide from change bits
 * whether to run or skip, and register a restart block holding their arguments.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.zip.CRC32;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters;
import org.bouncycastle.crypto.signers.Ed25519Signer;

/**
 * There is one instance per kind byte. Every interface method is served by the same code for all
 * kinds, and kind only changes the result of equivalent and toString.
 */
public final class PackageVerifier implements PrefetchHandle, SlotReuseCompatibility, MutationPolicy, SubcomposeSlotReusePolicy {
    /**
     * Two-axis alignments use -1 for start or top, 0 for centre and 1 for end or bottom, with the
     * horizontal bias first, as the names and values agree.
     */
    public static final Alignment TOP_START = new Alignment(-1.0F, -1.0F);
    public static final Alignment TOP_CENTER = new Alignment(0.0F, -1.0F);
    public static final Alignment TOP_END = new Alignment(1.0F, -1.0F);
    public static final Alignment CENTER_START = new Alignment(-1.0F, 0.0F);
    public static final Alignment CENTER = new Alignment(0.0F, 0.0F);
    public static final Alignment CENTER_END = new Alignment(1.0F, 0.0F);
    public static final Alignment BOTTOM_START = new Alignment(-1.0F, 1.0F);
    public static final Alignment BOTTOM_CENTER = new Alignment(0.0F, 1.0F);
    public static final Alignment BOTTOM_END = new Alignment(1.0F, 1.0F);
    /**
     * Single-axis biases use the same -1, 0 and 1 scale as the two-axis constants above.
     */
    public static final HorizontalAlignment HORIZONTAL_START = new HorizontalAlignment(-1.0F);
    public static final HorizontalAlignment HORIZONTAL_CENTER = new HorizontalAlignment(0.0F);
    public static final HorizontalAlignment HORIZONTAL_END = new HorizontalAlignment(1.0F);
    public static final VerticalAlignment VERTICAL_TOP = new VerticalAlignment(-1.0F);
    public static final VerticalAlignment VERTICAL_CENTER = new VerticalAlignment(0.0F);
    public static final VerticalAlignment VERTICAL_BOTTOM = new VerticalAlignment(1.0F);
    /**
     * These are shared instances, one per kind byte. The archive checks pass KIND_24 to fail and
     * to the read methods, and kinds 21 and 28 get their own equivalent and toString behaviour.
     */
    public static final PackageVerifier KIND_2 = new PackageVerifier((byte) 2);
    public static final VerifierHandleConstant HANDLE_23 = new VerifierHandleConstant((byte) 23);
    public static final VerifierDispatcherConstant DISPATCHER_7 = new VerifierDispatcherConstant((byte) 7);
    public static final PackageVerifier KIND_3 = new PackageVerifier((byte) 3);
    public static final PackageVerifier KIND_4 = new PackageVerifier((byte) 4);
    public static final PackageVerifier KIND_5 = new PackageVerifier((byte) 5);
    public static final PackageVerifier KIND_6 = new PackageVerifier((byte) 6);
    public static final PackageVerifier KIND_7 = new PackageVerifier((byte) 7);
    public static final PackageVerifier KIND_8 = new PackageVerifier((byte) 8);
    public static final PackageVerifier KIND_9 = new PackageVerifier((byte) 9);
    public static final PackageVerifier KIND_10 = new PackageVerifier((byte) 10);
    /**
     * All four bounds are NaN. Any numeric comparison against NaN is false, so a test for this
     * value must use isNaN rather than equality.
     */
    public static final Bounds UNSET = new Bounds(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final PackageVerifier KIND_12 = new PackageVerifier((byte) 12);
    public static final PackageVerifier KIND_13 = new PackageVerifier((byte) 13);
    public static final PackageVerifier KIND_14 = new PackageVerifier((byte) 14);
    public static final PackageVerifier KIND_16 = new PackageVerifier((byte) 16);
    public static final PackageVerifier KIND_17 = new PackageVerifier((byte) 17);
    public static final PackageVerifier KIND_18 = new PackageVerifier((byte) 18);
    public static final PackageVerifier KIND_19 = new PackageVerifier((byte) 19);
    public static final PackageVerifier KIND_20 = new PackageVerifier((byte) 20);
    public static final PackageVerifier KIND_21 = new PackageVerifier((byte) 21);
    public static final PackageVerifier KIND_22 = new PackageVerifier((byte) 22);
    public static final PackageVerifier KIND_23 = new PackageVerifier((byte) 23);
    public static final PackageVerifier KIND_24 = new PackageVerifier((byte) 24);
    public static final PackageVerifier KIND_25 = new PackageVerifier((byte) 25);
    public static final PackageVerifier KIND_26 = new PackageVerifier((byte) 26);
    public static final PackageVerifier KIND_27 = new PackageVerifier((byte) 27);
    public static final PackageVerifier KIND_28 = new PackageVerifier((byte) 28);
    public static final PackageVerifier KIND_29 = new PackageVerifier((byte) 29);
    // Node setters and alignments the screens' node emitters read. The setters are
    // NodeSetters'.
    public static final kotlin.jvm.functions.Function2 policyKey = NodeSetters.SET_MEASURE_POLICY;
    public static final kotlin.jvm.functions.Function2 localsKey = NodeSetters.SET_LOCAL_MAP;
    public static final kotlin.jvm.functions.Function2 hashKey = NodeSetters.SET_KEY_HASH;
    public static final kotlin.jvm.functions.Function2 modifierKey = NodeSetters.SET_MODIFIER;
    public static final HorizontalAlignment alignStart = HorizontalAlignment.START;
    public static final HorizontalAlignment alignEnd = HorizontalAlignment.END;
    public static final VerticalAlignment alignTop = VerticalAlignment.TOP;
    public static final VerticalAlignment alignCenterVertically = VerticalAlignment.CENTER;
    public static final Alignment alignCenter = Alignment.CENTER;
    // Selects which of the merged behaviours this instance provides.
    public final byte kind;

    /**
     * The kind is not checked. Any byte other than 21 and 28 gets the default behaviour of
     * equivalent and toString.
     */
    public PackageVerifier(byte kind) {
        this.kind = kind;
    }

    // Returns the cached colour set of the current colour scheme, rebuilding it when missing
    // or when the local selection colours changed.
    public static TextFieldColors colors(Composer composer) {
        // The scheme is read from the composition local, so a caller under a different scheme gets
        // that scheme's own cache.
        ColorScheme colorScheme = (ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS);
        // The cache lives on the scheme object, so the colour set is built once per scheme and
        // then shared by every call.
        TextFieldColors styleC = colorScheme.defaultOutlinedTextFieldColorsCache;
        if (styleC == null) {
            // Each branch opens and closes its own replace group with a distinct key, so the
            // composer sees the same group shape on recomposition whichever branch runs.
            composer.startReplaceGroup(390452338);
            composer.end(false);
            styleC = null;
        } else {
            // Only the selection colours are compared against the current local; every other
            // cached colour is kept as it was built from the scheme.
            TextSelectionColors current1 = styleC.textSelectionColors;
            composer.startReplaceGroup(390452339);
            TextSelectionColors styleW = (TextSelectionColors) composer.consume(TextSelectionColorsLocals.LOCAL_TEXT_SELECTION_COLORS);
            if (!Intrinsics.areEqual(current1, styleW)) {
                // A null local keeps the cached selection colours. The copy then matches the old
                // set in every field, but it is still a new object and is stored back in the
                // cache.
                TextSelectionColors selectionColors = styleW == null ? current1 : styleW;
                styleC = colorScheme.defaultOutlinedTextFieldColorsCache = new TextFieldColors(styleC.focusedTextColor, styleC.unfocusedTextColor,
                        styleC.disabledTextColor, styleC.errorTextColor, styleC.focusedContainerColor,
                        styleC.unfocusedContainerColor, styleC.disabledContainerColor, styleC.errorContainerColor,
                        styleC.cursorColor, styleC.errorCursorColor, selectionColors, styleC.focusedIndicatorColor,
                        styleC.unfocusedIndicatorColor, styleC.disabledIndicatorColor, styleC.errorIndicatorColor,
                        styleC.focusedLeadingIconColor, styleC.unfocusedLeadingIconColor,
                        styleC.disabledLeadingIconColor, styleC.errorLeadingIconColor, styleC.focusedTrailingIconColor,
                        styleC.unfocusedTrailingIconColor, styleC.disabledTrailingIconColor,
                        styleC.errorTrailingIconColor, styleC.focusedLabelColor, styleC.unfocusedLabelColor,
                        styleC.disabledLabelColor, styleC.errorLabelColor, styleC.focusedPlaceholderColor,
                        styleC.unfocusedPlaceholderColor, styleC.disabledPlaceholderColor, styleC.errorPlaceholderColor,
                        styleC.focusedSupportingTextColor, styleC.unfocusedSupportingTextColor,
                        styleC.disabledSupportingTextColor, styleC.errorSupportingTextColor, styleC.focusedPrefixColor,
                        styleC.unfocusedPrefixColor, styleC.disabledPrefixColor, styleC.errorPrefixColor,
                        styleC.focusedSuffixColor, styleC.unfocusedSuffixColor, styleC.disabledSuffixColor,
                        styleC.errorSuffixColor);
            }
            composer.end(false);
        }
        // This is reached only when the scheme had no cache. The freshly built set is stored, so
        // later calls take the first branch instead.
        if (styleC == null) {
            composer.startReplaceGroup(-1788321191);
            // Text colours are on-surface, at 0.38 alpha when disabled. All four containers are
            // transparent. The cursor is primary and the error cursor is error. Indicators are
            // primary when focused, outline when unfocused, on-surface at 0.12 alpha when
            // disabled, and error on error. Icons, placeholders, prefixes and suffixes use
            // on-surface-variant, at 0.38 alpha when disabled. Labels are primary when focused and
            // error on error, and error supporting text is error. Selection colours come from the
            // current local.
            styleC = new TextFieldColors(Locals.colorFor(colorScheme, ColorRole.OnSurface), Locals.colorFor(colorScheme, ColorRole.OnSurface), Colors.withAlpha(Locals.colorFor(colorScheme, ColorRole.OnSurface), 0.38f), Locals.colorFor(colorScheme, ColorRole.OnSurface), Colors.TRANSPARENT, Colors.TRANSPARENT, Colors.TRANSPARENT, Colors.TRANSPARENT, Locals.colorFor(colorScheme, ColorRole.Primary), Locals.colorFor(colorScheme, ColorRole.Error), (TextSelectionColors) composer.consume(TextSelectionColorsLocals.LOCAL_TEXT_SELECTION_COLORS), Locals.colorFor(colorScheme, ColorRole.Primary), Locals.colorFor(colorScheme, ColorRole.Outline), Colors.withAlpha(Locals.colorFor(colorScheme, ColorRole.OnSurface), 0.12f), Locals.colorFor(colorScheme, ColorRole.Error), Locals.colorFor(colorScheme, ColorRole.OnSurfaceVariant), Locals.colorFor(colorScheme, ColorRole.OnSurfaceVariant), Colors.withAlpha(Locals.colorFor(colorScheme, ColorRole.OnSurfaceVariant), 0.38f), Locals.colorFor(colorScheme, ColorRole.OnSurfaceVariant), Locals.colorFor(colorScheme, ColorRole.OnSurfaceVariant), Locals.colorFor(colorScheme, ColorRole.OnSurfaceVariant), Colors.withAlpha(Locals.colorFor(colorScheme, ColorRole.OnSurfaceVariant), 0.38f), Locals.colorFor(colorScheme, ColorRole.OnSurfaceVariant), Locals.colorFor(colorScheme, ColorRole.Primary), Locals.colorFor(colorScheme, ColorRole.OnSurfaceVariant), Colors.withAlpha(Locals.colorFor(colorScheme, ColorRole.OnSurfaceVariant), 0.38f), Locals.colorFor(colorScheme, ColorRole.Error), Locals.colorFor(colorScheme, ColorRole.OnSurfaceVariant), Locals.colorFor(colorScheme, ColorRole.OnSurfaceVariant), Colors.withAlpha(Locals.colorFor(colorScheme, ColorRole.OnSurfaceVariant), 0.38f), Locals.colorFor(colorScheme, ColorRole.OnSurfaceVariant), Locals.colorFor(colorScheme, ColorRole.OnSurfaceVariant), Locals.colorFor(colorScheme, ColorRole.OnSurfaceVariant), Colors.withAlpha(Locals.colorFor(colorScheme, ColorRole.OnSurfaceVariant), 0.38f), Locals.colorFor(colorScheme, ColorRole.Error), Locals.colorFor(colorScheme, ColorRole.OnSurfaceVariant), Locals.colorFor(colorScheme, ColorRole.OnSurfaceVariant), Colors.withAlpha(Locals.colorFor(colorScheme, ColorRole.OnSurfaceVariant), 0.38f), Locals.colorFor(colorScheme, ColorRole.OnSurfaceVariant), Locals.colorFor(colorScheme, ColorRole.OnSurfaceVariant), Locals.colorFor(colorScheme, ColorRole.OnSurfaceVariant), Colors.withAlpha(Locals.colorFor(colorScheme, ColorRole.OnSurfaceVariant), 0.38f), Locals.colorFor(colorScheme, ColorRole.OnSurfaceVariant));
            colorScheme.defaultOutlinedTextFieldColorsCache = styleC;
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1788515437);
            composer.end(false);
        }
        return styleC;
    }


    // Always throws; bit 4 of the mask drops the cause.
    public static void fail(PackageVerifier verifier, String message, String code, DataFormatException cause, int mask) {
        try {
            // Masks 6 and 4 both have bit 4 set and so drop the cause. Only the inflater path
            // passes 2, so its DataFormatException stays attached.
            DataFormatException actualCause = (mask & 4) != 0 ? null : cause;
            // The throw is caught at once and rethrown through sneakyThrow, so callers receive the
            // ManifestException itself. Because Java cannot tell that fail never returns, every
            // caller follows it with throw null to end the branch.
            throw new ManifestException(message, actualCause);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Turns a pushed job event into its typed form. It returns null when the id is missing, the
     * type is unknown or the payload does not decode. Types are matched by hash code and then by
     * equals, so a different string with the same hash still ends in null. kotlinx serialization
     * reports bad payloads as IllegalArgumentException subclasses, and the catch below turns those
     * into null as well.
     */
    public static JobEvent parseJobEvent(String type, Long id, JsonObject payload) {
        if (id != null) {
            long longValue = id;
            try {
                switch (type.hashCode()) {
                    case -1660776685:
                        if (type.equals("job.done")) {
                            // Each branch decodes with the shared HeadUnitClient json instance,
                            // using the serializer of the matching result type.
                            Json json = HeadUnitClient.json;
                            JobResult result = (JobResult) json.decodeFromJsonElement((KSerializer) JobResult.Companion.serializer(), payload);
                            JobDoneEvent event = new JobDoneEvent();
                            event.jobId = longValue;
                            event.result = result;
                            return event;
                        }
                        break;
                    case -1439039085:
                        if (type.equals("job.log")) {
                            Json json = HeadUnitClient.json;
                            JobLog log = (JobLog) json.decodeFromJsonElement(JobLog.Companion.serializer(), payload);
                            JobLogEvent event = new JobLogEvent();
                            event.jobId = longValue;
                            event.log = log;
                            return event;
                        }
                        break;
                    case -1418330818:
                        if (type.equals("job.progress")) {
                            Json json = HeadUnitClient.json;
                            JobInfo progress = (JobInfo) json.decodeFromJsonElement((KSerializer) JobInfo.Companion.serializer(), payload);
                            JobProgressEvent event = new JobProgressEvent();
                            event.jobId = longValue;
                            event.progress = progress;
                            return event;
                        }
                        break;
                }
            } catch (IllegalArgumentException ignored) {
            }
        }
        return null;
    }

    /**
     * Verifies the package file (see verify) and reads what the app keeps of it: its manifest, the
     * SHA-256 of the file and of the manifest, the manifest's bytes (the data file stored beside the
     * package) and the name it is stored under.
     */
    public static VerifiedPackage openVerifiedPackage(File file, List<byte[]> publicKeys, byte[] signature) {
        JobManifest checked = verify(file, publicKeys, signature);
        // The cast relies on verify storing the PackageManifest that ManifestParser returned.
        PackageManifest manifest = (PackageManifest) checked.manifest;
        VerifiedPackage opened = new VerifiedPackage();
        opened.manifest = manifest;
        // The storage name joins id and version with a dash: id demo and version 3 give demo-3.
        opened.fileName = manifest.id + "-" + manifest.version;
        opened.length = checked.size;
        // digest holds the hex of the trusted public key that verified the signature, not a hash
        // of the file.
        opened.digest = HexCodec.encodeHex(checked.signingKey);
        // verify keeps both SHA-256 values as lowercase hex, so they are turned back into raw
        // bytes here.
        opened.sha256 = hexBytes(checked.archiveDigest);
        opened.manifestSha256 = hexBytes(checked.manifestDigest);
        opened.bytes = checked.manifestBytes;
        return opened;
    }

    /** The bytes of a lowercase hex string. */
    private static byte[] hexBytes(String hex) {
        // Each byte takes two characters, and an odd trailing character is ignored. For example
        // "a0ff" gives the bytes 0xa0 and 0xff, which are -96 and -1 as Java bytes.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // parseInt yields 0 to 255, or throws NumberFormatException for a non-hex pair; the
            // cast keeps the low eight bits.
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** True when the bytes are well-formed UTF-8. */
    public static boolean isUtf8(byte[] bytes) {
        try {
            // A decoder from newDecoder reports malformed or unmappable input instead of replacing
            // it, so any bad sequence raises CharacterCodingException.
            java.nio.charset.StandardCharsets.UTF_8.newDecoder().decode(java.nio.ByteBuffer.wrap(bytes));
            return true;
        } catch (java.nio.charset.CharacterCodingException e) {
            return false;
        }
    }

    // Little-endian unsigned 16-bit value.
    public static int readUInt16(byte[] bytes, int offset) {
        // Masking with 255 stops negative bytes from sign-extending. For example, bytes 0x34 and
        // 0x12 give 0x1234, which is 4660.
        return (bytes[offset] & 255) | ((bytes[offset + 1] & 255) << 8);
    }

    // Little-endian unsigned 32-bit value.
    public static long readUInt32(byte[] bytes, int offset) {
        // The high half is widened to long before the shift so results above 0x7fffffff stay
        // positive. For example, bytes 0x50 0x4b 0x05 0x06 give 0x06054b50, the end-record
        // signature that verify compares as 101010256.
        return readUInt16(bytes, offset) | ((long) readUInt16(bytes, offset + 2) << 16);
    }

    // Checks the archive layout, the manifest signature against the trusted keys and every
    // listed file, then returns the verified package description.
    public static JobManifest verify(File file, List<byte[]> publicKeys, byte[] signature) {
        try {
            // This starts as the caller's signature, is cleared when its length is wrong, and is
            // replaced by the embedded signature when the caller passes none.
            byte[] checkedSignature = signature;
            // The file stays open through both read passes. It is closed on success and through
            // closeFinally on any failure.
            RandomAccessFile raf = new RandomAccessFile(file, "r");
            JobManifest result;
            try {
                long length = raf.length();
                // KIND_24 serves only as a receiver for fail and for the two read methods; it
                // carries no per-file state.
                PackageVerifier verifier = KIND_24;
                // A zip end-of-central-directory record with no comment is 22 bytes, so this is
                // the smallest possible package.
                if (length < 22L) {
                    fail(verifier, "The file is too short to be a package", null, null, 6);
                    throw null;
                }
                // The record is read from the very end of the file. Because the comment length
                // must be zero, no backward search for the signature is needed.
                byte[] endRecord = new byte[22];
                long endRecordOffset = length - 22L;
                raf.seek(endRecordOffset);
                raf.readFully(endRecord);
                if (readUInt32(endRecord, 0) != 101010256L) {
                    fail(verifier, "The file isn't a package, or it is cut short", null, null, 6);
                    throw null;
                }
                // The end record holds the disk number at offset 4, the directory disk at 6, the
                // entries on this disk at 8 and the total entries at 10. The directory size is at
                // 12, the directory offset at 16 and the comment length at 20.
                int diskNumber = readUInt16(endRecord, 4);
                int directoryDisk = readUInt16(endRecord, 6);
                int diskEntries = readUInt16(endRecord, 8);
                int totalEntries = readUInt16(endRecord, 10);
                long directorySize = readUInt32(endRecord, 12);
                long directoryOffset = readUInt32(endRecord, 16);
                int commentLength = readUInt16(endRecord, 20);
                // All-ones values mean the real figure sits in zip64 records, which are refused
                // rather than followed.
                if (totalEntries == 65535 || directorySize == 4294967295L || directoryOffset == 4294967295L) {
                    fail(verifier, "The package uses zip64, which isn't allowed", null, null, 6);
                    throw null;
                }
                // Only single-disk archives whose two entry counts agree and that carry no comment
                // pass.
                if (diskNumber != 0 || directoryDisk != 0 || diskEntries != totalEntries || commentLength != 0) {
                    fail(verifier, "The package's archive layout isn't allowed", null, null, 6);
                    throw null;
                }
                // The directory must end exactly where the end record starts. For example, a
                // directory at offset 1000 with size 200 needs the end record at 1200 and a file
                // length of 1222.
                if (directoryOffset + directorySize != endRecordOffset) {
                    fail(verifier, "The package's file list is damaged", null, null, 6);
                    throw null;
                }
                // Entries come back in directory order, and readEntries then requires the local
                // data to follow that same order with no gaps.
                ArrayList entries = verifier.readCentralDirectory(raf, directoryOffset, directorySize, totalEntries);
                // This runs before the manifest checks below, so a damaged entry anywhere in the
                // file is reported before a misplaced manifest.
                ArchiveContents holder = verifier.readEntries(raf, entries, directoryOffset, length);
                // The manifest must be the first directory entry, and this check also rejects an
                // archive with no entries.
                if (entries.isEmpty() || !((ArchiveEntry) entries.get(0)).name.equals("manifest.json")) {
                    fail(verifier, "The package doesn't start with its manifest", null, null, 6);
                    throw null;
                }
                // The manifest limit is 1 MiB, or 1048576 bytes. readEntries only buffers a
                // manifest within this limit, so this check comes before the null test below.
                if (((ArchiveEntry) entries.get(0)).size > 1048576L) {
                    fail(verifier, "The package's manifest is too large", "bad-manifest", null, 4);
                    throw null;
                }
                // The checks above already cover both reasons readEntries leaves the manifest
                // unbuffered, a wrong name or an oversized first entry.
                byte[] manifestBytes = (byte[]) holder.manifestBytes;
                if (manifestBytes == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // An embedded signature is recognised only as the second entry.
                boolean hasSignatureEntry = entries.size() >= 2
                        && ((ArchiveEntry) entries.get(1)).name.equals("manifest.sig");
                // When there is no signature at index 1, a manifest.sig anywhere else is rejected
                // instead of ignored.
                if (!hasSignatureEntry && !entries.isEmpty()) {
                    int size = entries.size();
                    int index = 0;
                    while (index < size) {
                        Object o = entries.get(index);
                        index++;
                        if (((ArchiveEntry) o).name.equals("manifest.sig")) {
                            fail(verifier, "The package's signature isn't where it belongs", null, null, 6);
                            throw null;
                        }
                    }
                }
                // A caller-supplied signature, which the messages call the catalogue's, takes
                // precedence over the embedded one. It must be exactly 64 bytes, the Ed25519
                // signature size.
                if (signature != null) {
                    if (signature.length != 64) {
                        checkedSignature = null;
                    }
                    if (checkedSignature == null) {
                        fail(verifier, "The catalogue's signature for the package isn't 64 bytes long", "bad-signature",
                                null, 4);
                        throw null;
                    }
                } else {
                    if (!hasSignatureEntry) {
                        fail(verifier, "The package isn't signed", "bad-signature", null, 4);
                        throw null;
                    }
                    // readEntries keeps the second entry's bytes only when they are exactly 64
                    // bytes long, so null here means the embedded signature has the wrong size.
                    checkedSignature = (byte[]) holder.signatureBytes;
                    if (checkedSignature == null) {
                        fail(verifier, "The package's signature isn't 64 bytes long", "bad-signature", null, 4);
                        throw null;
                    }
                }
                // Pick the first trusted key whose signature over the manifest checks out.
                byte[] trustedKey = null;
                Iterator<byte[]> iterator = publicKeys.iterator();
                while (iterator.hasNext()) {
                    byte[] key = iterator.next();
                    boolean verified = false;
                    // Ed25519 public keys are 32 bytes. A key of any other length is skipped
                    // instead of failing the check, and the order of publicKeys decides which
                    // matching key is reported.
                    if (key.length == 32 && checkedSignature.length == 64) {
                        Ed25519PublicKeyParameters publicKey;
                        // If the constructor throws IllegalArgumentException for a key, that key
                        // is treated as not matching and the loop moves on.
                        try {
                            publicKey = new Ed25519PublicKeyParameters(key);
                        } catch (IllegalArgumentException e) {
                            publicKey = null;
                        }
                        if (publicKey != null) {
                            Ed25519Signer signer = new Ed25519Signer();
                            // Calling init with false puts the signer in verify mode. The signed
                            // message is the raw manifest bytes exactly as stored in the archive.
                            signer.init(false, publicKey);
                            signer.update(manifestBytes, 0, manifestBytes.length);
                            verified = signer.verifySignature(checkedSignature);
                        }
                    }
                    if (verified) {
                        trustedKey = key;
                        break;
                    }
                }
                // This is reached both when no key verifies and when publicKeys is empty.
                if (trustedKey == null) {
                    fail(verifier, "The package isn't signed by a key this app trusts", "bad-signature", null, 4);
                    throw null;
                }
                // The manifest is parsed only after its signature is accepted, so unsigned
                // manifest text never reaches the parser.
                PackageManifest manifest = ManifestParser.INSTANCE.parse(manifestBytes);
                List files = manifest.contents;
                // This skips the manifest and, when present, the signature. Folder entries are
                // then dropped, since they carry no data to compare.
                Iterable contents = CollectionsKt.drop(entries, hasSignatureEntry ? 2 : 1);
                ArrayList fileEntries = new ArrayList<>();
                for (Object o : contents) {
                    if (!((ArchiveEntry) o).name.endsWith("/")) {
                        fileEntries.add(o);
                    }
                }
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(fileEntries, 10));
                // readCentralDirectory already made the names unique, so no entry is overwritten,
                // and the map keeps archive order.
                LinkedHashMap byName = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                int count = fileEntries.size();
                int position = 0;
                while (position < count) {
                    Object o = fileEntries.get(position);
                    position++;
                    byName.put(((ArchiveEntry) o).name, o);
                }
                // Each listed path must exist with the listed uncompressed size and a
                // lowercase-hex SHA-256 equal to the digest readEntries computed from the
                // uncompressed data.
                for (ContentFile listed : (List<ContentFile>) files) {
                    ArchiveEntry entry = (ArchiveEntry) byName.get(listed.path);
                    if (entry == null) {
                        fail(verifier, "The package's manifest lists " + listed.path + ", which isn't in the package",
                                null, null, 6);
                        throw null;
                    }
                    if (entry.size == listed.size) {
                        byte[] digest = entry.digest;
                        // Each byte becomes two lowercase hex characters, high nibble first, so
                        // 0x3c gives "3c".
                        StringBuilder builder = new StringBuilder(digest.length << 1);
                        for (byte digestByte : digest) {
                            builder.append("0123456789abcdef".charAt((digestByte & 0xff) >> 4));
                            builder.append("0123456789abcdef".charAt(digestByte & 0xf));
                        }
                        // The comparison is exact, so an uppercase digest in the manifest does not
                        // match.
                        if (builder.toString().equals(listed.sha256)) {
                            continue;
                        }
                    }
                    fail(verifier, listed.path + " isn't the file the package's manifest describes", null, null, 6);
                    throw null;
                }
                // Every listed file has already been found, so a count mismatch means the archive
                // holds something unlisted, and the loop names the first such file. For example,
                // three archive files against two listed gives 3 != 2.
                if (byName.size() != files.size()) {
                    HashSet listedPaths = new HashSet<>();
                    Iterator listedIterator = files.iterator();
                    while (listedIterator.hasNext()) {
                        listedPaths.add(((ContentFile) listedIterator.next()).path);
                    }
                    for (Object name : byName.keySet()) {
                        if (!listedPaths.contains((String) name)) {
                            fail(verifier, "The package holds " + (String) name + ", which its manifest doesn't list",
                                    null, null, 6);
                            throw null;
                        }
                    }
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                // The manifest digest is the SHA-256 of its uncompressed bytes from readEntries,
                // hex-encoded the same way as the file digests.
                byte[] manifestDigest = ((ArchiveEntry) entries.get(0)).digest;
                StringBuilder builder = new StringBuilder(manifestDigest.length << 1);
                for (byte digestByte : manifestDigest) {
                    builder.append("0123456789abcdef".charAt((digestByte & 0xff) >> 4));
                    builder.append("0123456789abcdef".charAt(digestByte & 0xf));
                }
                String manifestHex = builder.toString();
                // This is the hex SHA-256 that readEntries built with the shared archive digest.
                String archiveHex = (String) holder.archiveHex;
                result = new JobManifest();
                result.manifest = manifest;
                result.manifestBytes = manifestBytes;
                result.manifestDigest = manifestHex;
                result.archiveDigest = archiveHex;
                result.size = length;
                result.signature = checkedSignature;
                result.signingKey = trustedKey;
            } catch (Throwable failure) {
                // closeFinally closes the file and, if closing also fails, adds that failure to
                // the original one as suppressed before it is rethrown.
                CloseableKt.closeFinally(raf, failure);
                throw failure;
            }
            raf.close();
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }


    /**
     * Both prefetch-handle methods, this one and cancel, do nothing for every kind.
     */
    @Override
    public final void markAsUrgent() {
    }

    @Override
    public final boolean equivalent(Object first, Object second) {
        // Kind 21 treats no two values as equivalent, not even the same object, so a caller
        // comparing old and new values always sees a change. Every other kind compares by
        // reference.
        switch (this.kind) {
            case 21:
                return false;
            default:
                return first == second;
        }
    }

    /**
     * Draws the outlined text-field container: a border whose colour and width follow the enabled,
     * error and focus state, over a background in the matching container colour, placed in a Box.
     * Bit 8 of defaults omits the modifier, bit 0x40 defaults the focused width and bit 0x80
     * defaults the unfocused width.
     */
    public final void container(boolean enabled, boolean isError, InteractionFeed interactionSource, Modifier composeState, TextFieldColors colors,
            Shape shape, float focusedWidth, float unfocusedWidth, Composer composer, int changed, int defaults) {
        // This key pairs with endRestartGroup below, where the registered block can rerun this
        // call.
        composer.startRestartGroup(1035477640);
        // Each argument owns a three-bit field: argument i uses bits 3i+1 to 3i+3, where 4<<3i
        // means changed and 2<<3i means unchanged. For example, isError is argument 1, so its
        // field is 32 or 16.
        int dirty = (composer.changed(enabled) ? 4 : 2) | changed | (composer.changed(isError) ? 32 : 16)
                | (composer.changed(interactionSource) ? 256 : 128);
        int modifierDefault = defaults & 8;
        Modifier modifier = composeState;
        if (modifierDefault != 0) {
            // An omitted modifier gets its field set to 0xc00 without asking the composer.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(composeState) ? 2048 : 1024;
        }
        int compInt = dirty | (composer.changed(colors) ? 16384 : 8192) | (composer.changed(shape) ? 131072 : 65536);
        // Fields the caller already filled in changed are not checked again. A width left to its
        // default is recorded as unchanged, 524288 or 4194304.
        if ((0x180000 & changed) == 0) {
            compInt |= (defaults & 0x40) == 0 && composer.changed(focusedWidth) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            compInt |= (defaults & 0x80) == 0 && composer.changed(unfocusedWidth) ? 8388608 : 4194304;
        }
        // The mask keeps bit 0 and the unchanged bit 2<<3i of each field. The body may be skipped
        // only when every one of these fields reads unchanged and bit 0 is clear, which yields
        // 0x2492492, that is 38347922.
        if (composer.shouldExecute(compInt & 1, (0x2492493 & compInt) != 38347922)) {
            composer.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, the group is skipped
            // and only the width fields are cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    compInt &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    // 0xfe3fffff clears bits 22 to 24, the field of unfocusedWidth, just as
                    // ~0x380000 clears bits 19 to 21, the field of focusedWidth.
                    compInt &= 0xfe3fffff;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = EmptyModifier.INSTANCE;
                }
                if ((defaults & 0x40) != 0) {
                    compInt &= ~0x380000;
                    // The default border widths are 2 when focused and 1 otherwise.
                    focusedWidth = 2.0F;
                }
                if ((defaults & 0x80) != 0) {
                    compInt &= 0xfe3fffff;
                    unfocusedWidth = 1.0F;
                }
            }
            composer.endDefaults();
            // compInt >> 6 & 0xe moves the field of interactionSource, bits 7 to 9, down to the
            // first-argument position for the callee.
            boolean focused = (Boolean) FocusInteractions.collectIsFocusedAsState(interactionSource, composer, compInt >> 6 & 0xe).getValue();
            long borderColor;
            // The border colour is chosen in priority order: disabled over error, and error over
            // focus.
            if (!enabled) {
                borderColor = colors.disabledIndicatorColor;
            } else if (isError) {
                borderColor = colors.errorIndicatorColor;
            } else if (focused) {
                borderColor = colors.focusedIndicatorColor;
            } else {
                borderColor = colors.unfocusedIndicatorColor;
            }
            MotionSchemeKeyTokens fastEffects = MotionSchemeKeyTokens.FastEffects;
            FiniteAnimationSpec colorSpec = MotionScheme.value(fastEffects, composer);
            StateHandle colorAnim;
            // An enabled field animates towards the new colour, while a disabled one switches at
            // once. Separate replace groups keep the two branches apart.
            if (enabled) {
                composer.startReplaceGroup(-1674507999);
                colorAnim = SingleValueAnimation.animateColorAsState(borderColor, colorSpec, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1674427244);
                colorAnim = Effects.rememberUpdatedState(borderColor, composer);
                composer.end(false);
            }
            FiniteAnimationSpec widthSpec = MotionScheme.value(MotionSchemeKeyTokens.FastSpatial, composer);
            StateHandle widthAnim;
            if (enabled) {
                composer.startReplaceGroup(-1674245832);
                // The width follows focus only while enabled; a disabled field always uses
                // unfocusedWidth.
                widthAnim = AnimateAsState.animateDpAsState(focused ? focusedWidth : unfocusedWidth, widthSpec, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1674063769);
                widthAnim = Effects.rememberUpdatedState(unfocusedWidth, composer);
                composer.end(false);
            }
            // The stroke is rebuilt from the current animated width and colour on each composition
            // and held in an updated state.
            StateHandle borderState = Effects.rememberUpdatedState(new BorderStroke((Float) widthAnim.getValue(), (Long) colorAnim.getValue()), composer);
            // Unlike the border, the container colour animates even when the field is disabled,
            // using the fast-effects spec.
            StateHandle containerColor = SingleValueAnimation.animateColorAsState(!enabled ? colors.disabledContainerColor : isError ? colors.errorContainerColor
                    : focused ? colors.focusedContainerColor : colors.unfocusedContainerColor,
                    MotionScheme.value(fastEffects, composer), composer);
            BorderStroke border = (BorderStroke) borderState.getValue();
            Modifier bordered = Modifiers.border(modifier, border.width, border.color, shape);
            // The background receives a reference to the state's getValue rather than its current
            // value, so the colour is fetched each time the producer is called.
            MethodRef valueRef = new MethodRef(0, containerColor, StateHandle.class, "getValue", "getValue()Ljava/lang/Object;", 0, (byte) 2);
            ColorProducer colorProducer = new ColorProducer();
            colorProducer.color = valueRef;
            ContainerBackgroundElement background = new ContainerBackgroundElement((byte) 6);
            background.shape = shape;
            background.colorProducer = colorProducer;
            Box.box(bordered.then(background), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a block holding every argument, including the modifier after
        // defaulting, so the composer can rerun this call by itself.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            StyledSurfaceContent restart = new StyledSurfaceContent();
            restart.$style = this;
            restart.$value = enabled;
            restart.$enabled = isError;
            restart.$interactionSource = interactionSource;
            restart.$modifier = modifier;
            restart.$colors = colors;
            restart.$zoneShape = shape;
            restart.$elevation = focusedWidth;
            restart.$level = unfocusedWidth;
            restart.$$default = changed;
            // defaults is narrowed to a short, which keeps the bits 8, 0x40 and 0x80 that this
            // method reads.
            restart.$border = (short) defaults;
            scope.block = restart;
        }
    }

    @Override
    public final void cancel() {
    }

    /**
     * Builds the outlined text-field decoration. It works out change bits, the padding and a
     * remembered transformed text, then hands the text, slots, colours, padding and container to
     * TextFieldDecorationBox.commonDecorationBox.
     */
    public final void decorationBox(String text, Function2 innerTextField, boolean enabled, boolean singleLine,
            VisualTransformation transformation, InteractionFeed interactionSource, boolean isError, Function2 label, Function2 placeholder, Function2 trailing,
            TextFieldColors colors, PaddingValues contentPadding, Function2 container, Composer composer, int changed) {
        composer.startRestartGroup(-1732281618);
        int dirty;
        // This uses the same three-bit field per argument as container: text uses bits 1 to 3,
        // innerTextField bits 4 to 6, and so on up to the tenth field at bits 28 to 30.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(innerTextField) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(singleLine) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(transformation) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(interactionSource) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(isError) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(label) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(placeholder) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(null) ? 536870912 : 268435456;
        }
        // dirty1 holds the fields of the later parameters. Constant parts such as 0xd80000 and
        // 0x10000 set fields without asking the composer.
        int dirty1 = 0xd80000 | (composer.changedInstance(null) ? 4 : 2) | (composer.changedInstance(null) ? 32 : 16)
                | (composer.changedInstance(null) ? 256 : 128) | (composer.changedInstance(trailing) ? 2048 : 1024)
                | (composer.changed(colors) ? 16384 : 8192) | 0x10000;
        PaddingValues padding;
        // Skipping needs every field in both words to read unchanged: 306783378 is 0x12492492 and
        // 4793490 is 0x492492.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x492493) != 4793490)) {
            composer.startDefaults();
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyDefaults = dirty1 & ~0x70000;
                padding = contentPadding;
            } else {
                // The padding is 16 on each of the four sides.
                padding = new PaddingValues(16.0F, 16.0F, 16.0F, 16.0F);
                dirtyDefaults = dirty1 & ~0x70000;
            }
            composer.endDefaults();
            // The remembered text is rebuilt when text changed (field value 4), when
            // transformation changed (16384), or when nothing has been remembered yet.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == ComposerSentinels.EMPTY) {
                AnnotatedString annotated = new AnnotatedString(text);
                // getClass() only forces a NullPointerException for a null transformation; the
                // identity mapping leaves the text as it is.
                transformation.getClass();
                remembered = new IdentityTransformedText(annotated, IdentityOffsetMapping.INSTANCE);
                composer.updateRememberedValue(remembered);
            }
            String transformedText = ((IdentityTransformedText) remembered).text.text;
            TextFieldType style = new TextFieldType();
            Function2 labelContent;
            // A null label stays null, so the decoration box receives no label slot; a non-null
            // label is wrapped in a remembered composable lambda.
            if (label == null) {
                composer.startReplaceGroup(1927058812);
                composer.end(false);
                labelContent = null;
            } else {
                composer.startReplaceGroup(1927058813);
                TextFieldLabelContent labelWrapper = new TextFieldLabelContent((byte) 1);
                labelWrapper.label = label;
                labelContent = ComposableLambdas.rememberComposableLambda(-1459717586, labelWrapper, composer);
                composer.end(false);
            }
            // The shifts below move each field of dirty and dirtyDefaults into the position its
            // parameter holds in the change words of commonDecorationBox.
            int shifted = dirty >> 9;
            int shiftedDefaults = dirtyDefaults << 21;
            TextFieldDecorationBox.commonDecorationBox(transformedText, innerTextField, style, labelContent, placeholder,
                    trailing, singleLine, enabled, isError, interactionSource, padding, colors, container, composer,
                    dirty << 3 & 0x380 | 6 | shifted & 0x70000 | shifted & 0x380000 | shiftedDefaults & 0x1c00000
                    | shiftedDefaults & 0xe000000 | shiftedDefaults & 0x70000000,
                    dirtyDefaults >> 9 & 0xe | dirty >> 6 & 0x70 | dirty & 0x380 | shifted & 0x1c00
                    | dirty >> 3 & 0xe000 | dirtyDefaults << 6 & 0x380000 | 0xc00000);
        } else {
            composer.skipToGroupEnd();
            // On a skip, the caller's padding is kept so the restart block reruns with it.
            padding = contentPadding;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            DecorationBoxRestart restart = new DecorationBoxRestart((byte) 1);
            restart.target = this;
            restart.text = text;
            restart.innerTextField = innerTextField;
            restart.enabled = enabled;
            restart.singleLine = singleLine;
            restart.transformation = transformation;
            restart.interactionSource = interactionSource;
            restart.isError = isError;
            restart.label = label;
            restart.placeholder = placeholder;
            restart.trailing = trailing;
            restart.colors = colors;
            restart.contentPadding = padding;
            restart.container = container;
            // flags stores the caller's original changed word, not the computed dirty bits.
            restart.flags = changed;
            scope.block = restart;
        }
    }

    @Override
    public final void getSlotsToRetain(SlotIdsSet slotIds) {
        // Clearing the set retains no slot, and areCompatible below refuses every pairing, so this
        // policy never keeps or matches a slot for reuse.
        slotIds.clear();
    }

    @Override
    public final boolean areCompatible(Object slotId, Object reusableSlotId) {
        return false;
    }

    // Reads and validates every central directory record of the archive.
    public final ArrayList readCentralDirectory(RandomAccessFile file, long start, long size, int count) {
        long end = start + size;
        // This reader is limited to the directory range and has no digest attached.
        RangeReader reader = new RangeReader(file, start, end, null);
        HashSet seen = new HashSet<>();
        // count comes from the end record. The loop stops after exactly count records, and the
        // list size is only a starting capacity.
        ArrayList entries = new ArrayList<>(count);
        byte[] header = new byte[46];
        int index = 0;
        long position;
        while (true) {
            position = reader.position;
            if (index >= count) {
                break;
            }
            PackageVerifier verifier = KIND_24;
            // The 46-byte fixed part of each record must fit before the directory end.
            if (position + 46L > end) {
                fail(verifier, "The package's file list is damaged", null, null, 6);
                throw null;
            }
            reader.readFully(header);
            // The central header holds flags at offset 8, method at 10, CRC at 16, compressed size
            // at 20 and uncompressed size at 24. The name, extra and comment lengths are at 28, 30
            // and 32, the disk at 34 and the local header offset at 42.
            int flags = readUInt16(header, 8);
            int method = readUInt16(header, 10);
            long crc = readUInt32(header, 16);
            long compressedSize = readUInt32(header, 20);
            long uncompressedSize = readUInt32(header, 24);
            int nameLength = readUInt16(header, 28);
            int extraLength = readUInt16(header, 30);
            int commentLength = readUInt16(header, 32);
            int diskNumber = readUInt16(header, 34);
            long localHeaderOffset = readUInt32(header, 42);
            // 33639248 is 0x02014b50, the central-header signature. The name, extra field and
            // comment must also fit inside the directory.
            if (readUInt32(header, 0) != 33639248L
                    || reader.position + nameLength + extraLength + commentLength > end) {
                fail(verifier, "The package's file list is damaged", null, null, 6);
                throw null;
            }
            // Names longer than 255 bytes are refused before any buffer is allocated for them.
            if (nameLength > 255) {
                fail(verifier, "The package holds a path longer than 255 bytes", null, null, 6);
                throw null;
            }
            byte[] nameBytes = new byte[nameLength];
            reader.readFully(nameBytes);
            // Extra fields and comments are skipped unread.
            reader.skip(extraLength + commentLength);
            if (!isUtf8(nameBytes)) {
                fail(verifier, "The package holds a file name that isn't valid text", null, null, 6);
                throw null;
            }
            // UTF-8 validity is checked first, so this decoding cannot silently replace bytes.
            String entryName = new String(nameBytes, Charsets.UTF_8);
            boolean endsWithSlash = entryName.endsWith("/");
            ManifestParser parser = ManifestParser.INSTANCE;
            // ManifestParser.isSafeRelativePath decides whether a path is allowed, and it is told
            // whether the name is a folder.
            if (!ManifestParser.isSafeRelativePath(entryName, endsWithSlash)) {
                fail(verifier, "The package holds a path that isn't allowed: ".concat(entryName), null, null, 6);
                throw null;
            }
            // Exact duplicates are refused, comparing the decoded names.
            if (!seen.add(entryName)) {
                fail(verifier, "The package holds " + entryName + " twice", null, null, 6);
                throw null;
            }
            // 0x2041 covers flag bits 0, 6 and 13, the zip encryption flags.
            if ((flags & 0x2041) != 0) {
                fail(verifier, entryName.concat(" is encrypted, which isn't allowed"), null, null, 6);
                throw null;
            }
            // Bit 3 means the sizes and CRC follow the data, but readEntries needs them before it
            // reads the data.
            if ((flags & 8) != 0) {
                fail(verifier, entryName.concat(" has its sizes after its data, which isn't allowed"), null, null, 6);
                throw null;
            }
            // Only stored (0) and deflate (8) entries are allowed.
            if (method != 0 && method != 8) {
                fail(verifier, entryName.concat(" uses a compression that isn't allowed"), null, null, 6);
                throw null;
            }
            if (compressedSize == 4294967295L || uncompressedSize == 4294967295L || localHeaderOffset == 4294967295L) {
                fail(verifier, "The package uses zip64, which isn't allowed", null, null, 6);
                throw null;
            }
            if (diskNumber != 0) {
                fail(verifier, "The package's archive layout isn't allowed", null, null, 6);
                throw null;
            }
            // Folder names end in '/' and must be empty stored entries.
            if (endsWithSlash && (method != 0 || compressedSize != 0L || uncompressedSize != 0L)) {
                fail(verifier, "The folder entry " + entryName + " holds data", null, null, 6);
                throw null;
            }
            ArchiveEntry entry = new ArchiveEntry();
            entry.name = entryName;
            entry.nameBytes = nameBytes;
            entry.flags = flags;
            entry.method = method;
            entry.crc = crc;
            entry.compressedSize = compressedSize;
            entry.size = uncompressedSize;
            entry.localHeaderOffset = localHeaderOffset;
            // The digest starts empty and is filled in by readEntries once the data has been
            // hashed.
            entry.digest = new byte[0];
            entries.add(entry);
            index++;
        }
        // After count records the reader must sit exactly at the directory end. For example, two
        // records of 56 bytes each fit a 112-byte directory but fail a 120-byte one.
        if (position != end) {
            fail(this, "The package's file list is damaged", null, null, 6);
            throw null;
        }
        return entries;
    }

    // Walks the local entries in order, checks and hashes their data, keeps the manifest and
    // its signature, and hashes the whole archive.
    public final ArchiveContents readEntries(RandomAccessFile file, ArrayList entries, long directoryOffset, long length) {
        try {
            // One digest is shared by the reader here and the one near the end, which together
            // span offsets 0 to length.
            MessageDigest archiveDigest = MessageDigest.getInstance("SHA-256");
            // This reader covers offsets 0 to directoryOffset.
            RangeReader reader = new RangeReader(file, 0L, directoryOffset, archiveDigest);
            byte[] header = new byte[30];
            int count = entries.size();
            // position is where the next local header must start, beginning at 0, so no bytes may
            // sit between entries.
            long position = 0L;
            int index = 0;
            byte[] manifestBytes = null;
            byte[] signatureBytes = null;
            int next = 0;
            while (next < count) {
                Object o = entries.get(next);
                next++;
                int nextIndex = index + 1;
                // index turns negative only after int overflow; the list here holds at most 65534
                // entries.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ArchiveEntry entry = (ArchiveEntry) o;
                String name = entry.name;
                long expectedCrc = entry.crc;
                int method = entry.method;
                long remaining = entry.compressedSize;
                long size = entry.size;
                String damaged = name.concat(" is damaged");
                long offset = entry.localHeaderOffset;
                PackageVerifier verifier = KIND_24;
                // Each local header must start exactly where the previous entry's data ended.
                if (offset != position) {
                    fail(verifier, name.concat(" isn't where the file before it ends"), null, null, 6);
                    throw null;
                }
                long headerEnd = position + 30L;
                if (headerEnd > directoryOffset) {
                    fail(verifier, damaged, null, null, 6);
                    throw null;
                }
                // The 30-byte local header holds flags at 6, method at 8, CRC at 14, compressed
                // size at 18, uncompressed size at 22, name length at 26 and extra length at 28.
                reader.readFully(header);
                int nameLength = readUInt16(header, 26);
                long extraLength = readUInt16(header, 28);
                // The data starts after the header, the local name and the local extra field,
                // whose length may differ from the central one.
                long dataStart = headerEnd + nameLength + extraLength;
                // 67324752 is 0x04034b50, the local-header signature. A mismatch falls through to
                // the damaged failure at the end of the loop.
                if (readUInt32(header, 0) == 67324752L) {
                    // position moves past the compressed data, which must end at or before the
                    // directory.
                    position = dataStart + remaining;
                    if (position <= directoryOffset) {
                        byte[] localName = new byte[nameLength];
                        reader.readFully(localName);
                        // The local header must repeat the central record's flags, method, CRC,
                        // both sizes and raw name bytes exactly.
                        if (readUInt16(header, 6) != entry.flags || readUInt16(header, 8) != method
                                || readUInt32(header, 14) != expectedCrc || readUInt32(header, 18) != remaining
                                || readUInt32(header, 22) != size || !Arrays.equals(localName, entry.nameBytes)) {
                            fail(verifier, name.concat(" is described in two different ways"), null, null, 6);
                            throw null;
                        }
                        reader.skip(extraLength);
                        ByteArrayOutputStream stream;
                        // Only a first entry named manifest.json of at most 1 MiB and a second
                        // entry named manifest.sig of exactly 64 bytes are buffered; every other
                        // entry is only hashed.
                        if (index == 0 && name.equals("manifest.json") && size <= 1048576L) {
                            stream = new ByteArrayOutputStream((int) size);
                        } else if (index == 1 && name.equals("manifest.sig") && size == 64L) {
                            stream = new ByteArrayOutputStream(64);
                        } else {
                            stream = null;
                        }
                        // The per-entry SHA-256 and CRC-32 run over the uncompressed bytes.
                        MessageDigest entryDigest = MessageDigest.getInstance("SHA-256");
                        CRC32 crc = new CRC32();
                        byte[] buffer = reader.buffer;
                        long produced;
                        if (method != 0) {
                            // Passing true selects raw deflate with no zlib header, the form that
                            // zip entries use.
                            Inflater inflater = new Inflater(true);
                            try {
                                byte[] chunk = new byte[65536];
                                boolean done = false;
                                produced = 0L;
                                while (!done) {
                                    // If input is needed but no compressed bytes are left, the
                                    // stream ended early.
                                    if (remaining == 0L) {
                                        fail(verifier, damaged, null, null, 6);
                                        throw null;
                                    }
                                    // The bytes arrive in reader.buffer starting at
                                    // reader.bufferOffset, and a zero count is treated as end of
                                    // file.
                                    int read = reader.fillBuffer(remaining);
                                    if (read == 0) {
                                        throw new EOFException();
                                    }
                                    remaining -= (long) read;
                                    inflater.setInput(buffer, reader.bufferOffset, read);
                                    // This inner loop inflates until the inflater finishes, asks
                                    // for more input or stops making progress.
                                    while (true) {
                                        int inflated;
                                        try {
                                            inflated = inflater.inflate(chunk);
                                        } catch (DataFormatException e) {
                                            fail(verifier, damaged, null, e, 2);
                                            throw null;
                                        }
                                        if (inflated > 0) {
                                            produced += (long) inflated;
                                            // Output beyond the declared size is refused as soon
                                            // as it appears, before it is hashed.
                                            if (produced > size) {
                                                fail(verifier, damaged, null, null, 6);
                                                throw null;
                                            }
                                            entryDigest.update(chunk, 0, inflated);
                                            crc.update(chunk, 0, inflated);
                                            if (stream != null) {
                                                stream.write(chunk, 0, inflated);
                                            }
                                        }
                                        if (inflater.finished()) {
                                            // Finishing with input left over, either inside the
                                            // inflater or not yet read, means the compressed size
                                            // is wrong.
                                            if (inflater.getRemaining() != 0 || remaining != 0L) {
                                                fail(verifier, damaged, null, null, 6);
                                                throw null;
                                            }
                                            done = true;
                                            break;
                                        }
                                        // Streams that need a preset dictionary are refused.
                                        if (inflater.needsDictionary()) {
                                            fail(verifier, damaged, null, null, 6);
                                            throw null;
                                        }
                                        if (inflater.needsInput()) {
                                            break;
                                        }
                                        // Producing no output while neither finished nor needing
                                        // input means the stream cannot progress, so it is
                                        // rejected rather than looped on.
                                        if (inflated == 0) {
                                            fail(verifier, damaged, null, null, 6);
                                            throw null;
                                        }
                                    }
                                }
                            } finally {
                                // end frees the inflater's native resources on every path.
                                inflater.end();
                            }
                        } else {
                            // A stored entry's compressed and uncompressed sizes must be equal.
                            if (remaining != size) {
                                fail(verifier, damaged, null, null, 6);
                                throw null;
                            }
                            produced = 0L;
                            while (remaining > 0L) {
                                int read = reader.fillBuffer(remaining);
                                if (read == 0) {
                                    throw new EOFException();
                                }
                                long readLength = read;
                                remaining -= readLength;
                                int bufferOffset = reader.bufferOffset;
                                produced += readLength;
                                if (produced > size) {
                                    fail(verifier, damaged, null, null, 6);
                                    throw null;
                                }
                                entryDigest.update(buffer, bufferOffset, read);
                                crc.update(buffer, bufferOffset, read);
                                if (stream != null) {
                                    stream.write(buffer, bufferOffset, read);
                                }
                            }
                        }
                        // Both the byte count and the CRC must match the headers before the digest
                        // is kept.
                        if (produced != size || crc.getValue() != expectedCrc) {
                            fail(verifier, damaged, null, null, 6);
                            throw null;
                        }
                        entry.digest = entryDigest.digest();
                        // The position in the list, not the name, picks what is kept; for index 0
                        // or 1 without a buffer, the field stays null.
                        if (index == 0) {
                            if (stream != null) {
                                manifestBytes = stream.toByteArray();
                            } else {
                                manifestBytes = null;
                            }
                        }
                        if (index == 1) {
                            if (stream != null) {
                                signatureBytes = stream.toByteArray();
                            } else {
                                signatureBytes = null;
                            }
                        }
                        index = nextIndex;
                        continue;
                    }
                }
                fail(verifier, damaged, null, null, 6);
                throw null;
            }
            // The last entry must end exactly where the directory begins.
            if (position != directoryOffset) {
                fail(this, "The package holds bytes that belong to no file", null, null, 6);
                throw null;
            }
            // The directory and end record, from directoryOffset to length, pass through a reader
            // that carries the shared digest.
            new RangeReader(file, directoryOffset, length, archiveDigest).skip(length - directoryOffset);
            byte[] digest = archiveDigest.digest();
            StringBuilder builder = new StringBuilder(digest.length << 1);
            for (byte digestByte : digest) {
                builder.append("0123456789abcdef".charAt((digestByte & 0xff) >> 4));
                builder.append("0123456789abcdef".charAt(digestByte & 0xf));
            }
            String archiveHex = builder.toString();
            ArchiveContents holder = new ArchiveContents((byte) 13, false);
            holder.manifestBytes = manifestBytes;
            holder.signatureBytes = signatureBytes;
            holder.archiveHex = archiveHex;
            return holder;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final String toString() {
        // Kinds 21 and 28 report policy names; all other kinds use Object's default.
        switch (this.kind) {
            case 21:
                return "NeverEqualPolicy";
            case 28:
                return "ReferentialEqualityPolicy";
            default:
                return super.toString();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape without a throws clause. The
        // RuntimeException return type is never produced, so callers can write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
