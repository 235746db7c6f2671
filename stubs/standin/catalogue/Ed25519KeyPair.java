/*
 * Stand-in for the catalogue server: one of its Ed25519 signing keys (the index key or the
 * package key), with real signatures from BouncyCastle.
 */
package standin.catalogue;

import java.security.SecureRandom;
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters;
import org.bouncycastle.crypto.signers.Ed25519Signer;

/** An Ed25519 key pair: a 32-byte public key and 64-byte signatures over raw bytes. */
public final class Ed25519KeyPair {
    private final Ed25519PrivateKeyParameters privateKey;

    /** A fresh random key. */
    public Ed25519KeyPair() {
        this.privateKey = new Ed25519PrivateKeyParameters(new SecureRandom());
    }

    /** The key made from a 32-byte seed, the same key every run. */
    public Ed25519KeyPair(byte[] seed) {
        if (seed.length != 32) {
            throw new IllegalArgumentException("An Ed25519 seed is 32 bytes, not " + seed.length);
        }
        this.privateKey = new Ed25519PrivateKeyParameters(seed, 0);
    }

    /** The 32 raw bytes of the public key, as the app reads its keys. */
    public byte[] publicKey() {
        return privateKey.generatePublicKey().getEncoded();
    }

    /** The public key as 64 lowercase hex digits, the form of the app's built-in keys. */
    public String publicKeyHex() {
        return Hex.encode(publicKey());
    }

    /** A 64-byte Ed25519 signature over the bytes. */
    public byte[] sign(byte[] message) {
        Ed25519Signer signer = new Ed25519Signer();
        signer.init(true, privateKey);
        signer.update(message, 0, message.length);
        return signer.generateSignature();
    }

    /** True when the signature over message verifies against the 32-byte public key. */
    public static boolean verify(byte[] publicKey, byte[] message, byte[] signature) {
        if (publicKey.length != 32 || signature.length != 64) {
            return false;
        }
        Ed25519Signer signer = new Ed25519Signer();
        signer.init(false, new Ed25519PublicKeyParameters(publicKey, 0));
        signer.update(message, 0, message.length);
        return signer.verifySignature(signature);
    }

    /** Lowercase hex and SHA-256, as the catalogue writes its sums and signatures. */
    public static final class Hex {
        private Hex() {
        }

        public static String encode(byte[] bytes) {
            StringBuilder out = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                out.append("0123456789abcdef".charAt((b & 0xff) >> 4));
                out.append("0123456789abcdef".charAt(b & 0xf));
            }
            return out.toString();
        }

        public static byte[] sha256(byte[] bytes) {
            try {
                return java.security.MessageDigest.getInstance("SHA-256").digest(bytes);
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }

        public static String sha256Hex(byte[] bytes) {
            return encode(sha256(bytes));
        }
    }
}
