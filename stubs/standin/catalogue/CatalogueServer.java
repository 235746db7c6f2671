/*
 * Stand-in for the catalogue server: serves a signed package catalogue, its details pages, its
 * package files and the app's own release over HTTPS on loopback, with its own self-signed
 * certificate and its own Ed25519 keys. Tests and runs hand it the packages; it builds the rest.
 */
package standin.catalogue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The catalogue server stand-in. A test adds packages (and the app release), calls start(), points
 * the app at baseUrl(), puts indexPublicKey() where the app reads the catalogue's key and
 * packagePublicKey() among the keys it trusts for packages, and makes the app's connections trust
 * sslSocketFactory() / trustManager(). It serves:
 * <ul>
 * <li>index.json: schema, source {name}, serial, generated, packages (managed entries: id, name,
 * summary, author, category, icon, details, versions), community (community entries, when any) and
 * app (when a release is set). A version has version, released, url, size, sha256 (of the whole
 * package file), manifestSha256 (of its manifest.json), requires {agent}, depends [{id, version}],
 * flags and signature (hex Ed25519 over manifest.json by the package key for community entries,
 * null for managed ones, whose files carry manifest.sig);</li>
 * <li>index.json.sig: the index key's 64-byte Ed25519 signature over index.json's exact bytes;</li>
 * <li>&lt;id&gt;.details.json (the entry's "details" name): id, description, homepage, screenshots,
 * changelog [{version, notes}];</li>
 * <li>packages/&lt;id&gt;-&lt;version&gt;.nbtpkg: the package files (see PackageArchive);</li>
 * <li>app/release-&lt;versionCode&gt;.apk: the app release's APK;</li>
 * </ul>
 * and answers 404 to anything else. Setters made after start() take effect at the next request;
 * after changing a spec already added, call republish().
 */
public final class CatalogueServer {
    /** Ways a served package file differs from the one the catalogue describes. */
    public enum Tamper {
        /** A content file changed after signing (same length): its size or SHA-256 no longer match. */
        CONTENT,
        /** A byte of a content file's stored data flipped without fixing the CRC. */
        CORRUPT,
        /** A byte of the signature flipped (manifest.sig, or the catalogue's for a community entry). */
        SIGNATURE,
        /** The manifest signed by a key the app doesn't trust. */
        FOREIGN_KEY,
    }

    /** What index.json.sig holds. */
    public enum IndexSignature {
        VALID,
        /** A valid signature by another key than indexPublicKey(). */
        OTHER_KEY,
        /** The right key's signature with one bit flipped. */
        CORRUPT,
        /** 63 bytes. */
        SHORT,
        /** index.json.sig answers 404. */
        MISSING,
    }

    private final Ed25519KeyPair indexKey;
    private final Ed25519KeyPair packageKey;
    private final StandInCertificate tls = new StandInCertificate();
    private final List<PackageSpec> packages = new ArrayList<>();
    private final Map<String, Tamper> tampered = new HashMap<>();
    private final Map<String, String[]> redirects = new HashMap<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private AppReleaseSpec app;
    private int schema = 1;
    private long serial = 1;
    private String sourceName = "Stand-in catalogue";
    private String generated = "2025-01-01T00:00:00Z";
    private IndexSignature indexSignature = IndexSignature.VALID;
    private byte[] indexOverride;
    private volatile int chunkBytes = 0;
    private volatile long chunkDelayMillis = 0;

    private HttpsServer server;
    private ExecutorService executor;
    private String baseUrl;
    private Map<String, byte[]> served;

    /** A server with fresh random keys. */
    public CatalogueServer() {
        this(new Ed25519KeyPair(), new Ed25519KeyPair());
    }

    /** A server whose index and package keys come from 32-byte seeds. */
    public CatalogueServer(byte[] indexKeySeed, byte[] packageKeySeed) {
        this(new Ed25519KeyPair(indexKeySeed), new Ed25519KeyPair(packageKeySeed));
    }

    private CatalogueServer(Ed25519KeyPair indexKey, Ed25519KeyPair packageKey) {
        this.indexKey = indexKey;
        this.packageKey = packageKey;
    }

    // ---- what it serves ----

    public synchronized CatalogueServer addPackage(PackageSpec pkg) {
        for (PackageSpec p : packages) {
            if (p.id.equals(pkg.id)) {
                throw new IllegalArgumentException(pkg.id + " is already in the stand-in catalogue");
            }
        }
        packages.add(pkg);
        return republish();
    }

    public synchronized CatalogueServer removePackage(String id) {
        packages.removeIf(p -> p.id.equals(id));
        return republish();
    }

    /** The app's own release, or null for an index with no "app" record. */
    public synchronized CatalogueServer setAppRelease(AppReleaseSpec release) {
        this.app = release;
        return republish();
    }

    public synchronized CatalogueServer serial(long serial) {
        this.serial = serial;
        return republish();
    }

    public synchronized CatalogueServer schema(int schema) {
        this.schema = schema;
        return republish();
    }

    public synchronized CatalogueServer sourceName(String name) {
        this.sourceName = name;
        return republish();
    }

    public synchronized CatalogueServer generated(String generated) {
        this.generated = generated;
        return republish();
    }

    /** Serves this package version's file changed as tamper says (null: the genuine file again). */
    public synchronized CatalogueServer tamperPackage(String id, String version, Tamper tamper) {
        find(id).findVersion(version);
        if (tamper == null) {
            tampered.remove(id + "@" + version);
        } else {
            tampered.put(id + "@" + version, tamper);
        }
        return republish();
    }

    public synchronized CatalogueServer indexSignature(IndexSignature mode) {
        this.indexSignature = mode;
        return republish();
    }

    /** Serves these bytes as index.json (signed as indexSignature says), or null to build it again. */
    public synchronized CatalogueServer indexOverride(byte[] json) {
        this.indexOverride = json == null ? null : json.clone();
        return republish();
    }

    /** Answers a request for path (relative, e.g. "index.json") with a redirect to location. */
    public synchronized CatalogueServer redirect(String path, int code, String location) {
        redirects.put(stripSlash(path), new String[] {Integer.toString(code), location});
        return this;
    }

    /** Sends bodies chunkBytes at a time with a pause after each chunk (0: all at once). */
    public CatalogueServer slowDown(int chunkBytes, long delayMillis) {
        this.chunkBytes = chunkBytes;
        this.chunkDelayMillis = delayMillis;
        return this;
    }

    /** Builds what it serves again at the next request, after a spec already added was changed. */
    public synchronized CatalogueServer republish() {
        served = null;
        return this;
    }

    // ---- running ----

    /** Binds a free port on the loopback address and starts serving. */
    public synchronized CatalogueServer start() throws IOException {
        if (server != null) {
            return this;
        }
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls.serverContext()));
        https.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "catalogue-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        https.setExecutor(executor);
        https.start();
        server = https;
        String host = loopback.getHostAddress();
        if (host.indexOf(':') >= 0) {
            host = "[" + host + "]";
        }
        baseUrl = "https://" + host + ":" + https.getAddress().getPort() + "/";
        return republish();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
    }

    /** https://127.0.0.1:&lt;port&gt;/ once started. */
    public synchronized String baseUrl() {
        if (baseUrl == null) {
            throw new IllegalStateException("The catalogue stand-in isn't started");
        }
        return baseUrl;
    }

    public String url(String name) {
        return baseUrl() + stripSlash(name);
    }

    public String packageUrl(String id, String version) {
        return url(packagePath(id, version));
    }

    /** The name the entry's "details" field gives, served beside index.json. */
    public static String detailsName(String id) {
        return id + ".details.json";
    }

    public static String packagePath(String id, String version) {
        return "packages/" + id + "-" + version + ".nbtpkg";
    }

    public static String apkPath(AppReleaseSpec release) {
        return "app/release-" + release.versionCode + ".apk";
    }

    /** Paths requested so far, in order, without the leading slash. */
    public List<String> requests() {
        return Collections.unmodifiableList(new ArrayList<>(requests));
    }

    // ---- keys and trust ----

    /** The 32-byte Ed25519 key that index.json.sig verifies against. */
    public byte[] indexPublicKey() {
        return indexKey.publicKey();
    }

    public String indexPublicKeyHex() {
        return indexKey.publicKeyHex();
    }

    /** The 32-byte Ed25519 key that signs the packages' manifests (manifest.sig and community signatures). */
    public byte[] packagePublicKey() {
        return packageKey.publicKey();
    }

    public String packagePublicKeyHex() {
        return packageKey.publicKeyHex();
    }

    public Ed25519KeyPair indexKey() {
        return indexKey;
    }

    public Ed25519KeyPair packageKey() {
        return packageKey;
    }

    public X509Certificate certificate() {
        return tls.certificate;
    }

    public String certificatePem() {
        return tls.pem();
    }

    /** A key store holding the certificate, for a TrustManagerFactory. */
    public KeyStore trustStore() {
        return tls.trustStore();
    }

    /** Trusts exactly this server's certificate. */
    public X509TrustManager trustManager() {
        return tls.trustManager();
    }

    public SSLContext sslContext() {
        return tls.clientContext();
    }

    public SSLSocketFactory sslSocketFactory() {
        return tls.socketFactory();
    }

    // ---- what is built ----

    /** The genuine package file for a version (what index.json describes). */
    public synchronized PackageArchive packageArchive(String id, String version) {
        PackageSpec pkg = find(id);
        return PackageArchive.build(pkg, pkg.findVersion(version), packageKey);
    }

    /** The bytes served for a path ("index.json", a package path ...), or null for a 404. */
    public synchronized byte[] servedBytes(String path) {
        byte[] body = snapshot().get(stripSlash(path));
        return body == null ? null : body.clone();
    }

    private PackageSpec find(String id) {
        for (PackageSpec p : packages) {
            if (p.id.equals(id)) {
                return p;
            }
        }
        throw new IllegalArgumentException(id + " isn't in the stand-in catalogue");
    }

    private synchronized Map<String, byte[]> snapshot() {
        if (served == null) {
            served = build(baseUrl());
        }
        return served;
    }

    private Map<String, byte[]> build(String base) {
        Map<String, byte[]> files = new HashMap<>();
        List<Object> managed = new ArrayList<>();
        List<Object> community = new ArrayList<>();
        for (PackageSpec pkg : packages) {
            List<Object> versions = new ArrayList<>();
            List<Object> changelog = new ArrayList<>();
            for (VersionSpec version : pkg.versions) {
                PackageArchive archive = PackageArchive.build(pkg, version, packageKey);
                Tamper tamper = tampered.get(pkg.id + "@" + version.version);
                String path = packagePath(pkg.id, version.version);
                files.put(path, tamper == null ? archive.bytes : PackageArchive.tampered(pkg, version, archive, tamper));

                Map<String, Object> v = new LinkedHashMap<>();
                v.put("version", version.version);
                v.put("released", version.released);
                v.put("url", base + path);
                v.put("size", (long) archive.bytes.length);
                v.put("sha256", archive.sha256Hex());
                v.put("manifestSha256", archive.manifestSha256Hex());
                Map<String, Object> requires = new LinkedHashMap<>();
                if (version.agentRange != null) {
                    requires.put("agent", version.agentRange);
                }
                v.put("requires", requires);
                v.put("depends", PackageArchive.dependencies(version));
                v.put("flags", new ArrayList<Object>(version.flags));
                String signature = null;
                if (pkg.community) {
                    byte[] sig = archive.signature;
                    if (tamper == Tamper.SIGNATURE) {
                        sig = sig.clone();
                        sig[10] ^= (byte) 1;
                    } else if (tamper == Tamper.FOREIGN_KEY) {
                        sig = new Ed25519KeyPair().sign(archive.manifest);
                    }
                    signature = Ed25519KeyPair.Hex.encode(sig);
                }
                v.put("signature", signature);
                versions.add(v);

                Map<String, Object> change = new LinkedHashMap<>();
                change.put("version", version.version);
                change.put("notes", new ArrayList<Object>(version.notes));
                changelog.add(change);
            }
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("id", pkg.id);
            entry.put("name", pkg.name);
            entry.put("summary", pkg.summary);
            entry.put("author", pkg.author);
            entry.put("category", pkg.category);
            entry.put("icon", pkg.icon);
            entry.put("details", detailsName(pkg.id));
            entry.put("versions", versions);
            (pkg.community ? community : managed).add(entry);

            Map<String, Object> details = new LinkedHashMap<>();
            details.put("id", pkg.id);
            details.put("description", pkg.description);
            details.put("homepage", pkg.homepage);
            details.put("screenshots", new ArrayList<Object>(pkg.screenshots));
            details.put("changelog", changelog);
            files.put(detailsName(pkg.id), CatalogueJson.encode(details));
        }

        Map<String, Object> index = new LinkedHashMap<>();
        index.put("schema", schema);
        Map<String, Object> source = new LinkedHashMap<>();
        source.put("name", sourceName);
        index.put("source", source);
        index.put("serial", serial);
        index.put("generated", generated);
        index.put("packages", managed);
        if (!community.isEmpty()) {
            index.put("community", community);
        }
        if (app != null) {
            String path = apkPath(app);
            files.put(path, app.apk.clone());
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("versionCode", app.versionCode);
            record.put("versionName", app.versionName);
            record.put("url", base + path);
            record.put("size", (long) app.apk.length);
            record.put("sha256", Ed25519KeyPair.Hex.sha256Hex(app.apk));
            record.put("signature", app.signingKey);
            record.put("minSdk", app.minSdk);
            record.put("minAppVersionCode", app.minAppVersionCode);
            record.put("notes", new ArrayList<Object>(app.notes));
            record.putAll(app.extraFields);
            record.keySet().removeAll(app.omitted);
            index.put("app", record);
        }
        byte[] indexBytes = indexOverride != null ? indexOverride.clone() : CatalogueJson.encode(index);
        files.put("index.json", indexBytes);

        byte[] signature;
        switch (indexSignature) {
            case OTHER_KEY:
                signature = new Ed25519KeyPair().sign(indexBytes);
                break;
            case CORRUPT:
                signature = indexKey.sign(indexBytes);
                signature[0] ^= (byte) 1;
                break;
            case SHORT:
                signature = java.util.Arrays.copyOf(indexKey.sign(indexBytes), 63);
                break;
            case MISSING:
                signature = null;
                break;
            case VALID:
            default:
                signature = indexKey.sign(indexBytes);
                break;
        }
        if (signature != null) {
            files.put("index.json.sig", signature);
        }
        return files;
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = stripSlash(exchange.getRequestURI().getPath());
            requests.add(path);
            String method = exchange.getRequestMethod();
            String[] redirect;
            byte[] body;
            synchronized (this) {
                redirect = redirects.get(path);
                body = redirect == null ? snapshot().get(path) : null;
            }
            if (redirect != null) {
                exchange.getResponseHeaders().set("Location", redirect[1]);
                exchange.sendResponseHeaders(Integer.parseInt(redirect[0]), -1);
                return;
            }
            if (body == null) {
                send(exchange, 404, "text/plain", "Not found".getBytes(java.nio.charset.StandardCharsets.UTF_8), true);
                return;
            }
            if (!method.equals("GET") && !method.equals("HEAD")) {
                exchange.getResponseHeaders().set("Allow", "GET, HEAD");
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            String type = path.endsWith(".json") ? "application/json"
                    : path.endsWith(".apk") ? "application/vnd.android.package-archive"
                    : "application/octet-stream";
            send(exchange, 200, type, body, method.equals("GET"));
        } finally {
            exchange.close();
        }
    }

    private void send(HttpExchange exchange, int status, String type, byte[] body, boolean withBody) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        if (!withBody || body.length == 0) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        int chunk = chunkBytes > 0 ? chunkBytes : body.length;
        for (int offset = 0; offset < body.length; offset += chunk) {
            out.write(body, offset, Math.min(chunk, body.length - offset));
            if (chunkDelayMillis > 0) {
                out.flush();
                try {
                    Thread.sleep(chunkDelayMillis);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new IOException("Interrupted", e);
                }
            }
        }
        out.close();
    }

    private static String stripSlash(String path) {
        return path.startsWith("/") ? path.substring(1) : path;
    }
}
