/* Stand-in for Android's AndroidKeyStore provider (not the real key store), for runs under Robolectric. */
package standin.keystore;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Mac;
import javax.crypto.MacSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for Android's "AndroidKeyStore" provider, which Robolectric lacks; not the real key
 * store. It keeps secret keys in memory for the whole process, only as far as the app's pairing
 * code uses the real one: {@code KeyStore.getInstance("AndroidKeyStore")}, {@code load(null)},
 * {@code containsAlias}, importing the head unit's pairing key with {@code setEntry(alias,
 * new KeyStore.SecretKeyEntry(new SecretKeySpec(key, "HmacSHA256")), protection)} or
 * {@code setKeyEntry}, {@code getKey(alias, null)}, {@code deleteEntry}, and signing with
 * {@code Mac.getInstance("HmacSHA256")} initialised with the key read back. As in the real store,
 * a key read back is opaque (its {@code getEncoded()} is null); only this provider's Mac can use
 * it, which Java's provider selection finds by itself once the provider is installed.
 *
 * <p>A test or the start installs it with {@link #install()}; {@link #forgetAll()} forgets every key
 * (a fresh install of the app).
 */
public final class AndroidKeyStoreStandIn extends Provider {
    public static final String NAME = "AndroidKeyStore";

    /** alias -> stored key; process-wide, like the device's key store. */
    static final Map<String, Entry> ENTRIES = new ConcurrentHashMap<>();

    public AndroidKeyStoreStandIn() {
        super(NAME, "1.0", "In-memory stand-in for AndroidKeyStore");
        put("KeyStore." + NAME, Store.class.getName());
        put("Mac.HmacSHA256", Hmac.class.getName());
        put("Mac.HmacSHA256 SupportedKeyClasses", StoredKey.class.getName());
    }

    /**
     * Registers the provider under "AndroidKeyStore", replacing one left by an earlier test's
     * class loader. Returns the provider now registered.
     */
    public static synchronized Provider install() {
        Provider present = Security.getProvider(NAME);
        if (present != null && present.getClass() == AndroidKeyStoreStandIn.class) {
            return present;
        }
        if (present != null) {
            Security.removeProvider(NAME);
        }
        Provider provider = new AndroidKeyStoreStandIn();
        Security.addProvider(provider);
        return provider;
    }

    /** Forgets every key. */
    public static void forgetAll() {
        ENTRIES.clear();
    }

    static final class Entry {
        final byte[] material;
        final String algorithm;
        final Date created;

        Entry(byte[] material, String algorithm) {
            this.material = material.clone();
            this.algorithm = algorithm;
            this.created = new Date();
        }
    }

    /** A key read back from the store: its bytes stay inside, as with the real store. */
    public static final class StoredKey implements SecretKey {
        private static final long serialVersionUID = 1L;
        private final String alias;
        private final String algorithm;

        StoredKey(String alias, String algorithm) {
            this.alias = alias;
            this.algorithm = algorithm;
        }

        @Override
        public String getAlgorithm() {
            return algorithm;
        }

        @Override
        public String getFormat() {
            return null;
        }

        @Override
        public byte[] getEncoded() {
            return null;
        }

        byte[] material() throws InvalidKeyException {
            Entry entry = ENTRIES.get(alias);
            if (entry == null) {
                throw new InvalidKeyException("the key " + alias + " is no longer in the key store");
            }
            return entry.material;
        }

        @Override
        public String toString() {
            return "AndroidKeyStore key " + alias + " (" + algorithm + ")";
        }
    }

    /** KeyStore.AndroidKeyStore: secret key entries only. */
    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) throws NoSuchAlgorithmException, UnrecoverableKeyException {
            Entry entry = ENTRIES.get(alias);
            return entry == null ? null : new StoredKey(alias, entry.algorithm);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            Entry entry = ENTRIES.get(alias);
            return entry == null ? null : (Date) entry.created.clone();
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
            if (!(key instanceof SecretKey)) {
                throw new KeyStoreException("this key store keeps secret keys only");
            }
            if (key instanceof StoredKey) {
                try {
                    ENTRIES.put(alias, new Entry(((StoredKey) key).material(), key.getAlgorithm()));
                } catch (InvalidKeyException e) {
                    throw new KeyStoreException(e.getMessage(), e);
                }
                return;
            }
            byte[] material = key.getEncoded();
            if (material == null || material.length == 0) {
                throw new KeyStoreException("the key has no bytes to import");
            }
            ENTRIES.put(alias, new Entry(material, key.getAlgorithm()));
            Arrays.fill(material, (byte) 0);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("import a SecretKey instead");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            throw new KeyStoreException("this key store keeps secret keys only");
        }

        @Override
        public void engineSetEntry(String alias, KeyStore.Entry entry, KeyStore.ProtectionParameter protection) throws KeyStoreException {
            // The protection (android.security.keystore.KeyProtection) only limits use; accepted as given.
            if (!(entry instanceof KeyStore.SecretKeyEntry)) {
                throw new KeyStoreException("this key store keeps secret keys only");
            }
            engineSetKeyEntry(alias, ((KeyStore.SecretKeyEntry) entry).getSecretKey(), null, null);
        }

        @Override
        public void engineDeleteEntry(String alias) {
            ENTRIES.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(ENTRIES.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return ENTRIES.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("AndroidKeyStore can't be written out");
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
            // Nothing to read: the entries live as long as the process.
        }

        @Override
        public void engineLoad(KeyStore.LoadStoreParameter param) {
            // As above.
        }
    }

    /** Mac.HmacSHA256 over a key of this store, done by the platform's own HMAC. */
    public static final class Hmac extends MacSpi {
        private Mac inner;

        @Override
        protected int engineGetMacLength() {
            return 32;
        }

        @Override
        protected void engineInit(Key key, AlgorithmParameterSpec params) throws InvalidKeyException, InvalidAlgorithmParameterException {
            if (!(key instanceof StoredKey)) {
                throw new InvalidKeyException("not a key of this key store");
            }
            if (params != null) {
                throw new InvalidAlgorithmParameterException("HMAC takes no parameters");
            }
            try {
                Mac mac = Mac.getInstance("HmacSHA256");
                mac.init(new SecretKeySpec(((StoredKey) key).material(), "HmacSHA256"));
                inner = mac;
            } catch (NoSuchAlgorithmException e) {
                throw new InvalidKeyException(e);
            }
        }

        private Mac mac() {
            if (inner == null) {
                throw new IllegalStateException("the Mac isn't initialised");
            }
            return inner;
        }

        @Override
        protected void engineUpdate(byte input) {
            mac().update(input);
        }

        @Override
        protected void engineUpdate(byte[] input, int offset, int length) {
            mac().update(input, offset, length);
        }

        @Override
        protected void engineUpdate(ByteBuffer input) {
            mac().update(input);
        }

        @Override
        protected byte[] engineDoFinal() {
            return mac().doFinal();
        }

        @Override
        protected void engineReset() {
            if (inner != null) {
                inner.reset();
            }
        }
    }
}
