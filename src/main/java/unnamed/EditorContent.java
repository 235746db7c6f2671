package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The two forms of UpdateDialogContent's editor body. Their bodies are not in the project and
 * nothing in the app opens that editor (ConnectionSettingsContent is the head unit editor), so
 * drawing one fails loudly rather than showing a made-up form.
 */
public final class EditorContent {
    private EditorContent() {
    }

    public static void editForm(EditorState state, EditorTarget target, EditorActions actions, Function0 onRetry, Function2 onChange,
            Composer composer, int changed) {
        throw new UnsupportedOperationException("EditorContent.editForm: no screen of the app opens this editor");
    }

    public static void addForm(EditorState state, EditorActions actions, Function0 onOpenSettings, Function0 onRetry, Composer composer,
            int changed) {
        throw new UnsupportedOperationException("EditorContent.addForm: no screen of the app opens this editor");
    }
}
