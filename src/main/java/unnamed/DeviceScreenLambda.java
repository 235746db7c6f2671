/*
 * Holds the composable bodies for two screens, chosen by kind: kind 0 draws a catalogue package's
 * details inside scaffold padding, and any other kind draws a head unit's endpoints, connect code
 * and connection controls inside a column. The five public fields hold the captured values, whose
 * types differ by kind, and they must be set before invoke runs. Each branch reads the changed
 * mask to let the composer skip unchanged work. It opens and closes replace groups in matching
 * pairs, and it remembers method references to the view model so a recomposition reuses them until
 * the view model instance changes.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.FunctionReference;

public final class DeviceScreenLambda implements Function3 {
    /**
     * For kind 0 this is the CataloguePackage, which is null when the package is not in the
     * catalogue; for other kinds it is the UnitEntry whose endpoints are listed.
     */
    public Object content;
    /**
     * For kind 0 this is a MutableState of CatalogueLoad, read afresh for loading, download,
     * dependencies, details and sourceName; for other kinds it is the HeadUnitUiState giving the
     * status and connection.
     */
    public Object downloadState;
    /**
     * For kind 0 this is the click callback handed to the reported dependency list; for other
     * kinds it is the HeadUnitViewModel whose connect and disconnect methods are referenced.
     */
    public Object contentSlot;
    /**
     * For kind 0 this is the PackageDetailsViewModel behind the download and retryDetails
     * references; for other kinds it is the action handed to the connect code card.
     */
    public Object loader;
    /**
     * For kind 0 this is the Function2 captured into the remembered DownloadAction; for other
     * kinds it is the callback run by the pair button.
     */
    public FunctionBase item;
    /**
     * Fixed at construction; 0 selects the package details body and any other value selects the
     * head unit body.
     */
    public final byte kind;

    public DeviceScreenLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // This factory is passed to every createNode call below when the composer is inserting a
        // new layout node.
        Function0 nodeFactory = DeactivatableNode.factory;
        Modifier modifier = EmptyModifier.INSTANCE;
        // A remembered slot holding this marker has never been filled, so the value must be
        // created and stored.
        SentinelValue empty = ComposerSentinels.EMPTY;
        switch (kind) {
            case 0:
                {
                    Function2 setModifier = NodeSetters.SET_MODIFIER;
                    Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
                    Function2 setLocalMap = NodeSetters.SET_LOCAL_MAP;
                    Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    CataloguePackage cataloguePackage = (CataloguePackage) this.content;
                    MutableState state = (MutableState) this.downloadState;
                    Function1 onReportedClick = (Function1) this.contentSlot;
                    PackageDetailsViewModel deviceLoader = (PackageDetailsViewModel) this.loader;
                    Function2 onDownloadAction = (Function2) this.item;
                    // For kind 0, p0 is the scaffold's content padding, p1 the composer and p2 the
                    // changed mask for the padding.
                    PaddingValues contentPadding = (PaddingValues) p0;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    Alignment topStart = Alignment.TOP_START;
                    // A null padding throws a NullPointerException here, before any group is
                    // opened.
                    contentPadding.getClass();
                    // When neither of the padding's bits (mask 6) is set, the composer is asked
                    // whether the padding changed, and 4 is recorded for changed or 2 for the
                    // same.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(contentPadding) ? 4 : 2;
                    }
                    // The second argument is false only when the bits under 0x13 equal 18; for
                    // example mask 18 gives false and may let the composer skip, while mask 20
                    // gives 16 and runs the body.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                        // Three exclusive states are checked in order: loading shows a spinner, a
                        // null package shows a message, and otherwise the details column is drawn;
                        // each state has its own replace group, so switching states replaces the
                        // old content.
                        if (((CatalogueLoad) state.getValue()).loading) {
                            composer.startReplaceGroup(-230500291);
                            // The box fills the space left inside the scaffold padding, so the
                            // spinner sits at its top start.
                            Modifier boxModifier = Modifiers.padding(modifier, contentPadding).then(SizeModifiers.FILL_MAX_SIZE);
                            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
                            int keyHash = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                            Modifier materialized = Modifiers.materialize(composer, boxModifier);
                            Base.companion.getClass();
                            // Node setup follows a fixed order: start the reusable node, create it
                            // when inserting or reuse the existing one, then set the measure
                            // policy, locals, key hash and modifier, and close it later with
                            // end(true).
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodes.set(setMeasurePolicy, composer, boxPolicy);
                            ComposeNodes.set(setLocalMap, composer, localMap);
                            ComposeNodes.set(setKeyHash, composer, keyHash);
                            Updater.updateKeyHash(composer);
                            ComposeNodes.set(setModifier, composer, materialized);
                            // Draws a circular progress indicator as the box's only child while
                            // the catalogue is loading.
                            ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                            // end(true) closes the box node and end(false) closes this state's
                            // replace group; dropping either one unbalances the composer's groups.
                            composer.end(true);
                            composer.end(false);
                        } else if (cataloguePackage == null) {
                            composer.startReplaceGroup(-230494866);
                            Modifier boxModifier = Modifiers.padding(modifier, contentPadding).then(SizeModifiers.FILL_MAX_SIZE);
                            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
                            int keyHash = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                            Modifier materialized = Modifiers.materialize(composer, boxModifier);
                            Base.companion.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodes.set(setMeasurePolicy, composer, boxPolicy);
                            ComposeNodes.set(setLocalMap, composer, localMap);
                            ComposeNodes.set(setKeyHash, composer, keyHash);
                            Updater.updateKeyHash(composer);
                            ComposeNodes.set(setModifier, composer, materialized);
                            // Same box layout as the loading state, with a single text line in
                            // place of the spinner.
                            TextRenderer.render("This package isn't in the catalogue.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                                    0, null, composer, 6, 0, 262142);
                            composer.end(true);
                            composer.end(false);
                        } else {
                            // The versions list is read once here; its first entry is shown as the
                            // current version, and the history appears only when there are two or
                            // more entries.
                            List versions = cataloguePackage.versions;
                            composer.startReplaceGroup(-230488048);
                            // The padding is applied first, then fill and vertical scroll with
                            // remembered scroll state, then an inner padding of 16, so the
                            // scrolling content stays 16 from the column's edges.
                            Modifier columnModifier = Modifiers.padding(Modifiers.verticalScroll(Modifiers.padding(modifier, contentPadding).then(SizeModifiers.FILL_MAX_SIZE), Modifiers.rememberScrollState(composer), true), 16.0F);
                            // The column's children are spaced 16 apart and aligned to the start.
                            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(16.0F), HorizontalAlignment.START, composer, 6);
                            int keyHash = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                            Modifier materialized = Modifiers.materialize(composer, columnModifier);
                            Base.companion.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
                            ComposeNodes.set(setLocalMap, composer, localMap);
                            ComposeNodes.set(setKeyHash, composer, keyHash);
                            Updater.updateKeyHash(composer);
                            ComposeNodes.set(setModifier, composer, materialized);
                            CataloguePackageCompanion packageCompanion = CataloguePackage.Companion;
                            Factory.packageHeader(cataloguePackage, composer, 8);
                            // Community packages get an issue notice naming the catalogue source.
                            // Both branches open a group under different keys, so the single
                            // end(false) after them balances either way.
                            if (cataloguePackage.community) {
                                composer.startReplaceGroup(1704883135);
                                Factory.issueNotice(cataloguePackage, ((CatalogueLoad) state.getValue()).sourceName, composer, 8);
                            } else {
                                composer.startReplaceGroup(1311806153);
                            }
                            composer.end(false);
                            // With a null download state no card is drawn; the two neighbouring
                            // group keys keep the empty and filled cases apart.
                            DownloadState download = ((CatalogueLoad) state.getValue()).download;
                            if (download == null) {
                                composer.startReplaceGroup(1311839539);
                            } else {
                                composer.startReplaceGroup(1311839540);
                                // The download method reference is rebuilt only when the view
                                // model instance changes or the slot is still empty, so the card
                                // keeps a stable callback across recompositions.
                                boolean loaderChanged = composer.changedInstance(deviceLoader);
                                Object downloadRef = composer.rememberedValue();
                                if (loaderChanged || downloadRef == empty) {
                                    downloadRef = new MethodRef(0, deviceLoader, PackageDetailsViewModel.class, "download", "download()V", 0, (byte) 1);
                                    composer.updateRememberedValue(downloadRef);
                                }
                                Function0 onDownload = (Function0) (FunctionReference) downloadRef;
                                // The bitwise OR, rather than ||, runs all three change checks on
                                // every pass; the action is rebuilt when the callback, the package
                                // or the download state changes.
                                boolean actionChanged = composer.changed(onDownloadAction) | composer.changedInstance(cataloguePackage) | composer.changedInstance(download);
                                Object remembered = composer.rememberedValue();
                                if (actionChanged || remembered == empty) {
                                    // DownloadAction kind 3 captures the callback, the package and
                                    // the download state, and becomes the card's action callback.
                                    DownloadAction downloadAction = new DownloadAction((byte) 3);
                                    remembered = downloadAction;
                                    downloadAction.callback = onDownloadAction;
                                    downloadAction.target = cataloguePackage;
                                    downloadAction.state = download;
                                    // Orders the three field stores before the action is published
                                    // into the remembered slot.
                                    VarHandle.storeStoreFence();
                                    composer.updateRememberedValue(remembered);
                                }
                                Function0 onAction = (Function0) remembered;
                                int stable = DownloadState.STABLE;
                                Factory.downloadCard(download, onDownload, onAction, composer, 0);
                            }
                            composer.end(false);
                            // firstOrNull returns null for an empty version list; in that case the
                            // group is opened and closed with nothing drawn.
                            PackageVersion packageVersion = (PackageVersion) CollectionsKt.firstOrNull(versions);
                            if (packageVersion == null) {
                                composer.startReplaceGroup(1311985425);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1311985426);
                                SerializerCompanion versionCompanion = PackageVersion.Companion;
                                Factory.versionCard(packageVersion, composer, 0);
                                // Notes are drawn only when the first version has at least one
                                // flag.
                                if (!packageVersion.flags.isEmpty()) {
                                    composer.startReplaceGroup(-772374705);
                                    Factory.versionNotes(packageVersion, composer, 0);
                                } else {
                                    composer.startReplaceGroup(1826203299);
                                }
                                composer.end(false);
                                // This end closes the outer version group; the end just before it
                                // closed the notes group.
                                composer.end(false);
                            }
                            // The reported dependency list is shown only when the load has at
                            // least one dependency, and clicks on it go to the contentSlot
                            // callback.
                            if (!((CatalogueLoad) state.getValue()).dependencies.isEmpty()) {
                                composer.startReplaceGroup(1704896622);
                                Factory.reportedList(((CatalogueLoad) state.getValue()).dependencies, onReportedClick, composer, 0);
                            } else {
                                composer.startReplaceGroup(1312238665);
                            }
                            composer.end(false);
                            // The load's details value goes to retryRow together with a remembered
                            // reference to retryDetails, which is rebuilt only when the view model
                            // instance changes.
                            Object retry = ((CatalogueLoad) state.getValue()).details;
                            boolean retryChanged = composer.changedInstance(deviceLoader);
                            Object retryRef = composer.rememberedValue();
                            if (retryChanged || retryRef == empty) {
                                retryRef = new MethodRef(0, deviceLoader, PackageDetailsViewModel.class, "retryDetails", "retryDetails()V", 0, (byte) 2);
                                composer.updateRememberedValue(retryRef);
                            }
                            Factory.retryRow(retry, (Function0) (FunctionReference) retryRef, composer, 0);
                            // The history is drawn only for two or more versions; for example, a
                            // list of 3 shows it and a list of 1 does not.
                            if (versions.size() > 1) {
                                composer.startReplaceGroup(1704902387);
                                Factory.versionHistory(versions, composer, 0);
                            } else {
                                composer.startReplaceGroup(1312391433);
                            }
                            composer.end(false);
                            // Footer text in muted small body style: the package id and the
                            // catalogue's name, joined by a newline.
                            TextRenderer.render(CollectionsUtil.joinToString(ArraysKt.toList(new String[]{cataloguePackage.id, ((CatalogueLoad) state.getValue()).sourceName}), "\n", null, null, null, 62),
                                    null, ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS)).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodySmall, composer, 0, 0, 131066);
                            // Closes the column node and then the details group, matching the
                            // column node setup and the group opened for this state.
                            composer.end(true);
                            composer.end(false);
                        }
                    } else {
                        // The composer keeps what this body drew last time, since nothing it
                        // depends on changed.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    UnitEntry pairingStepHolder = (UnitEntry) this.content;
                    HeadUnitUiState screenStateHolder = (HeadUnitUiState) this.downloadState;
                    HeadUnitViewModel screenAction = (HeadUnitViewModel) this.contentSlot;
                    Function0 onCodeAction = (Function0) this.loader;
                    Function0 onPair = (Function0) this.item;
                    // For other kinds, p0 is the column scope, p1 the composer and p2 the changed
                    // mask.
                    ColumnScope scope = (ColumnScope) p0;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    scope.getClass();
                    // The second argument is false only when the bits under 0x11 equal 16; for
                    // example mask 16 may skip, while mask 0 or 17 runs the body.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        composer.startReplaceGroup(680629132);
                        // Draws one plain text line per endpoint label, all within a single
                        // replace group.
                        Iterator iterator = pairingStepHolder.endpoints.iterator();
                        while (iterator.hasNext()) {
                            TextRenderer.render(((Endpoint) iterator.next()).label(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 0, 0, 262142);
                        }
                        composer.end(false);
                        RequestStatus connectCode = screenStateHolder.status;
                        // The connect code card appears only while a request status is present,
                        // and its action is the loader field's callback.
                        if (connectCode == null) {
                            composer.startReplaceGroup(-375282175);
                        } else {
                            composer.startReplaceGroup(-375282174);
                            HeadUnitScreenWidgets.connectCodeCard(connectCode, onCodeAction, composer, 0);
                        }
                        composer.end(false);
                        Outcome link = screenStateHolder.connection;
                        // The connection outcome selects exactly one view: an unavailable notice,
                        // a connect button, a connecting indicator, the connected name with
                        // disconnect, a pairing prompt with pair and disconnect, or an error name
                        // with reconnect. Each view opens and closes its own group.
                        if (link.equals(UnavailableOutcome.INSTANCE)) {
                            composer.startReplaceGroup(-375149339);
                            TextStyle body = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyLarge;
                            TextRenderer.render("This version of the app can't open a link to a head unit's agent yet. What is shown below is what the agent last reported, if it ever did.",
                                    null, ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS)).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 0, 0,
                                    131066);
                            composer.end(false);
                        } else if (link.equals(IdleOutcome.INSTANCE)) {
                            composer.startReplaceGroup(680646391);
                            // The connect reference is remembered and rebuilt only when the view
                            // model instance changes, so the button keeps the same callback
                            // between recompositions.
                            boolean actionChanged = composer.changedInstance(screenAction);
                            Object connectRef = composer.rememberedValue();
                            if (actionChanged || connectRef == empty) {
                                MethodRef methodRef = new MethodRef(0, screenAction, HeadUnitViewModel.class, "connect", "connect()V", 0, (byte) 8);
                                composer.updateRememberedValue(methodRef);
                                connectRef = methodRef;
                            }
                            AbstractStructureDecoder.drawProgressBar((Function0) (FunctionReference) connectRef, null, false, null, null, null, null, null, ConnectionLabels.CONNECT_LABEL, composer, 805306368, 510);
                            composer.end(false);
                        } else if (link.equals(NoneOutcome.INSTANCE)) {
                            composer.startReplaceGroup(680649749);
                            HeadUnitScreenWidgets.connectingIndicator(6, composer);
                            composer.end(false);
                        } else if (link instanceof SocketOutcome) {
                            composer.startReplaceGroup(-374615550);
                            // Shows the connected agent's name in the accent colour, followed by a
                            // disconnect control.
                            TextRenderer.render("Connected to the agent: ".concat(((SocketOutcome) link).name), null, ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS)).accent, 0L, null,
                                    0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                            boolean actionChanged = composer.changedInstance(screenAction);
                            Object disconnectRef = composer.rememberedValue();
                            if (actionChanged || disconnectRef == empty) {
                                MethodRef methodRef = new MethodRef(0, screenAction, HeadUnitViewModel.class, "disconnect", "disconnect()V", 0, (byte) 9);
                                composer.updateRememberedValue(methodRef);
                                disconnectRef = methodRef;
                            }
                            AbstractStructureDecoder.drawSlider((Function0) (FunctionReference) disconnectRef, null, false, null, null, null, null, ConnectionLabels.DISCONNECT_LABEL, composer, 805306368, 510);
                            composer.end(false);
                        } else if (link instanceof BoolOutcome) {
                            composer.startReplaceGroup(-374356638);
                            // The outcome's flag selects the message: true says the head unit
                            // forgot its paired phones, and false says the agent asks for pairing
                            // first.
                            TextRenderer.render(((BoolOutcome) link).flag
                                    ? "The head unit no longer knows this phone: its paired phones were forgotten. Pair it again to go on."
                                    : "The agent answered, and wants this phone paired before it says more.", null, 0L,
                                    0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            // The pair and disconnect buttons sit in a row, 8 apart and aligned to
                            // the top.
                            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(8.0F), VerticalAlignment.TOP, composer, 6);
                            int keyHash = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                            Modifier materialized = Modifiers.materialize(composer, modifier);
                            Base.companion.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodes.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                            ComposeNodes.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
                            Integer keyHashValue = keyHash;
                            ComposeNodes.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
                            Updater.updateKeyHash(composer);
                            ComposeNodes.set(NodeSetters.SET_MODIFIER, composer, materialized);
                            // The pair button runs the onPair callback taken from the item field.
                            AbstractStructureDecoder.drawProgressBar(onPair, null, false, null, null, null, null, null, ConnectionLabels.PAIR_LABEL, composer, 805306368, 510);
                            // This branch remembers its own disconnect reference in its own slot,
                            // separate from the one in the connected branch.
                            boolean actionChanged = composer.changedInstance(screenAction);
                            Object disconnectRef = composer.rememberedValue();
                            if (actionChanged || disconnectRef == empty) {
                                MethodRef methodRef = new MethodRef(0, screenAction, HeadUnitViewModel.class, "disconnect", "disconnect()V", 0, (byte) 10);
                                composer.updateRememberedValue(methodRef);
                                disconnectRef = methodRef;
                            }
                            AbstractStructureDecoder.drawSlider((Function0) (FunctionReference) disconnectRef, null, false, null, null, null, null, ConnectionLabels.DISCONNECT_PAIRING_LABEL, composer, 805306368, 510);
                            // Closes the row node and then this outcome's group.
                            composer.end(true);
                            composer.end(false);
                        } else if (link instanceof NameOutcome) {
                            composer.startReplaceGroup(-373717945);
                            // Shows the outcome's name in the error colour, with a reconnect
                            // button beneath it.
                            TextRenderer.render(((NameOutcome) link).name, null, ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS)).errorText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 0, 0, 262138);
                            boolean actionChanged = composer.changedInstance(screenAction);
                            Object connectRef = composer.rememberedValue();
                            if (actionChanged || connectRef == empty) {
                                MethodRef methodRef = new MethodRef(0, screenAction, HeadUnitViewModel.class, "connect", "connect()V", 0, (byte) 11);
                                composer.updateRememberedValue(methodRef);
                                connectRef = methodRef;
                            }
                            AbstractStructureDecoder.drawProgressBar((Function0) (FunctionReference) connectRef, null, false, null, null, null, null, null, ConnectionLabels.RECONNECT_LABEL, composer, 805306368, 510);
                            composer.end(false);
                        } else {
                            // When no known outcome matches, an empty group is opened and closed,
                            // Errors.noWhenBranchMatched is called, and null is returned instead
                            // of Unit.
                            composer.startReplaceGroup(680634195);
                            composer.end(false);
                            Errors.noWhenBranchMatched();
                            unit = null;
                        }
                    } else {
                        // The composer keeps what this body drew last time.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
