package unnamed;

/** Stand-in for Compose UI's EditingBuffer as the edit commands use it: the text and its selection. */
public final class SelectionHost {
    public final StringBuilder text;
    public int selectionStart;
    public int selectionEnd;

    public SelectionHost(CharSequence text) {
        this.text = new StringBuilder(text);
        this.selectionStart = this.selectionEnd = text.length();
    }

    /** Replaces start..end with replacement and puts the cursor after it. */
    public void replace(int start, int end, String replacement) {
        text.replace(start, end, replacement);
        selectionStart = selectionEnd = start + replacement.length();
    }

    public void select(int start, int end) {
        selectionStart = start;
        selectionEnd = end;
    }
}
