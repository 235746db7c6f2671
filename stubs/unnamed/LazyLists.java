package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose foundation's LazyColumn (LazyDslKt):
 * the stand-in composes every item the content block declares into one scrollable column
 * (a lazy list of all items), each item in a movable group under its key (SlotLambda kind 0 over
 * the scope, its item provider). The state is the list's
 * ScrollState (rememberLazyListState = Modifiers.rememberScrollState).
 */
public final class LazyLists {
    private LazyLists() {
    }

    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, overscrollEffect, content). Default mask bits 0..7 take the
     * defaults of the parameters in that order (userScrollEnabled: true); fling and overscroll are
     * the host's own drag scrolling, so they are not kept.
     */
    public static void lazyColumn(Modifier modifier, ScrollState state, PaddingValues contentPadding, Arrangement verticalArrangement,
            HorizontalAlignment horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
            Function1 content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-740714857);
        if ((defaults & 1) != 0 || modifier == null) {
            modifier = EmptyModifier.INSTANCE;
        }
        if ((defaults & 2) != 0 || state == null) {
            state = Modifiers.rememberScrollState(composer);
        }
        if ((defaults & 8) != 0 || verticalArrangement == null) {
            verticalArrangement = Arrangement.TOP;
        }
        if ((defaults & 16) != 0 || horizontalAlignment == null) {
            horizontalAlignment = HorizontalAlignment.START;
        }
        if ((defaults & 64) != 0) {
            userScrollEnabled = true;
        }
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        Modifier listModifier = Modifiers.verticalScroll(modifier, state, userScrollEnabled);
        if ((defaults & 4) == 0 && contentPadding != null) {
            listModifier = Modifiers.padding(listModifier, contentPadding);
        }
        ToolkitNodes.start(composer, ColumnLayout.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0), listModifier);
        int count = scope.itemCount();
        for (int index = 0; index < count; index++) {
            Object key = scope.keyOf(index);
            composer.startMovableGroup(-1013417235, key);
            SlotLambda item = new SlotLambda((byte) 0);
            item.content = scope;
            item.key = index;
            item.data = key;
            item.invoke(composer, 0);
            composer.end(false);
        }
        ToolkitNodes.end(composer);
        composer.end(false);
    }
}
