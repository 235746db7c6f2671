package unnamed;

/** A version requirement (">=1.2.0 <2.0.0") as words: "1.2.0 or newer, older than 2.0.0". */
public final class VersionText {
    private VersionText() {
    }

    public static String describe(String spec) {
        StringBuilder text = new StringBuilder();
        for (String term : spec.trim().split("\\s+")) {
            String words;
            if (term.startsWith(">=")) {
                words = term.substring(2) + " or newer";
            } else if (term.startsWith("<=")) {
                words = term.substring(2) + " or older";
            } else if (term.startsWith(">")) {
                words = "newer than " + term.substring(1);
            } else if (term.startsWith("<")) {
                words = "older than " + term.substring(1);
            } else {
                words = term.startsWith("=") ? term.substring(1) : term;
            }
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append(words);
        }
        return text.toString();
    }
}
