/**
 * Stand-in for a grab-bag of library helpers the app's files call through one name: Kotlin's
 * Map.getValue. (Its Compose, saved-state and serialization members belong to the other
 * stand-ins; its lazy and mapCapacity are kotlin.LazyKt.lazy and kotlin.collections.MapsKt.)
 */
package unnamed;

import android.view.View;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class JsonObjects {
    private JsonObjects() {
    }

    /**
     * Material 3's RadioButton (ScreenLambda's paired devices): an Android RadioButton showing
     * selected; with onClick null (as there) the row around it takes the clicks.
     */
    public static void radio(boolean selected, kotlin.jvm.functions.Function0 onClick, boolean enabled, Object colors,
            Composer composer, int changed) {
        composer.startRestartGroup(408580840);
        DeactivatableNode node = ToolkitNodes.startView(composer, EmptyModifier.INSTANCE,
                context -> new android.widget.RadioButton((android.content.Context) context));
        android.widget.RadioButton view = (android.widget.RadioButton) node.view;
        view.setChecked(selected);
        view.setClickable(onClick != null);
        view.setOnClickListener(onClick == null ? null : v -> onClick.invoke());
        ToolkitNodes.end(composer);
        composer.endRestartGroup();
    }

    /** The value under the key; NoSuchElementException when the map has no such key. */
    public static Object get(Map map, Object key) {
        return MapsKt.getValue(map, key);
    }

    /**
     * androidx.savedstate's ViewTreeSavedStateRegistryOwner.get (activity stand-ins): the
     * saved-state owner tagged on view or its nearest ancestor, or null.
     */
    public static SavedStateOwner findSavedStateOwner(View view) {
        Object current = view;
        while (current instanceof View) {
            Object owner = ((View) current).getTag(com.renrabex.store.R.id.view_tree_saved_state_registry_owner);
            if (owner instanceof SavedStateOwner) {
                return (SavedStateOwner) owner;
            }
            current = ((View) current).getParent();
        }
        return null;
    }
}
