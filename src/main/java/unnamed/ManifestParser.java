/*
 * Checks a package manifest given as raw JSON bytes and builds a PackageManifest from it, stopping
 * at the first problem with a ManifestException whose message names the offending location. parse
 * first checks size, JSON syntax, manifestVersion and the required top-level keys, then walks each
 * top-level member and fills local defaults that are later copied into the manifest. Nested values
 * go through the shared helpers requireString, parseRangedLong and parseRelations, each given a
 * location string such as "install.files[2].mode" for its error text. After the manifest is built,
 * parse cross-checks it: content paths, every installed path through addInstallPath with one
 * shared set, hook scripts, service names and log paths. Error paths go through fail or
 * failUnknownKey, and sneakyThrow lets the checked ManifestException leave parse without a throws
 * clause.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class ManifestParser {
    /**
     * Singleton receiver bound into several validators handed to requireString, such as the isPath
     * and isLogPath checks, so those checks run on this instance.
     */
    public static final ManifestParser INSTANCE = new ManifestParser();
    /**
     * Only these keys are accepted under install.hooks; any other hook name fails as an unknown
     * key. No hook is required, and an install section without "hooks" keeps an empty map.
     */
    public static final List HOOK_NAMES = CollectionsKt.listOf("preInstall", "postInstall", "preRemove", "postRemove");
    /**
     * Allowed values for install.reboot. The parser starts from "none", and any other text,
     * including a non-string value (turned into ""), fails with a message that lists these three.
     */
    public static final List REBOOT_MODES = CollectionsKt.listOf("none", "hmi-restart", "required");
    public static final List DATA_DIRS = CollectionsKt.listOf("/tmp/nbtapp", "/var/opt/nbtapp");

    /**
     * Returns a fully checked manifest or throws ManifestException; no partial result ever
     * escapes. Structural checks run while members are read, and cross-member checks run only
     * after every member has been parsed, because they need contents, files, links and hooks
     * together.
     */
    public final PackageManifest parse(byte[] bytes) {
        try {
            // The size limit is checked before any parsing, so an oversized input never reaches
            // JsonParser. A 1048576-byte input passes and a 1048577-byte input fails.
            if (bytes.length > 1048576) {
                // fail always throws, so this throw null is never reached; it only tells the
                // compiler that control ends here. The same pairing follows every fail and
                // failUnknownKey call below.
                fail("is larger than 1 MiB");
                throw null;
            }
            JsonObject root;
            try {
                root = JsonParser.parse(bytes);
            } catch (JsonException e) {
                // The parser's own exception is turned into a ManifestException that keeps the
                // parser's message, so callers only have one exception type to handle.
                fail("is not inside the JSON profile: " + e.getMessage());
                throw null;
            }
            JsonElement versionElement = (JsonElement) root.get("manifestVersion");
            JsonPrimitive versionPrimitive = versionElement instanceof JsonPrimitive ? (JsonPrimitive) versionElement : null;
            Long manifestVersion = null;
            if (versionPrimitive != null) {
                // A string primitive is rejected even when its text looks numeric, so
                // "manifestVersion": "1" ends with "has no integer manifestVersion", the same as a
                // missing key.
                if (versionPrimitive.isString()) {
                    versionPrimitive = null;
                }
                if (versionPrimitive != null) {
                    try {
                        manifestVersion = JsonPrimitives.asLong(versionPrimitive);
                    } catch (NotAnIntegerException e) {
                        manifestVersion = null;
                    }
                }
            }
            if (manifestVersion == null) {
                fail("has no integer manifestVersion");
                throw null;
            }
            long version = manifestVersion;
            // Only format 1 is accepted. A different integer such as 2 is thrown directly rather
            // than through fail, so its message reads "Package format 2 isn't supported..."
            // without the "isn't valid" prefix.
            if (version != 1L) {
                String message = "Package format " + version + " isn't supported by this version of the app";
                throw new ManifestException(message, null);
            }
            // Required keys are checked before any member is read. This also guarantees that the
            // reads of id, name and version after the loop find their entries.
            for (String requiredKey : (List<String>) CollectionsKt.listOf("id", "name", "version", "contents")) {
                if (!root.containsKey(requiredKey)) {
                    fail("has no \"" + requiredKey + "\"");
                    throw null;
                }
            }
            // Defaults for every optional section. A manifest that omits requires, install, logs,
            // depends or conflicts keeps these: no agent range, empty lists, an empty hook map and
            // reboot "none".
            PackageRequirements requires = new PackageRequirements(null);
            List emptyList = EmptyList.INSTANCE;
            Map emptyMap = Constants.EMPTY_MAP;
            InstallSection install = new InstallSection(emptyList, emptyList, emptyMap, "none", emptyList);
            List contents = emptyList;
            List logs = emptyList;
            List depends = emptyList;
            List conflicts = emptyList;
            // Each top-level member is handled once in the iteration order of root.members. Keys
            // not matched by any case reach the default branch and are ignored at this level,
            // unlike in nested objects, where unknown keys fail.
            for (Map.Entry entry : (Set<Map.Entry>) root.members.entrySet()) {
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                // The cases compare the key's String.hashCode first, and every case then confirms
                // with equals, so an unrelated key that shares a hash code falls through without
                // effect.
                switch (key.hashCode()) {
                    case -801616159:
                        if (key.equals("conflicts")) {
                            conflicts = parseRelations(value, "conflicts");
                        }
                        break;
                    case -567321830:
                        if (key.equals("contents")) {
                            // Anything other than an array, including an object or a string, fails
                            // here before any entry is read.
                            JsonArray contentsArray = value instanceof JsonArray ? (JsonArray) value : null;
                            if (contentsArray == null) {
                                fail("contents must be an array");
                                throw null;
                            }
                            // The list is presized to the array length through
                            // collectionSizeOrDefault and is published as contents before it is
                            // filled; later failures abort the whole parse anyway.
                            ArrayList contentFiles = new ArrayList(CollectionsKt.collectionSizeOrDefault(contentsArray, 10));
                            contents = contentFiles;
                            int index = 0;
                            for (Object item : contentsArray.items) {
                                int nextIndex = index + 1;
                                // The index only goes negative if the int counter wraps past its
                                // maximum; then throwIndexOverflow throws instead of producing
                                // negative locations.
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                JsonElement itemElement = (JsonElement) item;
                                // where labels this entry in messages, for example "contents[3]",
                                // so a missing sha256 reads "contents[3] has no "sha256"".
                                String where = StringFormat.indexed(index, "contents[", "]");
                                JsonObject itemObject = itemElement instanceof JsonObject ? (JsonObject) itemElement : null;
                                if (itemObject == null) {
                                    fail(where.concat(" must be an object"));
                                    throw null;
                                }
                                // The three keys must all be present, so the loop below always
                                // assigns path, size and sha256 and the empty defaults never reach
                                // a ContentFile. Extra keys in an entry are ignored because no
                                // branch rejects them.
                                for (String requiredKey : (List<String>) CollectionsKt.listOf("path", "size", "sha256")) {
                                    if (!itemObject.containsKey(requiredKey)) {
                                        fail(new StringBuilder(where).append(" has no \"").append(requiredKey).append("\"").toString());
                                        throw null;
                                    }
                                }
                                long size = 0L;
                                String sha256 = "";
                                String path = "";
                                for (Map.Entry field : (Set<Map.Entry>) itemObject.members.entrySet()) {
                                    String fieldKey = (String) field.getKey();
                                    JsonElement fieldValue = (JsonElement) field.getValue();
                                    int hashCode = fieldKey.hashCode();
                                    if (hashCode != -903629273) {
                                        if (hashCode != 3433509) {
                                            if (hashCode == 3530753 && fieldKey.equals("size")) {
                                                // Both bounds are inclusive: 0 and 4294967294 pass,
                                                // 4294967295 or -1 fails with "contents[i].size is
                                                // out of range".
                                                size = parseRangedLong(fieldValue, where.concat(".size"), 0L, 4294967294L);
                                            }
                                        } else if (fieldKey.equals("path")) {
                                            path = requireString(fieldValue, where.concat(".path"), new ValueValidator(1, INSTANCE, ManifestParser.class, "isPath", "isPath$app(Ljava/lang/String;)Z", 0, (byte) 10));
                                        }
                                    } else if (fieldKey.equals("sha256")) {
                                        sha256 = requireString(fieldValue, where.concat(".sha256"), new ValueValidator(1, HexCodec.INSTANCE, HexCodec.class, "isSha256", "isSha256(Ljava/lang/String;)Z", 0, (byte) 11));
                                    }
                                }
                                ContentFile contentFile = new ContentFile();
                                contentFile.path = path;
                                contentFile.size = size;
                                contentFile.sha256 = sha256;
                                // The fence orders the writes to the new object's fields before
                                // the store that puts its reference into the list, so a reader
                                // that obtains the reference sees the fields set. The same pattern
                                // follows every object built below.
                                VarHandle.storeStoreFence();
                                contentFiles.add(contentFile);
                                index = nextIndex;
                            }
                        }
                        break;
                    case -393139282:
                        if (key.equals("requires")) {
                            // A requires value that is not an object fails. An empty object is
                            // accepted and leaves the agent range null.
                            JsonObject requiresObject = value instanceof JsonObject ? (JsonObject) value : null;
                            if (requiresObject == null) {
                                fail("requires must be an object");
                                throw null;
                            }
                            String agentRange = null;
                            for (Map.Entry requiresEntry : (Set<Map.Entry>) requiresObject.members.entrySet()) {
                                String requiresKey = (String) requiresEntry.getKey();
                                JsonElement requiresValue = (JsonElement) requiresEntry.getValue();
                                // "agent" is the only key accepted here; any other key fails as
                                // unknown in "requires".
                                if (Intrinsics.areEqual(requiresKey, "agent")) {
                                    agentRange = requireString(requiresValue, "requires.agent", new ValueValidator(1, this, ManifestParser.class, "isRange", "isRange(Ljava/lang/String;)Z", 0, (byte) 24));
                                } else {
                                    failUnknownKey("requires", requiresKey);
                                    throw null;
                                }
                            }
                            // The requirements are replaced whenever "requires" is present, so an
                            // empty object gives the same null agent range as an absent one.
                            requires = new PackageRequirements(agentRange);
                        }
                        break;
                    case 3355:
                        if (key.equals("id")) {
                            // The result is discarded: this call only validates id. After the
                            // loop, id is read again from root, and that read relies on this call
                            // having already rejected any value that is not a string.
                            requireString(value, "id", new ValueValidator(1, this, ManifestParser.class, "isPackageId", "isPackageId$app(Ljava/lang/String;)Z", 0, (byte) 21));
                        }
                        break;
                    case 3327407:
                        if (key.equals("logs")) {
                            JsonArray logsArray = value instanceof JsonArray ? (JsonArray) value : null;
                            if (logsArray == null) {
                                fail("logs must be an array");
                                throw null;
                            }
                            List logItems = logsArray.items;
                            // At most 16 entries: exactly 16 passes, 17 fails before any entry is
                            // inspected.
                            if (logItems.size() > 16) {
                                fail("logs has more than 16 entries");
                                throw null;
                            }
                            ArrayList logPaths = new ArrayList(CollectionsKt.collectionSizeOrDefault(logsArray, 10));
                            int logIndex = 0;
                            for (Object logItem : logItems) {
                                int nextLogIndex = logIndex + 1;
                                if (logIndex < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                JsonElement logElement = (JsonElement) logItem;
                                String logWhere = StringFormat.indexed(logIndex, "logs[", "]");
                                JsonObject logObject = logElement instanceof JsonObject ? (JsonObject) logElement : null;
                                if (logObject == null) {
                                    fail(logWhere.concat(" must be an object"));
                                    throw null;
                                }
                                // Only "path" is read from a log entry; other keys in it are
                                // ignored without error.
                                JsonElement logPath = (JsonElement) logObject.get("path");
                                if (logPath == null) {
                                    fail(logWhere.concat(" has no \"path\""));
                                    throw null;
                                }
                                logPaths.add(requireString(logPath, logWhere.concat(".path"), new ValueValidator(1, INSTANCE, ManifestParser.class, "isLogPath", "isLogPath$app(Ljava/lang/String;)Z", 0, (byte) 20)));
                                logIndex = nextLogIndex;
                            }
                            logs = logPaths;
                        }
                        break;
                    case 3373707:
                        if (key.equals("name")) {
                            requireString(value, "name", new ValueValidator(1, this, ManifestParser.class, "isName", "isName$app(Ljava/lang/String;)Z", 0, (byte) 22));
                        }
                        break;
                    case 351608024:
                        if (key.equals("version")) {
                            // The package version is validated through a StringRule rather than a
                            // method reference. As with id and name, the value is discarded here
                            // and read again after the loop.
                            requireString(value, "version", new StringRule((byte) 20));
                        }
                        break;
                    case 1554151303:
                        if (key.equals("depends")) {
                            depends = parseRelations(value, "depends");
                        }
                        break;
                    case 1957569947:
                        if (key.equals("install")) {
                            JsonObject installObject = value instanceof JsonObject ? (JsonObject) value : null;
                            if (installObject == null) {
                                fail("install must be an object");
                                throw null;
                            }
                            // Each install key that is absent keeps its default, so an install
                            // object of {} yields the same section as no install key at all.
                            String reboot = "none";
                            List installFiles = emptyList;
                            List links = emptyList;
                            List serialServices = emptyList;
                            Map hooks = emptyMap;
                            for (Map.Entry installEntry : (Set<Map.Entry>) installObject.members.entrySet()) {
                                String installKey = (String) installEntry.getKey();
                                JsonElement installValue = (JsonElement) installEntry.getValue();
                                // Every handled case ends in continue, so only a key that matches
                                // no case falls out of the switch into failUnknownKey.
                                switch (installKey) {
                                    case "serialServices": {
                                        JsonArray servicesArray = installValue instanceof JsonArray ? (JsonArray) installValue : null;
                                        if (servicesArray == null) {
                                            fail("install.serialServices must be an array");
                                            throw null;
                                        }
                                        ArrayList serviceList = new ArrayList(CollectionsKt.collectionSizeOrDefault(servicesArray, 10));
                                        int serviceIndex = 0;
                                        for (Object serviceItem : servicesArray.items) {
                                            // The same overflow guard and "where" labelling as for
                                            // contents apply to each service entry, with labels
                                            // such as "install.serialServices[0]".
                                            int nextServiceIndex = serviceIndex + 1;
                                            if (serviceIndex < 0) {
                                                CollectionsKt.throwIndexOverflow();
                                                throw null;
                                            }
                                            JsonElement serviceElement = (JsonElement) serviceItem;
                                            String serviceWhere = StringFormat.indexed(serviceIndex, "install.serialServices[", "]");
                                            JsonObject serviceObject = serviceElement instanceof JsonObject ? (JsonObject) serviceElement : null;
                                            if (serviceObject == null) {
                                                fail(serviceWhere.concat(" must be an object"));
                                                throw null;
                                            }
                                            // Both keys must be present, so the empty defaults
                                            // below are always overwritten. Unlike content
                                            // entries, any third key fails as unknown.
                                            for (String requiredKey : (List<String>) CollectionsKt.listOf("name", "program")) {
                                                if (!serviceObject.containsKey(requiredKey)) {
                                                    fail(new StringBuilder(serviceWhere).append(" has no \"").append(requiredKey).append("\"").toString());
                                                    throw null;
                                                }
                                            }
                                            String serviceName = "";
                                            String program = "";
                                            for (Map.Entry serviceField : (Set<Map.Entry>) serviceObject.members.entrySet()) {
                                                String serviceKey = (String) serviceField.getKey();
                                                JsonElement serviceValue = (JsonElement) serviceField.getValue();
                                                if (Intrinsics.areEqual(serviceKey, "name")) {
                                                    serviceName = requireString(serviceValue, serviceWhere.concat(".name"), new ValueValidator(1, INSTANCE, ManifestParser.class, "isSerialServiceName", "isSerialServiceName$app(Ljava/lang/String;)Z", 0, (byte) 25));
                                                } else if (Intrinsics.areEqual(serviceKey, "program")) {
                                                    program = requireString(serviceValue, serviceWhere.concat(".program"), new ValueValidator(1, INSTANCE, ManifestParser.class, "isProgramName", "isProgramName$app(Ljava/lang/String;)Z", 0, (byte) 26));
                                                } else {
                                                    failUnknownKey(serviceWhere, serviceKey);
                                                    throw null;
                                                }
                                            }
                                            SerialService serialService = new SerialService();
                                            serialService.name = serviceName;
                                            serialService.program = program;
                                            VarHandle.storeStoreFence();
                                            serviceList.add(serialService);
                                            serviceIndex = nextServiceIndex;
                                        }
                                        serialServices = serviceList;
                                        continue;
                                    }
                                    case "reboot": {
                                        // Every non-string outcome is reduced to "": a
                                        // non-primitive, a number or boolean, or a string
                                        // primitive whose asString is null. Since "" is not a
                                        // reboot mode, each of these fails with the list of
                                        // allowed values, the same as an unknown string such as
                                        // "soon".
                                        JsonPrimitive rebootPrimitive = installValue instanceof JsonPrimitive ? (JsonPrimitive) installValue : null;
                                        if (rebootPrimitive != null) {
                                            if (!rebootPrimitive.isString()) {
                                                rebootPrimitive = null;
                                            }
                                            if (rebootPrimitive != null) {
                                                reboot = rebootPrimitive.asString();
                                                if (reboot == null) {
                                                    reboot = "";
                                                }
                                            } else {
                                                reboot = "";
                                            }
                                        } else {
                                            reboot = "";
                                        }
                                        if (!REBOOT_MODES.contains(reboot)) {
                                            fail("install.reboot must be one of: none, hmi-restart, required");
                                            throw null;
                                        }
                                        continue;
                                    }
                                    case "files": {
                                        JsonArray filesArray = installValue instanceof JsonArray ? (JsonArray) installValue : null;
                                        if (filesArray == null) {
                                            fail("install.files must be an array");
                                            throw null;
                                        }
                                        ArrayList fileList = new ArrayList(CollectionsKt.collectionSizeOrDefault(filesArray, 10));
                                        int fileIndex = 0;
                                        for (Object fileItem : filesArray.items) {
                                            int nextFileIndex = fileIndex + 1;
                                            if (fileIndex < 0) {
                                                CollectionsKt.throwIndexOverflow();
                                                throw null;
                                            }
                                            JsonElement fileElement = (JsonElement) fileItem;
                                            String fileWhere = StringFormat.indexed(fileIndex, "install.files[", "]");
                                            JsonObject fileObject = fileElement instanceof JsonObject ? (JsonObject) fileElement : null;
                                            if (fileObject == null) {
                                                fail(fileWhere.concat(" must be an object"));
                                                throw null;
                                            }
                                            // src, dest and mode are required. config and replaces
                                            // are optional, and any other key fails as unknown.
                                            for (String requiredKey : (List<String>) CollectionsKt.listOf("src", "dest", "mode")) {
                                                if (!fileObject.containsKey(requiredKey)) {
                                                    fail(new StringBuilder(fileWhere).append(" has no \"").append(requiredKey).append("\"").toString());
                                                    throw null;
                                                }
                                            }
                                            List replaces = null;
                                            boolean config = false;
                                            // configSet records that "config" appeared at all,
                                            // even with the value false, so the folder check after
                                            // the loop can reject "config": false on a folder as
                                            // well.
                                            boolean configSet = false;
                                            String dest = "";
                                            String mode = "";
                                            String src = "";
                                            for (Map.Entry fileField : (Set<Map.Entry>) fileObject.members.entrySet()) {
                                                String fileKey = (String) fileField.getKey();
                                                JsonElement fileValue = (JsonElement) fileField.getValue();
                                                switch (fileKey) {
                                                    case "config": {
                                                        JsonPrimitive configPrimitive = fileValue instanceof JsonPrimitive ? (JsonPrimitive) fileValue : null;
                                                        if (configPrimitive != null) {
                                                            // Only a non-string primitive that asBoolean accepts
                                                            // is taken. "true" as a string, a number, or an
                                                            // object all fall through to the "must be true or
                                                            // false" failure.
                                                            if (configPrimitive.isString()) {
                                                                configPrimitive = null;
                                                            }
                                                            if (configPrimitive != null) {
                                                                Boolean flag = JsonPrimitives.asBoolean(configPrimitive);
                                                                if (flag != null) {
                                                                    config = flag;
                                                                    configSet = true;
                                                                    continue;
                                                                }
                                                            }
                                                        }
                                                        fail(fileWhere.concat(".config must be true or false"));
                                                        throw null;
                                                    }
                                                    case "replaces": {
                                                        String replacesWhere = fileWhere.concat(".replaces");
                                                        JsonObject replacesObject = fileValue instanceof JsonObject ? (JsonObject) fileValue : null;
                                                        if (replacesObject == null) {
                                                            fail(replacesWhere.concat(" must be an object"));
                                                            throw null;
                                                        }
                                                        // The replaces object must contain "sha256". Because
                                                        // any other key fails in the loop below, "sha256" is
                                                        // its only allowed key.
                                                        if (!replacesObject.containsKey("sha256")) {
                                                            fail(replacesWhere.concat(" has no \"sha256\""));
                                                            throw null;
                                                        }
                                                        // Setting replaces to a non-null value marks that
                                                        // the key was present, before the loop replaces it
                                                        // with the parsed hash list. The folder check later
                                                        // tests for exactly this non-null value.
                                                        replaces = emptyList;
                                                        for (Map.Entry replacesEntry : (Set<Map.Entry>) replacesObject.members.entrySet()) {
                                                            String replacesKey = (String) replacesEntry.getKey();
                                                            JsonElement replacesValue = (JsonElement) replacesEntry.getValue();
                                                            if (!Intrinsics.areEqual(replacesKey, "sha256")) {
                                                                failUnknownKey(replacesWhere, replacesKey);
                                                                throw null;
                                                            }
                                                            JsonArray hashArray = replacesValue instanceof JsonArray ? (JsonArray) replacesValue : null;
                                                            if (hashArray == null) {
                                                                fail(replacesWhere.concat(".sha256 must be an array"));
                                                                throw null;
                                                            }
                                                            List hashItems = hashArray.items;
                                                            // An empty hash array is rejected. An absent
                                                            // replaces key instead leaves replaces null, and it
                                                            // becomes an empty list when the file entry is
                                                            // built.
                                                            if (hashItems.isEmpty()) {
                                                                fail(replacesWhere.concat(".sha256 needs at least one hash"));
                                                                throw null;
                                                            }
                                                            ArrayList hashes = new ArrayList(CollectionsKt.collectionSizeOrDefault(hashArray, 10));
                                                            int hashIndex = 0;
                                                            for (Object hashItem : hashItems) {
                                                                int nextHashIndex = hashIndex + 1;
                                                                if (hashIndex < 0) {
                                                                    CollectionsKt.throwIndexOverflow();
                                                                    throw null;
                                                                }
                                                                // Each hash is labelled with its own index, such as
                                                                // "install.files[0].replaces.sha256[1]", so a bad
                                                                // hash is reported exactly.
                                                                hashes.add(requireString((JsonElement) hashItem, new StringBuilder(replacesWhere).append(".sha256[").append(hashIndex).append("]").toString(), new ValueValidator(1, HexCodec.INSTANCE, HexCodec.class, "isSha256", "isSha256(Ljava/lang/String;)Z", 0, (byte) 23)));
                                                                hashIndex = nextHashIndex;
                                                            }
                                                            replaces = hashes;
                                                        }
                                                        continue;
                                                    }
                                                    case "src":
                                                        src = requireString(fileValue, fileWhere.concat(".src"), new ValueValidator(1, INSTANCE, ManifestParser.class, "isSrc", "isSrc(Ljava/lang/String;)Z", 0, (byte) 14));
                                                        continue;
                                                    case "dest":
                                                        dest = requireString(fileValue, fileWhere.concat(".dest"), new ValueValidator(1, INSTANCE, ManifestParser.class, "isDest", "isDest(Ljava/lang/String;)Z", 0, (byte) 15));
                                                        continue;
                                                    case "mode":
                                                        mode = requireString(fileValue, fileWhere.concat(".mode"), new ValueValidator(1, INSTANCE, ManifestParser.class, "isMode", "isMode(Ljava/lang/String;)Z", 0, (byte) 16));
                                                        continue;
                                                    default:
                                                        break;
                                                }
                                                // Reached only by keys that match no case, because
                                                // every handled case either continues or throws.
                                                failUnknownKey(fileWhere, fileKey);
                                                throw null;
                                            }
                                            // A folder entry, marked by src ending in "/", may not
                                            // carry config or replaces. For example, src "share/"
                                            // with "config": false fails, while the same entry
                                            // without config passes.
                                            if (src.endsWith("/") && (configSet || replaces != null)) {
                                                fail("sets config or replaces on the folder ".concat(src));
                                                throw null;
                                            }
                                            List replacedHashes = replaces == null ? emptyList : replaces;
                                            InstallFile installFile = new InstallFile();
                                            installFile.src = src;
                                            installFile.dest = dest;
                                            installFile.mode = mode;
                                            installFile.config = config;
                                            installFile.replaces = replacedHashes;
                                            VarHandle.storeStoreFence();
                                            fileList.add(installFile);
                                            fileIndex = nextFileIndex;
                                        }
                                        installFiles = fileList;
                                        continue;
                                    }
                                    case "hooks": {
                                        JsonObject hooksObject = installValue instanceof JsonObject ? (JsonObject) installValue : null;
                                        if (hooksObject == null) {
                                            fail("install.hooks must be an object");
                                            throw null;
                                        }
                                        // A new map is created only when hooks is present.
                                        // LinkedHashMap keeps the hooks in the order the manifest
                                        // lists them.
                                        hooks = new LinkedHashMap();
                                        for (Map.Entry hookEntry : (Set<Map.Entry>) hooksObject.members.entrySet()) {
                                            String hookName = (String) hookEntry.getKey();
                                            JsonElement hookValue = (JsonElement) hookEntry.getValue();
                                            if (!HOOK_NAMES.contains(hookName)) {
                                                failUnknownKey("install.hooks", hookName);
                                                throw null;
                                            }
                                            // The label is built from the hook name, such as
                                            // "install.hooks.postInstall", and is used for all of
                                            // this hook's messages.
                                            String hookWhere = StringFormat.concat("install.hooks.", hookName);
                                            JsonObject hookObject = hookValue instanceof JsonObject ? (JsonObject) hookValue : null;
                                            if (hookObject == null) {
                                                fail(hookWhere.concat(" must be an object"));
                                                throw null;
                                            }
                                            // script and timeout must both be present; any other
                                            // key in a hook object fails as unknown.
                                            for (String requiredKey : (List<String>) CollectionsKt.listOf("script", "timeout")) {
                                                if (!hookObject.containsKey(requiredKey)) {
                                                    fail(new StringBuilder(hookWhere).append(" has no \"").append(requiredKey).append("\"").toString());
                                                    throw null;
                                                }
                                            }
                                            long timeout = 0L;
                                            String script = "";
                                            for (Map.Entry hookField : (Set<Map.Entry>) hookObject.members.entrySet()) {
                                                String hookKey = (String) hookField.getKey();
                                                JsonElement hookFieldValue = (JsonElement) hookField.getValue();
                                                if (Intrinsics.areEqual(hookKey, "script")) {
                                                    // The script is a path inside the package; the
                                                    // cross-check after the loop requires it to appear
                                                    // in contents.
                                                    script = requireString(hookFieldValue, hookWhere.concat(".script"), new ValueValidator(1, this, ManifestParser.class, "isPath", "isPath$app(Ljava/lang/String;)Z", 0, (byte) 17));
                                                } else if (Intrinsics.areEqual(hookKey, "timeout")) {
                                                    // Timeout bounds are inclusive, 1 to 600, so the int
                                                    // cast below cannot overflow. A timeout of 0 fails
                                                    // as out of range.
                                                    timeout = parseRangedLong(hookFieldValue, hookWhere.concat(".timeout"), 1L, 600L);
                                                } else {
                                                    failUnknownKey(hookWhere, hookKey);
                                                    throw null;
                                                }
                                            }
                                            HookScript hookScript = new HookScript();
                                            hookScript.script = script;
                                            hookScript.timeout = (int) timeout;
                                            VarHandle.storeStoreFence();
                                            hooks.put(hookName, hookScript);
                                        }
                                        continue;
                                    }
                                    case "links": {
                                        JsonArray linksArray = installValue instanceof JsonArray ? (JsonArray) installValue : null;
                                        if (linksArray == null) {
                                            fail("install.links must be an array");
                                            throw null;
                                        }
                                        ArrayList linkList = new ArrayList(CollectionsKt.collectionSizeOrDefault(linksArray, 10));
                                        int linkIndex = 0;
                                        for (Object linkItem : linksArray.items) {
                                            int nextLinkIndex = linkIndex + 1;
                                            if (linkIndex < 0) {
                                                CollectionsKt.throwIndexOverflow();
                                                throw null;
                                            }
                                            JsonElement linkElement = (JsonElement) linkItem;
                                            String linkWhere = StringFormat.indexed(linkIndex, "install.links[", "]");
                                            JsonObject linkObject = linkElement instanceof JsonObject ? (JsonObject) linkElement : null;
                                            if (linkObject == null) {
                                                fail(linkWhere.concat(" must be an object"));
                                                throw null;
                                            }
                                            // Each link needs path and target; any third key fails
                                            // as unknown.
                                            for (String requiredKey : (List<String>) CollectionsKt.listOf("path", "target")) {
                                                if (!linkObject.containsKey(requiredKey)) {
                                                    fail(new StringBuilder(linkWhere).append(" has no \"").append(requiredKey).append("\"").toString());
                                                    throw null;
                                                }
                                            }
                                            String target = "";
                                            String linkPath = "";
                                            for (Map.Entry linkField : (Set<Map.Entry>) linkObject.members.entrySet()) {
                                                String linkKey = (String) linkField.getKey();
                                                JsonElement linkValue = (JsonElement) linkField.getValue();
                                                if (Intrinsics.areEqual(linkKey, "path")) {
                                                    linkPath = requireString(linkValue, linkWhere.concat(".path"), new ValueValidator(1, INSTANCE, ManifestParser.class, "isLinkPath", "isLinkPath(Ljava/lang/String;)Z", 0, (byte) 18));
                                                } else if (Intrinsics.areEqual(linkKey, "target")) {
                                                    target = requireString(linkValue, linkWhere.concat(".target"), new ValueValidator(1, INSTANCE, ManifestParser.class, "isLinkTarget", "isLinkTarget(Ljava/lang/String;)Z", 0, (byte) 19));
                                                } else {
                                                    failUnknownKey(linkWhere, linkKey);
                                                    throw null;
                                                }
                                            }
                                            SymlinkEntry symlinkEntry = new SymlinkEntry();
                                            symlinkEntry.path = linkPath;
                                            symlinkEntry.target = target;
                                            VarHandle.storeStoreFence();
                                            linkList.add(symlinkEntry);
                                            linkIndex = nextLinkIndex;
                                        }
                                        links = linkList;
                                        continue;
                                    }
                                    default:
                                        break;
                                }
                                failUnknownKey("install", installKey);
                                throw null;
                            }
                            // Built only when "install" is present; otherwise the default section
                            // with empty lists and reboot "none" stays in place.
                            install = new InstallSection(installFiles, links, hooks, reboot, serialServices);
                        }
                        break;
                    default:
                        break;
                }
            }
            // The cast cannot lose information because only version 1 gets this far.
            int versionNumber = (int) version;
            JsonElement idElement = (JsonElement) JsonObjects.get(root, "id");
            // The cast and the non-null result rely on the checks inside the loop: requireString
            // already failed on any id, name or version that was not a string primitive with
            // non-null text, and the required-key check guarantees the entries exist.
            String id = ((JsonPrimitive) idElement).asString();
            JsonElement nameElement = (JsonElement) JsonObjects.get(root, "name");
            String name = ((JsonPrimitive) nameElement).asString();
            JsonElement packageVersionElement = (JsonElement) JsonObjects.get(root, "version");
            String packageVersion = ((JsonPrimitive) packageVersionElement).asString();
            // The install section is unpacked into the manifest's own fields; InstallSection
            // itself is not kept.
            List files = install.files;
            List links = install.links;
            Map hooks = install.hooks;
            String reboot = install.reboot;
            List serialServices = install.serialServices;
            PackageManifest packageManifest = new PackageManifest();
            packageManifest.manifestVersion = versionNumber;
            packageManifest.id = id;
            packageManifest.name = name;
            packageManifest.version = packageVersion;
            packageManifest.requires = requires;
            packageManifest.depends = depends;
            packageManifest.conflicts = conflicts;
            packageManifest.contents = contents;
            packageManifest.files = files;
            packageManifest.links = links;
            packageManifest.hooks = hooks;
            packageManifest.reboot = reboot;
            packageManifest.serialServices = serialServices;
            packageManifest.logs = logs;
            VarHandle.storeStoreFence();
            // Cross-checks start here. contentsByPath maps each content path to its entry; it
            // detects duplicates and is then the lookup for install sources and hook scripts.
            HashMap contentsByPath = new HashMap();
            for (ContentFile contentFile : (List<ContentFile>) contents) {
                String path = contentFile.path;
                // The manifest and its signature may not appear among the listed contents.
                if (path.equals("manifest.json") || path.equals("manifest.sig")) {
                    fail("lists " + path + " in contents");
                    throw null;
                }
                // The limit counts UTF-8 bytes, not characters: 100 characters that each take
                // three bytes make 300 bytes and fail.
                byte[] pathBytes = path.getBytes(Charsets.UTF_8);
                if (pathBytes.length > 255) {
                    fail("lists a path longer than 255 bytes");
                    throw null;
                }
                // put returns the previous entry for the same path, so a non-null result means the
                // path was listed before.
                if (contentsByPath.put(path, contentFile) != null) {
                    fail("lists " + path + " twice");
                    throw null;
                }
            }
            // One set collects every destination across files, folder expansions and links, so a
            // clash between any two of them fails as placed twice.
            HashSet placedPaths = new HashSet();
            for (InstallFile installFile : (List<InstallFile>) packageManifest.files) {
                String src = installFile.src;
                String dest = installFile.dest;
                // Source and destination must both be folders or both be files. For example,
                // "bin/tool" mapped to "/opt/app/" fails.
                if (src.endsWith("/") != dest.endsWith("/")) {
                    fail("maps " + src + " to " + dest + ": a folder goes to a folder and a file to a file");
                    throw null;
                }
                if (src.endsWith("/")) {
                    ArrayList folderEntries = new ArrayList();
                    // Folder membership is a prefix test that includes the trailing slash: src
                    // "lib/" picks up "lib/a.so" and "lib/sub/b.so" but not "libx/c".
                    for (Object contentPath : contentsByPath.keySet()) {
                        if (((String) contentPath).startsWith(src)) {
                            folderEntries.add(contentPath);
                        }
                    }
                    // A folder source must cover at least one listed content path.
                    if (folderEntries.isEmpty()) {
                        fail("installs the folder " + src + ", which holds nothing listed in contents");
                        throw null;
                    }
                    for (Object folderEntry : folderEntries) {
                        String relativePath = (String) folderEntry;
                        if (relativePath.startsWith(src)) {
                            // The folder prefix is stripped and the remainder is appended to dest.
                            // With src "lib/", dest "/opt/x/lib/" and content "lib/sub/b.so", the
                            // placed path is "/opt/x/lib/sub/b.so".
                            relativePath = relativePath.substring(src.length());
                        }
                        addInstallPath(dest.concat(relativePath), placedPaths);
                    }
                    continue;
                }
                // A file source must exactly match a content path; unlike folders, no prefix
                // matching is done.
                if (!contentsByPath.containsKey(src)) {
                    fail("installs " + src + ", which is not listed in contents");
                    throw null;
                }
                addInstallPath(dest, placedPaths);
            }
            // Link paths enter the same set, so a link placed at a path already used by an
            // installed file fails as placed twice.
            for (SymlinkEntry symlinkEntry : (List<SymlinkEntry>) packageManifest.links) {
                addInstallPath(symlinkEntry.path, placedPaths);
            }
            // Hook scripts are checked against content paths, that is, package-relative sources,
            // not install destinations.
            for (HookScript hookScript : (Collection<HookScript>) packageManifest.hooks.values()) {
                if (!contentsByPath.containsKey(hookScript.script)) {
                    fail("names " + hookScript.script + " as a hook, which is not listed in contents");
                    throw null;
                }
            }
            // Service names must be unique; the same program may serve several services.
            HashSet serviceNames = new HashSet();
            for (SerialService serialService : (List<SerialService>) packageManifest.serialServices) {
                if (!serviceNames.add(serialService.name)) {
                    fail("declares the serial service " + serialService.name + " twice");
                    throw null;
                }
            }
            // Log paths must be unique; the count was already limited to 16 while parsing.
            HashSet logPaths = new HashSet();
            for (String logPath : (List<String>) packageManifest.logs) {
                if (!logPaths.add(logPath)) {
                    fail("names the log " + logPath + " twice");
                    throw null;
                }
            }
            return packageManifest;
        } catch (ManifestException exception) {
            throw sneakyThrow(exception);
        }
    }

    /**
     * Accepts at most 128 characters split on '.' into at least two labels. Each label is split on
     * '-', and every resulting piece must be non-empty and contain only lowercase ASCII letters or
     * digits. For example, "com.example-app" passes, while "example", "Com.app" and "com.app_x"
     * fail.
     */
    public static boolean isValidPackageId(String id) {
        if (id.length() <= 128) {
            List labels = StringHelpers.split(id, new char[]{'.'});
            // At least two dot-separated labels are required, so a single word such as "example"
            // is rejected.
            if (labels.size() >= 2 && !labels.isEmpty()) {
                for (String label : (List<String>) labels) {
                    if (label.length() > 0) {
                        List segments = StringHelpers.split(label, new char[]{'-'});
                        if (!segments.isEmpty()) {
                            for (String segment : (List<String>) segments) {
                                if (segment.length() > 0) {
                                    int i = 0;
                                    while (i < segment.length()) {
                                        char c = segment.charAt(i);
                                        // '{' is the character right after 'z' and ':' the one
                                        // right after '9', so the two tests accept exactly a-z and
                                        // 0-9; any other character returns false.
                                        if ('a' <= c && c < '{') {
                                            i++;
                                        } else if ('0' > c || c >= ':') {
                                            return false;
                                        } else {
                                            i++;
                                        }
                                    }
                                } else {
                                    // Any empty segment returned by the split fails the whole id.
                                    return false;
                                }
                            }
                        }
                    } else {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Checks a path made of '/'-separated parts. When allowTrailingSlash is set, one trailing
     * slash is removed first, so "lib/" is checked as "lib". An empty path fails, and each part
     * must be non-empty, neither "." nor "..", and free of backslashes and control characters.
     */
    public static boolean isSafeRelativePath(String path, boolean allowTrailingSlash) {
        if (allowTrailingSlash && path.endsWith("/")) {
            int length = path.length() - 1;
            path = StringsKt.take(path, length < 0 ? 0 : length);
        }
        if (path.length() != 0) {
            List parts = StringHelpers.split(path, new char[]{'/'});
            if (!parts.isEmpty()) {
                for (String part : (List<String>) parts) {
                    // Empty parts, "." and ".." are rejected, so "bin/../etc" and "a/./b" fail
                    // while "bin/tool" passes.
                    if (part.length() != 0 && !part.equals(".") && !part.equals("..")) {
                        for (int i = 0; i < part.length(); i++) {
                            char c = part.charAt(i);
                            // Characters below space are the ASCII control characters; they and
                            // the backslash make the part invalid.
                            if (c == '\\' || c < ' ') {
                                return false;
                            }
                        }
                    } else {
                        return false;
                    }
                }
                return true;
            }
            return true;
        }
        return false;
    }

    /**
     * Parses "depends" or "conflicts": an array of objects, each with a required package id and an
     * optional version range. name is used both as the error prefix, for example "depends[0].id",
     * and for the array-type message. Keys other than id and version in an entry are ignored.
     */
    public static ArrayList parseRelations(JsonElement element, String name) {
        JsonArray array = element instanceof JsonArray ? (JsonArray) element : null;
        if (array == null) {
            fail(name.concat(" must be an array"));
            throw null;
        }
        ArrayList relations = new ArrayList(CollectionsKt.collectionSizeOrDefault(array, 10));
        int index = 0;
        for (Object item : array.items) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            JsonElement itemElement = (JsonElement) item;
            String where = new StringBuilder(name).append("[").append(index).append("]").toString();
            JsonObject itemObject = itemElement instanceof JsonObject ? (JsonObject) itemElement : null;
            if (itemObject == null) {
                fail(where.concat(" must be an object"));
                throw null;
            } else if (!itemObject.containsKey("id")) {
                fail(where.concat(" has no \"id\""));
                throw null;
            } else {
                String packageId = "";
                // version stays null when the entry has no "version" key, so a relation without a
                // range carries a null version.
                String versionRange = null;
                for (Map.Entry entry : (Set<Map.Entry>) itemObject.members.entrySet()) {
                    String key = (String) entry.getKey();
                    JsonElement value = (JsonElement) entry.getValue();
                    boolean isIdKey = Intrinsics.areEqual(key, "id");
                    ManifestParser manifestParser = INSTANCE;
                    if (isIdKey) {
                        packageId = requireString(value, where.concat(".id"), new ValueValidator(1, manifestParser, ManifestParser.class, "isPackageId", "isPackageId$app(Ljava/lang/String;)Z", 0, (byte) 12));
                    } else if (Intrinsics.areEqual(key, "version")) {
                        versionRange = requireString(value, where.concat(".version"), new ValueValidator(1, manifestParser, ManifestParser.class, "isRange", "isRange(Ljava/lang/String;)Z", 0, (byte) 13));
                    }
                }
                PackageDependency packageDependency = new PackageDependency();
                packageDependency.id = packageId;
                packageDependency.version = versionRange;
                VarHandle.storeStoreFence();
                relations.add(packageDependency);
                index = nextIndex;
            }
        }
        return relations;
    }

    /**
     * Returns an integer that lies between min and max inclusive. A string such as "30", a value
     * asLong rejects, or a non-primitive fails with "must be an integer"; an integer outside the
     * range fails with "is out of range". With min 1 and max 600, 600 passes and 601 fails.
     */
    public static long parseRangedLong(JsonElement element, String where, long min, long max) {
        JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        Long number = null;
        if (primitive != null) {
            if (primitive.isString()) {
                primitive = null;
            }
            if (primitive != null) {
                try {
                    number = JsonPrimitives.asLong(primitive);
                } catch (NotAnIntegerException e) {
                    number = null;
                }
            }
        }
        if (number == null) {
            fail(where.concat(" must be an integer"));
            throw null;
        }
        long longValue = number;
        if (longValue < min || longValue > max) {
            fail(where.concat(" is out of range"));
            throw null;
        }
        return longValue;
    }

    /**
     * Records one install destination in the shared set. A path longer than 255 UTF-8 bytes fails
     * first, and otherwise a path the set already holds fails as placed twice.
     */
    public static final void addInstallPath(String path, HashSet placedPaths) {
        byte[] bytes = path.getBytes(Charsets.UTF_8);
        if (bytes.length > 255) {
            fail("places a path longer than 255 bytes: ".concat(path));
            throw null;
        } else if (!placedPaths.add(path)) {
            fail("places " + path + " twice");
            throw null;
        }
    }

    /**
     * Prefixes every message with "The package's manifest isn't valid: it ", so callers word
     * messages as the rest of that sentence, for example "it has no "id"". The method always
     * throws; its void return only lets callers pair it with throw null.
     */
    public static void fail(String message) {
        throw sneakyThrow(new ManifestException("The package's manifest isn't valid: it ".concat(message), null));
    }

    /**
     * Thrown directly with a different sentence from fail, naming the key and the location where
     * it appeared, for example "uses "color" in install.files[1]".
     */
    public static void failUnknownKey(String where, String key) throws ManifestException {
        throw new ManifestException(StringFormat.concat("The package's manifest uses \"", key, "\" in ", where,
                ", which this version of the app doesn't know"), null);
    }

    /**
     * Returns the text only when the element is a string primitive with non-null text that the
     * validator accepts. A missing or non-string value fails with "must be a string", and text the
     * validator rejects fails with "has a form or a length that is not allowed".
     */
    public static String requireString(JsonElement element, String where, Function1 stringValidator) {
        JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        if (primitive != null) {
            if (!primitive.isString()) {
                primitive = null;
            }
            if (primitive != null) {
                String value = primitive.asString();
                if (value != null) {
                    if (!(Boolean) stringValidator.invoke(value)) {
                        fail(where.concat(" has a form or a length that is not allowed"));
                        throw null;
                    }
                    return value;
                }
            }
        }
        fail(where.concat(" must be a string"));
        throw null;
    }

    /**
     * A version range: at most 128 characters of space-separated comparisons, each a version with an
     * optional operator (">=1.2.0 <2.0.0", "1.4.1").
     */
    public static boolean isRange(String range) {
        // Blank input is rejected up front; otherwise trimming and splitting "   " would yield a
        // single empty term.
        if (range.length() > 128 || range.isBlank()) {
            return false;
        }
        // Terms are separated by runs of whitespace, and every term must pass, so ">=1.2.0 <2.0.0"
        // is checked as ">=1.2.0" and then "<2.0.0".
        for (String term : range.trim().split("\\s+")) {
            // Two-character operators are tested first so that ">=1.2.0" yields ">=" rather than
            // ">". A term with no operator, such as "1.4.1", passes "" as its operator.
            String op = term.startsWith(">=") || term.startsWith("<=") ? term.substring(0, 2)
                    : term.startsWith(">") || term.startsWith("<") || term.startsWith("=") ? term.substring(0, 1) : "";
            // The whole term, operator included, is passed along with the operator, and a null
            // result rejects the range.
            if (PackageVersion.parseVersionSpec(term, op) == null) {
                return false;
            }
        }
        return true;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // unchanged. The declared RuntimeException return type lets callers write throw
        // sneakyThrow(...) where a statement must end in a throw.
        throw (T) thrown;
    }
}
