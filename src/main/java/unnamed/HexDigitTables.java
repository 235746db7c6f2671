package unnamed;

/**
 * Lookup tables, built once when the class loads.
 */
public abstract class HexDigitTables {
    public static final int[] BYTE_TO_HEX;
    public static final long[] HEX_VALUES_LONG;

    static {
        // Each entry holds the two lowercase hex digits of a byte, high digit in the upper 8 bits
        int[] hexPairs = new int[256];
        for (int i = 0; i < 256; i++) {
            int high = "0123456789abcdef".charAt(i >> 4);
            int low = "0123456789abcdef".charAt(i & 15);
            // Example: i = 171 (0xab) gives high 'a' (0x61) and low 'b' (0x62), so the entry is
            // 0x6162.
            hexPairs[i] = (high << 8) | low;
        }
        BYTE_TO_HEX = hexPairs;
        for (int i = 0; i < 256; i++) {
            "0123456789ABCDEF".charAt(i >> 4);
            "0123456789ABCDEF".charAt(i & 15);
        }
        int[] hexValues = new int[256];
        for (int i = 0; i < 256; i++) {
            hexValues[i] = -1;
        }
        for (int index = 0; index < "0123456789abcdef".length(); index++) {
            hexValues["0123456789abcdef".charAt(index)] = index;
        }
        for (int index = 0; index < "0123456789ABCDEF".length(); index++) {
            hexValues["0123456789ABCDEF".charAt(index)] = index;
        }
        // Maps a character to its hex digit value, or -1 if it is not a hex digit
        long[] hexValuesLong = new long[256];
        for (int i = 0; i < 256; i++) {
            hexValuesLong[i] = -1L;
        }
        for (int index = 0; index < "0123456789abcdef".length(); index++) {
            hexValuesLong["0123456789abcdef".charAt(index)] = index;
        }
        // Both cases map, so 'a' and 'A' each give 10, and every other character keeps -1.
        for (int index = 0; index < "0123456789ABCDEF".length(); index++) {
            hexValuesLong["0123456789ABCDEF".charAt(index)] = index;
        }
        // Only BYTE_TO_HEX and HEX_VALUES_LONG are kept. These tables cover chars 0 to 255 only.
        HEX_VALUES_LONG = hexValuesLong;
    }
}
