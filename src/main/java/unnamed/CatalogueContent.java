/*
 * Builds the catalogue screen's body inside a column that takes the given padding and fills the
 * available size. From top to bottom it may add a restart notice for a pending update, a search
 * text field, the catalogue list, update details and a refreshing message, then hands the
 * remaining content to PullToRefresh.refreshBox. The nine public fields must be set before invoke
 * runs, and invoke reads each of them once into a local. Every optional part gets its own keyed
 * replace group, so one branch's remembered values are kept apart from another's.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Content lambda for the catalogue screen. paddingArg is the content padding that is applied to the outer
 * column.
 */
public final class CatalogueContent implements Function3 {
    /**
     * Pending update used by the notice, the details and the refreshing message; null hides all
     * three, and if there are also no categories the list is hidden too.
     */
    public Holdings update;
    public CatalogueUiState catalogue;
    /**
     * Passed to the search text field right after the query.
     */
    public Function1 modifier;
    public Function1 listModifier;
    public Function0 onRefresh;
    /**
     * Captured together with update by the remembered RestartAction behind the notice banner.
     */
    public Function1 buttonModifier;
    /**
     * Handed to the refresh box content as its updateState; onRefresh, onInstall and
     * installModifier are captured there too.
     */
    public ScrollState scope;
    public Function0 onInstall;
    public Function1 installModifier;

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        Holdings update = this.update;
        CatalogueUiState catalogue = this.catalogue;
        Function1 modifier = this.modifier;
        Function1 listModifier = this.listModifier;
        Function0 lambda = onRefresh;
        Function1 buttonModifier = this.buttonModifier;
        ScrollState scopeHandle = scope;
        Function0 lambdaInstall = onInstall;
        Function1 installModifier = this.installModifier;
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;

        // Bits 1 and 2 carry what the caller knows about padding; when both are clear the composer
        // is asked, and 4 is recorded if padding changed or 2 if it is the same.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(padding) ? 4 : 2;
        }

        // shouldExecute gets bit 0 and whether intValue & 19 differs from 18; with 18 (padding
        // reported same, bit 16 set, bit 0 clear) the second argument is false, and a false result
        // skips to the group end instead of rebuilding.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {

            EmptyModifier root = EmptyModifier.INSTANCE;
            Modifier padded = Modifiers.padding(root, padding);
            FillModifier fillSize = SizeModifiers.FILL_MAX_SIZE;
            Modifier filled = padded.then(fillSize);
            ColumnMeasurePolicy policy = ColumnLayout.columnMeasurePolicy(Arrangement.TOP, HorizontalAlignment.START, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap source = composer.currentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composer, filled);
            Base.companion.getClass();
            // The node is created on first insertion and reused on recomposition; the setters
            // below then push the measure policy, locals, key hash and modifier into it.
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(DeactivatableNode.factory);
            } else {
                composer.useNode();
            }

            ComposeNodes.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
            ComposeNodes.set(NodeSetters.SET_LOCAL_MAP, composer, source);
            Integer hashValue = keyHash;
            ComposeNodes.set(NodeSetters.SET_KEY_HASH, composer, hashValue);
            Updater.updateKeyHash(composer);
            ComposeNodes.set(NodeSetters.SET_MODIFIER, composer, materialized);

            if (update != null) {
                composer.startReplaceGroup(557188946);
                String restartNeeded = update.restartNeeded;
                String notice;
                // Example: restartNeeded "required" with name "X" gives "The head unit has to
                // reboot to finish what was installed on X."; any other value than the two checked
                // gives no banner.
                if (restartNeeded.equals("hmi-restart")) {
                    notice = "iDrive has to restart to finish";
                } else if (restartNeeded.equals("required")) {
                    notice = "The head unit has to reboot to finish";
                } else {
                    notice = null;
                }
                if (notice == null) {
                    composer.startReplaceGroup(92988143);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(92988144);
                    String name = update.name;
                    String message = new StringBuilder(notice).append(" what was installed on ").append(name).append(".").toString();

                    // The click action is rebuilt only when buttonModifier or the update instance
                    // changed, or nothing is stored yet; otherwise the remembered one is reused.
                    boolean changed = composer.changed(buttonModifier) | composer.changedInstance(update);

                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerSentinels.EMPTY) {
                        RestartAction restartAction = new RestartAction((byte) 9);
                        remembered = restartAction;
                        restartAction.slot = buttonModifier;
                        restartAction.update = update;
                        // Orders the writes to the action's fields before the store that hands it
                        // to the composer.
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered);
                    }

                    CatalogueWidgets.noticeBanner(message, (Function0) remembered, composer, 0);
                    composer.end(false);
                }

                composer.end(false);
            } else {
                composer.startReplaceGroup(93159636);
                composer.end(false);
            }

            String query = catalogue.query;
            boolean loaded = catalogue.loaded;

            TextFields.textField(query, modifier, Modifiers.paddingDefault(SizeModifiers.FILL_MAX_WIDTH, 16.0f, 0.0f, 2), false, null, null, CatalogueWidgets.SEARCH_PLACEHOLDER, null, false, null, null, null, true, 0, 0, null, null, composer, 12583296, 12582912, 8257400);

            // The list is left out only when there are no categories and no update; an update
            // alone still shows it.
            if (catalogue.categories.isEmpty() && update == null) {
                composer.startReplaceGroup(93593140);
                composer.end(false);
            } else {
                composer.startReplaceGroup(93529714);
                CatalogueWidgets.catalogueList(catalogue, listModifier, composer, 8);
                composer.end(false);
            }

            // Both branches open a group, so the single end below closes whichever one was
            // started.
            if (update != null && !update.live && loaded) {
                composer.startReplaceGroup(557210497);
                CatalogueWidgets.updateDetails(update, composer, 8);
            } else {
                composer.startReplaceGroup(93674484);
            }
            composer.end(false);

            if (catalogue.refreshingHeadUnit && update != null) {
                composer.startReplaceGroup(93745288);
                String refreshMessage = StringFormat.concat("Refreshing the catalogue and ", update.name, "\u2026");
                Modifier messageModifier = Modifiers.padding(root, 16.0f, 4.0f);
                TextRenderer.render(refreshMessage, messageModifier, ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS)).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyMedium, composer, 48, 0, 131064);
                composer.end(false);
            } else {
                composer.startReplaceGroup(94064340);
                composer.end(false);
            }

            // True only while catalogue.refreshing and loaded both hold; it becomes refreshBox's
            // first argument.
            boolean refreshEnabled = catalogue.refreshing && loaded;
            UpdateDialogContent dialogContent = new UpdateDialogContent((byte) 0);
            dialogContent.updateState = scopeHandle;
            dialogContent.downloadInfo = catalogue;
            Function0 refreshAction = dialogContent.onRetry = lambda;
            dialogContent.appInfo = lambdaInstall;
            dialogContent.deviceModel = update;
            dialogContent.context = installModifier;
            VarHandle.storeStoreFence();
            PullToRefresh.refreshBox(refreshEnabled, refreshAction, fillSize, null, null, null, ComposableLambdas.rememberComposableLambda(112469108, dialogContent, composer), composer, 1573248);

            // Closes the column node opened by startReusableNode; the replace groups above were
            // each closed with end(false).
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
