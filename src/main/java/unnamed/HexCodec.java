/*
 * Converts between 32-byte values and 64-character hex text, and checks whether a string has that
 * form.
 */
package unnamed;

public final class HexCodec {
    public static final HexCodec INSTANCE = new HexCodec();
    public static final String HEX_DIGITS = "0123456789abcdef";

    // Decodes a 64-character lowercase hex string into 32 bytes; null if it isn't one.
    public static byte[] decodeHex(String hex) {
        if (hex.length() != 64) {
            return null;
        }
        byte[] bytes = new byte[32];
        for (int i = 0; i < 32; i++) {
            // Byte i comes from characters 2i and 2i+1, and each digit's position in HEX_DIGITS is
            // its value; for example "a3" gives 10 << 4 | 3 = 163, stored as the byte -93.
            int charIndex = i << 1;
            int high = StringHelpers.indexOf(HEX_DIGITS, hex.charAt(charIndex), 0, 6);
            int low = StringHelpers.indexOf(HEX_DIGITS, hex.charAt(charIndex + 1), 0, 6);
            if (high < 0 || low < 0) {
                return null;
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }

    public static String encodeHex(byte[] bytes) {
        bytes.getClass();
        StringBuilder sb = new StringBuilder(bytes.length << 1);
        for (byte value : bytes) {
            // Masking with 255 makes negative bytes give two digits; for example -1 becomes 255,
            // which is written as "ff".
            sb.append(HEX_DIGITS.charAt((value & 255) >> 4));
            sb.append(HEX_DIGITS.charAt(value & 15));
        }
        return sb.toString();
    }

    /**
     * Applies the same length and digit test as decodeHex without building the bytes, and throws a
     * NullPointerException for null.
     */
    public static boolean isHex(String hex) {
        hex.getClass();
        if (hex.length() != 64) {
            return false;
        }
        int i = 0;
        while (i < hex.length()) {
            if (!StringHelpers.contains(HEX_DIGITS, hex.charAt(i))) {
                return false;
            }
            i++;
        }
        return true;
    }
}
