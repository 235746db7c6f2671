package unnamed;

public final class HexCodec {
    public static final HexCodec INSTANCE = new HexCodec();
    public static final String HEX_DIGITS = "0123456789abcdef";

    // Decodes a 64-character lowercase hex string into 32 bytes; null if it isn't one.
    public static byte[] decodeHex(String str) {
        if (str.length() != 64) {
            return null;
        }
        byte[] bArr = new byte[32];
        for (int i = 0; i < 32; i++) {
            int i2 = i << 1;
            int high = StringHelpers.indexOf(HEX_DIGITS, str.charAt(i2), 0, 6);
            int low = StringHelpers.indexOf(HEX_DIGITS, str.charAt(i2 + 1), 0, 6);
            if (high < 0 || low < 0) {
                return null;
            }
            // High nibble first: for example, "0a" gives 10 and "ff" gives -1 as a byte.
            bArr[i] = (byte) ((high << 4) | low);
        }
        return bArr;
    }

    public static String encodeHex(byte[] bArr) {
        bArr.getClass();
        StringBuilder sb = new StringBuilder(bArr.length << 1);
        for (byte b : bArr) {
            // The mask 255 stops sign extension, so byte -1 writes "ff" rather than indexing out
            // of range. The output has twice as many characters as the input has bytes.
            sb.append(HEX_DIGITS.charAt((b & 255) >> 4));
            sb.append(HEX_DIGITS.charAt(b & 15));
        }
        return sb.toString();
    }

    /**
     * Applies the same length and alphabet rule as decodeHex without building the bytes.
     */
    public static boolean isHex(String str) {
        str.getClass();
        if (str.length() != 64) {
            return false;
        }
        int i = 0;
        while (i < str.length()) {
            if (!StringHelpers.contains(HEX_DIGITS, str.charAt(i))) {
                return false;
            }
            i++;
        }
        return true;
    }
}
