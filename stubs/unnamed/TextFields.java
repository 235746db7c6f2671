/*
 * Draws a column of the label, a platform EditText and the supporting text. Edits reach
 * onValueChange through the Watcher kept as the view's tag. The updating flag stops text set from
 * value, input type or line mode from being reported as an edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Material 3's OutlinedTextField / TextField (ComposeHelpers.textField,
 * ComposeNodes.textField): a label, an EditText that reports each edit to onValueChange, and a
 * supporting text, in a column. The field shows value; typed text goes to onValueChange, and the
 * field follows the value the caller passes back. Default-mask bit 3: enabled.
 */
public final class TextFields {
    private TextFields() {
    }

    /** Holds the latest callback for the EditText's watcher. */
    static final class Watcher implements TextWatcher {
        Function1 onValueChange;
        boolean updating;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!updating && onValueChange != null) {
                onValueChange.invoke(s.toString());
            }
        }
    }

    /**
     * Unlike Material 3's text fields, textStyle, leadingIcon, trailingIcon, prefix, maxLines,
     * minLines and shape are never applied here; they only go back into the restart block.
     */
    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle,
            Function2 label, Function2 placeholder, Function2 supportingText, boolean isError, Object leadingIcon, Object trailingIcon,
            Object prefix, boolean singleLine, int maxLines, int minLines, Object keyboardOptions, Object shape, Composer composer,
            int changed, int changed1, int defaults) {
        composer.startRestartGroup(1408270740);
        Modifier outer = (defaults & 4) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        ToolkitNodes.start(composer, new ColumnMeasurePolicy(Arrangement.spacedBy(4.0F), HorizontalAlignment.START), outer);
        Typography typography = (Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
        long accent = isError ? Locals.currentColor(ColorRole.Error, composer) : Locals.currentColor(ColorRole.OnSurfaceVariant, composer);
        // The label sits above the field in the column, not inside or on its border as Material 3
        // draws it.
        if (label != null) {
            composer.startReplaceGroup(1);
            composer.startProviders(new ProvidedValue[] {TypographyLocals.LOCAL_CONTENT_COLOR.provides(accent),
                    TypographyLocals.LOCAL_TEXT_STYLE.provides(typography.bodySmall)});
            label.invoke(composer, 0);
            composer.endProviders();
            composer.end(false);
        } else {
            composer.startReplaceGroup(2);
            composer.end(false);
        }
        Modifier fieldModifier = Modifiers.background(SizeModifiers.FILL_MAX_WIDTH, Locals.currentColor(ColorRole.SurfaceContainer, composer),
                Shape.rounded(4.0F));
        DeactivatableNode node = ToolkitNodes.startView(composer, fieldModifier, context -> {
            EditText edit = new EditText((android.content.Context) context);
            Watcher watcher = new Watcher();
            edit.setTag(watcher);
            edit.addTextChangedListener(watcher);
            edit.setBackground(null);
            edit.setPadding(24, 16, 24, 16);
            return edit;
        });
        EditText edit = (EditText) node.view;
        Watcher watcher = (Watcher) edit.getTag();
        watcher.onValueChange = onValueChange;
        String shown = value == null ? "" : value;
        if (!shown.equals(edit.getText().toString())) {
            watcher.updating = true;
            edit.setText(shown);
            edit.setSelection(shown.length());
            watcher.updating = false;
        }
        edit.setEnabled(isEnabled);
        // Switching input type or line mode re-sets the text: that is no edit of the user's.
        watcher.updating = true;
        if (keyboardOptions instanceof Integer && edit.getInputType() != (Integer) keyboardOptions) {
            // An android.text.InputType value stands for KeyboardOptions' keyboard type.
            edit.setInputType((Integer) keyboardOptions);
        }
        edit.setSingleLine(singleLine);
        watcher.updating = false;
        edit.setTextColor(Colors.toArgb(Locals.currentColor(ColorRole.OnSurface, composer)));
        ToolkitNodes.end(composer);
        // The placeholder shows below the field whenever the text is empty, not inside it.
        if (placeholder != null && shown.isEmpty()) {
            composer.startReplaceGroup(3);
            composer.startProviders(new ProvidedValue[] {
                    TypographyLocals.LOCAL_CONTENT_COLOR.provides(Locals.currentColor(ThemeDefaults.variantContentColor, composer))});
            placeholder.invoke(composer, 0);
            composer.endProviders();
            composer.end(false);
        } else {
            composer.startReplaceGroup(4);
            composer.end(false);
        }
        if (supportingText != null) {
            composer.startReplaceGroup(5);
            composer.startProviders(new ProvidedValue[] {TypographyLocals.LOCAL_CONTENT_COLOR.provides(accent),
                    TypographyLocals.LOCAL_TEXT_STYLE.provides(typography.bodySmall)});
            supportingText.invoke(composer, 0);
            composer.endProviders();
            composer.end(false);
        } else {
            composer.startReplaceGroup(6);
            composer.end(false);
        }
        ToolkitNodes.end(composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            PackageRowContent restart = new PackageRowContent();
            restart.label = value;
            restart.scope = onValueChange;
            restart.modifier = modifier;
            restart.enabled = enabled;
            restart.textStyle = textStyle;
            restart.leadingIcon = label;
            restart.trailingIcon = placeholder;
            restart.actionIcon = supportingText;
            restart.selected = isError;
            restart.shape = leadingIcon;
            restart.colors = trailingIcon;
            restart.elevation = prefix;
            restart.checked = singleLine;
            restart.count = maxLines;
            // minLines is 0 (left to its default) or 1 at every call; the restart passes it back as 1 or 0.
            restart.visible = minLines != 0;
            restart.padding = keyboardOptions;
            restart.fill = shape;
            restart.width = changed;
            restart.height = changed1;
            restart.spacing = defaults;
            scope.updateScope(restart);
        }
    }
}
