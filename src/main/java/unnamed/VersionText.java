package unnamed;

/** A version requirement (">=1.2.0 <2.0.0") as words, each term as ValueTransformer kind 26 words it: "1.2.0 or later, below 2.0.0". */
public final class VersionText {
    private VersionText() {
    }

    public static String describe(String spec) {
        ValueTransformer words = new ValueTransformer((byte) 26);
        StringBuilder text = new StringBuilder();
        for (String term : spec.trim().split("\\s+")) {
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append((String) words.invoke(term));
        }
        return text.toString();
    }
}
