package unnamed;

/** The head unit editor's heading (ConnectionSettingsContent variant 1's title): "Add head unit" or "Head unit". */
public final class DialogItem {
    public final String title;

    public DialogItem(String title) {
        this.title = title;
    }
}
