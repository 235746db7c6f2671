package unnamed;

/** A small composable the screens share: iconText (TextLambda kind 5), an info icon with a note beside it. */
public final class IconComposables {
    private IconComposables() {
    }

    public static void iconText(String text, Composer composer, int changed) {
        composer.startRestartGroup(-735517042);
        ToolkitNodes.start(composer, RowLayout.rowMeasurePolicy(Arrangement.spacedBy(8.0F), VerticalAlignment.CENTER, composer, 0), EmptyModifier.INSTANCE);
        Icons.icon(Painters.painterResource(android.R.drawable.ic_dialog_info, composer), null, null, 0L, composer, 48, 12);
        TextRenderer.render(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodySmall,
                composer, 0, 0, 131070);
        ToolkitNodes.end(composer);
        composer.endRestartGroup();
    }
}
