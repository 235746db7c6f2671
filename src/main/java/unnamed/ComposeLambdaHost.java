/*
 * Dispatches one three-argument invoke to one of several bodies chosen by the kind byte. Kinds 0
 * to 14 draw Compose content inside a column, row or lazy-item scope. Kind 15 places one
 * navigation argument into a route's path or query, kinds 16 and 17 forward to private helpers,
 * and any other kind builds a pointer-input Modifier. Every body reads its inputs from captured
 * and capturedOther, which callers assign after construction and before invoke, and casts arg0 to
 * arg2 to its own types. The drawing bodies follow one pattern: a flags test picks between
 * composer.skipToGroupEnd and drawing, and values kept across passes come from
 * composer.rememberedValue. Those values are rebuilt only when a changed check fires or the stored
 * value is ComposerSentinels.EMPTY.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;

/**
 * Holds several lambda bodies in one class; {@link #kind} selects which body runs.
 */
public final class ComposeLambdaHost implements Function3 {
    /**
     * Fixed at construction. invoke switches on it, so 0 to 17 select the numbered bodies and
     * every other byte value, negative ones included, falls to the default pointer-input body.
     */
    public final byte kind;
    /**
     * captured and capturedOther are set after construction, and each kind casts them to its own
     * types. A kind paired with values of other types fails with ClassCastException when invoke runs.
     */
    public Object captured;
    /**
     * The order of the two fields is not the same in every kind. Most read their primary input
     * from captured, but kind 9 reads its entry from capturedOther and its package from captured,
     * so a caller must match the order that body expects.
     */
    public Object capturedOther;

    /**
     * Sets only kind. captured and capturedOther stay null until a caller assigns them, so a body
     * that dereferences either one while it is still null throws NullPointerException.
     */
    public ComposeLambdaHost(byte kind) {
        this.kind = kind;
    }

    /**
     * Routes arg0, arg1 and arg2 to the body for kind. The drawing bodies and the navigation body
     * return Unit.INSTANCE. Kinds 16 and 17 return whatever their helper returns, and the default
     * body returns the Modifier it builds.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // Every body that needs a base modifier starts from EmptyModifier.INSTANCE. That covers
        // the padding chains in kinds 0 and 9, the layout nodes in kinds 11 to 13 and the
        // pointerInput chain in the default body.
        Modifier bodyModifier = EmptyModifier.INSTANCE;
        switch (this.kind) {
            case 0: {
                List sections = (List) this.captured;
                Function1 onOpenApp = (Function1) this.capturedOther;
                ColumnScope ColumnScope = (ColumnScope) arg0;
                Composer composer = (Composer) arg1;
                // arg2 is unboxed here, so a null or non-Integer flags argument fails before any
                // drawing starts. The later kinds unbox it the same way.
                int flags = (Integer) arg2;
                // Called only for its null check: a null scope throws NullPointerException here.
                // The scope is not otherwise used in this body. Most other kinds repeat the call,
                // but kind 7 omits it.
                ColumnScope.getClass();
                // The second argument is false only when bit 4 is set and bit 0 is clear. Flags 16
                // gives 16 & 0x11 = 16 and goes to composer.skipToGroupEnd, while 17, 0 and 1 all give true.
                // Kinds 1 to 13 repeat the same test.
                if (!composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Each element is cast to PackageRow only as the loop reads it, and each
                    // produces one line of text. An empty sections list draws nothing, but the
                    // skip-or-draw branch still runs.
                    Iterator sectionIterator = sections.iterator();
                    while (sectionIterator.hasNext()) {
                        PackageRow section = (PackageRow) sectionIterator.next();
                        String sectionName = section.name;
                        String version = section.version;
                        // Builds a name from up to two parts and drops the null ones before
                        // joining with a space. For example, name "Maps" with a null version gives
                        // "Maps". With version "2" it gives "Maps" followed by a space and "(" +
                        // VersionText.describe("2") + ")".
                        String[] nameParts = new String[2];
                        nameParts[0] = sectionName;
                        nameParts[1] = version != null ? StringFormat.concat("(", VersionText.describe(version), ")") : null;
                        String name = CollectionsUtil.joinToString(ArraysKt.filterNotNull(nameParts), " ", null, null, null, 62);
                        // Catalogue rows are drawn as clickable text in the primary colour. Other
                        // rows get a suffix, the default colour and no click handler. Each branch
                        // sits in its own replace group.
                        if (section.inCatalogue) {
                            composer.startReplaceGroup(-1530244775);
                            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                            // The handler is rebuilt only when onOpenApp or section reports a
                            // change, or when rememberedValue returns ComposerSentinels.EMPTY. Otherwise the stored one is reused
                            // with the values it captured.
                            boolean changed = composer.changed(onOpenApp) | composer.changedInstance(section);
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == ComposerSentinels.EMPTY) {
                                // ClickHandler kind 8 receives onOpenApp in captured and the
                                // current section in capturedOther. This order differs from kind
                                // 14's handler, which stores the option first.
                                ClickHandler handler = new ClickHandler((byte) 8);
                                onClick = handler;
                                handler.captured = onOpenApp;
                                handler.capturedOther = section;
                                // VarHandle.storeStoreFence keeps the two field writes ordered
                                // before the store that publishes the handler through
                                // updateRememberedValue, so no reader sees the handler with its
                                // fields unset. The same fence follows every captured-field write
                                // in this class.
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(onClick);
                            }
                            // Makes the whole row width clickable, with enabled passed as true and
                            // the remembered handler as the click action.
                            Modifier clickable = Modifiers.clickable(fillWidth, true, (Function0) onClick);
                            // Reads the primary colour from the current
                            // ColorSchemeLocals.LOCAL_COLORS value on each pass, so a theme change
                            // recolours the row on the next recomposition.
                            TextRenderer.render(
                                    name,
                                    Modifiers.paddingDefault(clickable, 0.0F, 4.0F, 1),
                                    ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS)).primary,
                                    0L, null, 0L,
                                    null, 0L, 0,
                                    false, 0, 0,
                                    null, composer, 0, 0, 262136
                            );
                            // Each branch opens with its own startReplaceGroup key and closes with end(false).
                            // A new branch needs its own constant and the same closing call.
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1529987630);
                            // Uses the same paddingDefault arguments as the catalogue branch, but
                            // on bodyModifier rather than the clickable modifier. Non-catalogue
                            // rows therefore keep the same spacing without a click target. For
                            // "Maps" the text becomes "Maps (not in this catalogue)".
                            TextRenderer.render(
                                    name.concat(" (not in this catalogue)"),
                                    Modifiers.paddingDefault(bodyModifier, 0.0F, 4.0F, 1),
                                    0L, 0L, null, 0L,
                                    null, 0L,
                                    0, false, 0, 0,
                                    null, composer, 48, 0, 262140
                            );
                            composer.end(false);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String developer = (String) this.captured;
                String tags = (String) this.capturedOther;
                ColumnScope ColumnScope = (ColumnScope) arg0;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                ColumnScope.getClass();
                if (!composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Concatenates the two captured strings into one sentence. For developer "Ann"
                    // and tags "b" it reads "Made by Ann, not by b.".
                    String byLine = StringFormat.concat("Made by ", developer, ", not by ", tags, ".");
                    TextRenderer.render(byLine, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyMedium, composer, 0, 0, 131070);
                    // Upper-cases only the first character, with Locale.ROOT, and leaves the rest
                    // as it is. tags "alpha" gives "Alpha", "a" gives "A", and an empty tags gives
                    // an empty prefix, so the sentence then starts with " reviewed".
                    String trust = tags.length() > 0 ? String.valueOf(tags.charAt(0)) : tags;
                    String capitalized = trust.toUpperCase(Locale.ROOT);
                    CharSequence charSequence = capitalized;
                    if (tags.length() > 1) {
                        String substring = tags.substring(1);
                        charSequence = charSequence + substring;
                    }
                    // Appends the fixed explanation to the capitalized prefix. The result is drawn
                    // below the by-line in bodyMedium style and in the muted text colour.
                    String chain = charSequence + " reviewed each version listed here and signed it. It downloads from the developer's own release, and the phone and the head unit both check that it is the file that was signed.";
                    TextStyle style = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyMedium;
                    TextRenderer.render(
                            chain, null,
                            ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS)).mutedText,
                            0L, null, 0L,
                            null, 0L, 0,
                            false, 0, 0,
                            style, composer, 0, 0, 131066
                    );
                }
                return Unit.INSTANCE;
            }
            case 2: {
                InstallPlan installs = (InstallPlan) this.captured;
                String next = (String) this.capturedOther;
                LayoutScope PickupStep = (LayoutScope) arg0;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                PickupStep.getClass();
                if (!composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // includesDependencies chooses between a generic label and one naming
                    // installs.target. With next "N", dependencies give "Download what it needs
                    // (N)", and no dependencies with a target named "Maps" give "Download Maps
                    // (N)".
                    String downloadLabel = installs.includesDependencies ? StringFormat.concat("Download what it needs (", next, ")") : StringFormat.concat("Download ", installs.target.name, " (", next, ")");
                    TextRenderer.render(downloadLabel, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Kept as Object here and cast to PackageDetailsError only where its message is
                // read. A captured value of another type fails at that cast, after the flags test.
                Object why = this.captured;
                Function0 retry = (Function0) this.capturedOther;
                ColumnScope ColumnScope = (ColumnScope) arg0;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                ColumnScope.getClass();
                if (!composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws the error message in the error colour. The retry card drawn next uses
                    // the captured retry action and the fixed LabelLambdas.RETRY content.
                    TextRenderer.render(
                            "Couldn't load the description: ".concat(((PackageDetailsError) why).message), null,
                            ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS)).errorText,
                            0L, null, 0L,
                            null, 0L, 0,
                            false, 0, 0,
                            null, composer, 0, 0, 262138
                    );
                    AbstractStructureDecoder.drawSpacedCard(retry, null, false, null, null, null, LabelLambdas.RETRY, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Object description = this.captured;
                Function0 retry = (Function0) this.capturedOther;
                LazyItemScope it = (LazyItemScope) arg0;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                it.getClass();
                if (!composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Passes description on uncast, together with retry, so
                    // PackageWidgets.descriptionBody decides how to draw it. This body adds only
                    // the skip-or-draw test.
                    PackageWidgets.descriptionBody(description, retry, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Holdings holdings = (Holdings) this.captured;
                String message = (String) this.capturedOther;
                LazyItemScope it = (LazyItemScope) arg0;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                it.getClass();
                if (!composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Joins the holdings name and the message into one notice. For name "Main" and
                    // message "timeout" the text is "Couldn't refresh Main: timeout".
                    CatalogueWidgets.errorNotice("Couldn't refresh " + holdings.name + ": " + message, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                String title = (String) this.captured;
                CatalogueSection section = (CatalogueSection) this.capturedOther;
                LazyItemScope it = (LazyItemScope) arg0;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                it.getClass();
                if (!composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // The row count is boxed up front but is passed only for SectionKind.UPDATES
                    // sections, and null for every other kind. An UPDATES section with 3 rows
                    // passes 3. Any other kind passes null, even when it has rows.
                    Integer count = section.rows.size();
                    CatalogueWidgets.sectionHeader(title, section.kind == SectionKind.UPDATES ? count : null, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                SectionStyle family = (SectionStyle) this.captured;
                Function1 fontFamily = (Function1) this.capturedOther;
                ColumnScope ColumnScope = (ColumnScope) arg0;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                if (!composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // The builder and its SnapshotStateList are created together on the first pass
                    // only. Later passes reuse the same instance, so its entries list survives
                    // between passes until the clear below.
                    Object cached = composer.rememberedValue();
                    if (cached == ComposerSentinels.EMPTY) {
                        SectionBuilder builder = new SectionBuilder();
                        cached = builder;
                        builder.entries = new SnapshotStateList();
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(cached);
                    }
                    SectionBuilder resolver = (SectionBuilder) cached;
                    // One SectionBuilder is kept across passes and is created only when rememberedValue returns
                    // ComposerSentinels.EMPTY. entries is therefore cleared here, so fontFamily.invoke always starts from
                    // an empty list rather than the previous pass's entries.
                    resolver.entries.clear();
                    // fontFamily receives the cleared builder and fills it. render then draws with
                    // the captured SectionStyle, so the call must come after the clear and before
                    // render.
                    fontFamily.invoke(resolver);
                    resolver.render(family, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                JobView view = (JobView) this.captured;
                Function0 onBack = (Function0) this.capturedOther;
                ColumnScope ColumnScope = (ColumnScope) arg0;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                ColumnScope.getClass();
                if (!composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Checked in a fixed order: forgotten wins over linkLost, and only when
                    // neither is set does the job's own status text appear. A view with both flags
                    // set shows the "no longer has this job" text.
                    String status = view.forgotten
                            ? "The head unit no longer has this job" : view.linkLost
                            ? "The link was lost while the job was running" : AbstractStructureDecoder.describeInstallStatus(view.job.status);
                    TextRenderer.render(status, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // A new LabelContent capturing view is built on every pass and passed to
                    // ComposableLambdas.rememberComposableLambda under a fixed key. The card's
                    // action is the captured onBack.
                    LabelContent label = new LabelContent((byte) 0);
                    label.captured = view;
                    VarHandle.storeStoreFence();
                    AbstractStructureDecoder.drawSpacedCard(onBack, null, false, null, null, null, ComposableLambdas.rememberComposableLambda(-1724830285, label, composer), composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // This kind reads the entry from capturedOther and the package from captured, the
                // reverse of the field order most kinds use.
                AppEntry meta = (AppEntry) this.capturedOther;
                CataloguePackage item = (CataloguePackage) this.captured;
                LayoutScope PickupStep = (LayoutScope) arg0;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                PickupStep.getClass();
                if (!composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws the package icon first, then the label beside it, offset by a start
                    // padding on bodyModifier.
                    Plugin.packageIcon(item.icon, composer, 0);
                    Modifier start = Modifiers.paddingDefault(bodyModifier, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                    // Fixes the label width at 140 through SizeModifiers.width, so long labels are
                    // constrained to that width rather than widening the row.
                    TextRenderer.render(
                            meta.label, SizeModifiers.width(start, 140.0F),
                            0L, 0L, null, 0L,
                            null, 0L, 2, false,
                            1, 0, null, composer, 48,
                            24960, 241660
                    );
                }
                return Unit.INSTANCE;
            }
            case 10: {
                JobInfo interrupted = (JobInfo) this.captured;
                InstallViewModel catalog = (InstallViewModel) this.capturedOther;
                ColumnScope ColumnScope = (ColumnScope) arg0;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                ColumnScope.getClass();
                if (!composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Chooses the message from the interrupted job's status. "installing" and
                    // "restarting" each get their own text.
                    String stage = interrupted.status;
                    // Any stage for which neither Intrinsics.areEqual check holds, including an empty or
                    // unrecognized one, gets the transfer text.
                    String text = Intrinsics.areEqual(stage, "installing")
                            ? "The head unit finishes the install by itself. Connect again to see how it went."
                            : Intrinsics.areEqual(stage, "restarting")
                            ? "The head unit's agent was restarting to finish its own update. Connect again to see how it went."
                            : "The transfer waits on the head unit and goes on from where it stopped once the link is back.";
                    TextRenderer.render(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // The reconnect reference is rebuilt only when the catalog instance changes or
                    // no value is stored yet. It is a MethodRef bound to catalog's reconnect
                    // method. No fence follows because its values go in through the constructor
                    // rather than through field writes.
                    boolean changed = composer.changedInstance(catalog);
                    Object reconnect = composer.rememberedValue();
                    if (changed || reconnect == ComposerSentinels.EMPTY) {
                        reconnect = new MethodRef(0, catalog, InstallViewModel.class, "reconnect", "reconnect()V", 0, (byte) 13);
                        composer.updateRememberedValue(reconnect);
                    }
                    // The remembered value is cast to FunctionReferenceImpl and then to Function0
                    // before it is passed, so a stored value of any other type fails here.
                    // CollectionSizes.reconnectButtonContent supplies the button's content.
                    AbstractStructureDecoder.drawProgressBar((Function0) (FunctionReferenceImpl) reconnect, null, false, null, null, null, null, null, CollectionSizes.reconnectButtonContent, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                JobResult receipt = (JobResult) this.captured;
                Catalogue names = (Catalogue) this.capturedOther;
                ColumnScope ColumnScope = (ColumnScope) arg0;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                ColumnScope.getClass();
                if (!composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // The list's element type is unchecked, so an element of another type
                    // fails only when it is read in the loop.
                    for (JobLogEntry step : receipt.steps) {
                        // Each step gets its own column node. The measure policy, the local map,
                        // the key hash folded from the long compositeKeyHash by Long.hashCode, and
                        // the materialized modifier are computed before the node is opened.
                        ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.TOP, HorizontalAlignment.START, composer, 0);
                        int remainderHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier layoutModifier = Modifiers.materialize(composer, bodyModifier);
                        Base.companion.getClass();
                        // Opens a column for one step. The composer.end(true) at the end of the loop
                        // body closes it, so every iteration must reach that call.
                        composer.startReusableNode();
                        // When the composer is inserting, a new node is created from
                        // DeactivatableNode.factory. Otherwise the existing node is reused. The
                        // setters below then apply to whichever node is current.
                        if (composer.inserting) {
                            composer.createNode(DeactivatableNode.factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(NodeSetters.SET_MEASURE_POLICY, composer, columnMeasurePolicy);
                        ComposeNodes.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
                        Integer hash = remainderHash;
                        ComposeNodes.set(NodeSetters.SET_KEY_HASH, composer, hash);
                        Updater.updateKeyHash(composer);
                        ComposeNodes.set(NodeSetters.SET_MODIFIER, composer, layoutModifier);
                        // Builds the step heading from its action, the catalogue's display name
                        // for the package, and the step's extra and path.
                        String stepName = AbstractStructureDecoder.describeRemoveOrUpgrade(
                                step.action, names.displayName(step.packageName),
                                step.extra, step.path
                        );
                        TextRenderer.render(stepName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleSmall, composer, 0, 0, 131070);
                        String status = step.status;
                        String text;
                        // Maps the four known statuses to fixed phrases, and any other value is
                        // shown as it is, so "queued" is shown as "queued". A Java switch on a
                        // null String throws NullPointerException, so a step with no status fails
                        // here.
                        switch (status) {
                            case "broken":
                                text = "Failed, and could not be fully undone";
                                break;
                            case "failed":
                                text = "Failed and undone";
                                break;
                            case "done":
                                text = "Done";
                                break;
                            case "skipped":
                                text = "Not attempted";
                                break;
                            default:
                                text = status;
                                break;
                        }
                        CompositionLocal colors;
                        long color;
                        // Only "done" gets primary; every other status, unrecognized ones
                        // included, gets errorText. colors is kept for the detail text further down.
                        if (status.equals("done")) {
                            composer.startReplaceGroup(-1071962799);
                            colors = ColorSchemeLocals.LOCAL_COLORS;
                            color = ((ColorScheme) composer.consume(colors)).primary;
                        } else {
                            composer.startReplaceGroup(-1071961553);
                            colors = ColorSchemeLocals.LOCAL_COLORS;
                            color = ((ColorScheme) composer.consume(colors)).errorText;
                        }
                        // A single end(false) closes whichever of the two colour groups was
                        // opened. Both branches must open exactly one group.
                        composer.end(false);
                        TextRenderer.render(
                                text, null,
                                color,
                                0L, null, 0L,
                                null, 0L, 0,
                                false, 0, 0,
                                null, composer, 0, 0, 262138
                        );
                        // Steps without an error still open and close an empty replace group, so
                        // the group structure is the same whether or not an error is present.
                        StepError catch_ = step.error;
                        if (catch_ == null) {
                            composer.startReplaceGroup(1129001340);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1129001341);
                            // Uses describePackageError with the step's error code and the
                            // package's display name, so the error wording depends on the code
                            // rather than on the step's status.
                            TextRenderer.render(
                                    AbstractStructureDecoder.describePackageError(catch_.code, names.displayName(step.packageName)),
                                    null, 0L, 0L,
                                    null, 0L, null,
                                    0L, 0, false,
                                    0, 0, null,
                                    composer, 0, 0, 262142
                            );
                            // Only a non-empty detail is drawn, in bodySmall style and muted
                            // colour. An empty detail gets an empty group, like the null-error
                            // case above.
                            if (catch_.detail.length() > 0) {
                                composer.startReplaceGroup(1688822844);
                                String detail = catch_.detail;
                                TextStyle style = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodySmall;
                                TextRenderer.render(
                                        detail, null,
                                        ((ColorScheme) composer.consume(colors)).mutedText,
                                        0L, null, 0L,
                                        null, 0L, 0,
                                        false, 0, 0,
                                        style, composer, 0, 0, 131066
                                );
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1688959151);
                                composer.end(false);
                            }
                            // Closes the 1129001341 group opened for a non-null error. The inner
                            // detail groups have already been closed by this point.
                            composer.end(false);
                        }
                        composer.end(true);
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Catalogue catalog = (Catalogue) this.captured;
                Function2 confirm = (Function2) this.capturedOther;
                ColumnScope ColumnScope = (ColumnScope) arg0;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                ColumnScope.getClass();
                if (!composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws the heading once, before the per-item rows. A catalogue with no
                    // deferred items shows only this heading.
                    TextRenderer.render(
                            "The agent that ran before was too old for these. The new one runs them:", null,
                            0L, 0L, null, 0L,
                            null, 0L, 0,
                            false, 0, 0,
                            null, composer, 6, 0, 262142
                    );
                    // The list is cast unchecked to List<DeferredItem>, so an element of another
                    // type fails only when the loop reads it.
                    for (DeferredItem row : (List<DeferredItem>) catalog.deferredItems) {
                        VerticalAlignment centerAlignment = VerticalAlignment.CENTER;
                        // Items in the row are spaced 8 apart and centred vertically. Each
                        // deferred item gets one row holding a weighted text column and a control.
                        RowMeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(8.0F), centerAlignment, composer, 54);
                        int remainderHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier rowModifier = Modifiers.materialize(composer, bodyModifier);
                        Base.companion.getClass();
                        // The row opened here is closed by the last composer.end(true) in the loop.
                        // The column opened at the next startReusableNode call is closed first, by the end(true)
                        // after the installed-version text. Moving either call changes which
                        // children land in the row and which in the column.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(DeactivatableNode.factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        ComposeNodes.set(setMeasurePolicy, composer, rowMeasurePolicy);
                        Function2 setLocalMap = NodeSetters.SET_LOCAL_MAP;
                        ComposeNodes.set(setLocalMap, composer, localMap);
                        Integer hash = remainderHash;
                        Function2 setHash = NodeSetters.SET_KEY_HASH;
                        ComposeNodes.set(setHash, composer, hash);
                        Updater.updateKeyHash(composer);
                        Function2 setModifier = NodeSetters.SET_MODIFIER;
                        ComposeNodes.set(setModifier, composer, rowModifier);
                        // The column's modifier is materialized from a LayoutWeight of 1.0 rather
                        // than from bodyModifier. The setter functions read above are reused for
                        // this second node.
                        LayoutWeight weight = new LayoutWeight(1.0F, true);
                        ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.TOP, HorizontalAlignment.START, composer, 0);
                        int remainderHash2 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
                        Modifier columnModifier = Modifiers.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(DeactivatableNode.factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setMeasurePolicy, composer, columnMeasurePolicy);
                        ComposeNodes.set(setLocalMap, composer, localMap2);
                        // remainderHash2 is boxed automatically here, where the row's hash went
                        // through an explicit Integer local. Both go to the same SET_KEY_HASH
                        // setter.
                        ComposeNodes.set(setHash, composer, remainderHash2);
                        Updater.updateKeyHash(composer);
                        ComposeNodes.set(setModifier, composer, columnModifier);
                        // Joins name and version with a space. Name "Maps" with version "2" gives
                        // "Maps 2".
                        String title = row.name + " " + row.version;
                        TextRenderer.render(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleSmall, composer, 0, 0, 131070);
                        String isInstalled = row.installedVersion;
                        // A null installedVersion shows "Not installed". A value "1" shows "The
                        // head unit has 1".
                        String installedText = isInstalled != null ? "The head unit has ".concat(isInstalled) : "Not installed";
                        TextStyle style = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodySmall;
                        TextRenderer.render(
                                installedText, null,
                                ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS)).mutedText,
                                0L, null, 0L,
                                null, 0L, 0,
                                false, 0, 0,
                                style, composer, 0, 0, 131066
                        );
                        composer.end(true);
                        // ClickHandler kind 20 captures confirm and this row. It is rebuilt when
                        // confirm changes or when the row instance changes.
                        boolean changed = composer.changed(confirm) | composer.changedInstance(row);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == ComposerSentinels.EMPTY) {
                            ClickHandler handler = new ClickHandler((byte) 20);
                            onClick = handler;
                            handler.captured = confirm;
                            handler.capturedOther = row;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onClick);
                        }
                        Function0 action = (Function0) onClick;
                        // ComposeRouteHandler kind 7 holds the row in state. It is rebuilt on
                        // every pass and handed to rememberComposableLambda under a fixed key as
                        // the control's content.
                        ComposeRouteHandler label = new ComposeRouteHandler((byte) 7);
                        label.state = row;
                        VarHandle.storeStoreFence();
                        AbstractStructureDecoder.drawSlider(
                                action, null,
                                false, null, null, null, null,
                                ComposableLambdas.rememberComposableLambda(-869668145, label, composer),
                                composer, 805306368, 510
                        );
                        composer.end(true);
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                RepairPlan repair = (RepairPlan) this.captured;
                Catalogue names = (Catalogue) this.capturedOther;
                ColumnScope ColumnScope = (ColumnScope) arg0;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                ColumnScope.getClass();
                if (!composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // One startReplaceGroup/end(false) pair brackets the whole missing-dependency list and is closed
                    // after that loop, so the failure rows below sit outside it.
                    composer.startReplaceGroup(1794112933);
                    // The list is cast unchecked to List<MissingDependency>. Each entry draws one
                    // error-coloured line built from display names. For requiredBy "A", dependency
                    // "B" and constraint "x" the line reads "A needs B (x), which isn't on the
                    // phone or the head unit."
                    for (MissingDependency problem : (List<MissingDependency>) repair.missing) {
                        String preview2 = names.displayName(problem.requiredBy);
                        String preview3 = names.displayName(problem.dependency);
                        String text = problem.constraint;
                        // A null constraint leaves no suffix at all, so "A needs B, which isn't on
                        // the phone or the head unit." is drawn with no parentheses.
                        String constraintSuffix = text != null ? StringFormat.concat(" (", text, ")") : "";
                        TextRenderer.render(
                                StringFormat.concat(preview2, " needs ", preview3, constraintSuffix, ", which isn't on the phone or the head unit."),
                                null,
                                ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS)).errorText,
                                0L, null, 0L,
                                null, 0L, 0,
                                false, 0, 0,
                                null, composer, 0, 0, 262138
                        );
                    }
                    composer.end(false);
                    // Walks repair.failures, casting each element to RepairFailure. Each failure
                    // gets its own column node, closed by the end(true) at the bottom of the loop.
                    Iterator missingDepsIterator = repair.failures.iterator();
                    while (missingDepsIterator.hasNext()) {
                        RepairFailure next = (RepairFailure) missingDepsIterator.next();
                        ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.TOP, HorizontalAlignment.START, composer, 0);
                        int remainderHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier layoutModifier = Modifiers.materialize(composer, bodyModifier);
                        Base.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(DeactivatableNode.factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(NodeSetters.SET_MEASURE_POLICY, composer, columnMeasurePolicy);
                        ComposeNodes.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
                        Integer hash = remainderHash;
                        ComposeNodes.set(NodeSetters.SET_KEY_HASH, composer, hash);
                        Updater.updateKeyHash(composer);
                        ComposeNodes.set(NodeSetters.SET_MODIFIER, composer, layoutModifier);
                        // The message comes from the failure code and the package's display name.
                        // colors is captured once and reused for the muted detail text below.
                        String message = AbstractStructureDecoder.describePackageError(next.code, names.displayName(next.packageId));
                        CompositionLocal colors = ColorSchemeLocals.LOCAL_COLORS;
                        TextRenderer.render(
                                message,
                                null,
                                ((ColorScheme) composer.consume(colors)).errorText,
                                0L, null, 0L,
                                null, 0L, 0,
                                false, 0, 0,
                                null, composer, 0, 0, 262138
                        );
                        // Only a non-empty detail is drawn. An empty one still opens and closes
                        // its own group, so both outcomes leave one group in this slot.
                        if (next.detail.length() > 0) {
                            composer.startReplaceGroup(-493313611);
                            String detail = next.detail;
                            TextStyle style = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodySmall;
                            TextRenderer.render(
                                    detail, null,
                                    ((ColorScheme) composer.consume(colors)).mutedText,
                                    0L, null, 0L,
                                    null, 0L, 0,
                                    false, 0, 0,
                                    style, composer, 0, 0, 131066
                            );
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-493179350);
                            composer.end(false);
                        }
                        composer.end(true);
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                EchoSize selected = (EchoSize) this.captured;
                Function1 onSelect = (Function1) this.capturedOther;
                LayoutScope PickupStep = (LayoutScope) arg0;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                // Null check on the scope, which is then passed to every chip as its receiver.
                PickupStep.getClass();
                // When neither bit 1 nor bit 2 is set, one of them is set here from
                // composer.changed(PickupStep): 4 when it returns true, 2 when false. For example, flags
                // 0 becomes 2 or 4.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(PickupStep) ? 4 : 2;
                }
                // Unlike the other kinds, this test masks 0x13 and compares with 18, so bit 1
                // takes part. Flags 18 (bits 1 and 4 set, bit 0 clear) goes to composer.skipToGroupEnd. Flags
                // 20 gives 20 & 0x13 = 16, which differs from 18, so it renders.
                if (!composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws one filter chip per EchoSize constant, in declaration order. Only the
                    // constant equal to selected is marked selected. A selected value that matches
                    // no constant, null included, leaves every chip unselected.
                    for (EchoSize option : EchoSize.values()) {
                        boolean selectedState = Intrinsics.areEqual(option, selected);
                        // Each chip has its own remembered handler, rebuilt when onSelect or that
                        // chip's option changes instance.
                        boolean changed = composer.changedInstance(onSelect) | composer.changedInstance(option);
                        Object clickHandler = composer.rememberedValue();
                        if (changed || clickHandler == ComposerSentinels.EMPTY) {
                            // ClickHandler kind 28 stores the option in captured and onSelect in
                            // capturedOther, the reverse of the field order kinds 0 and 12 use for
                            // their handlers.
                            ClickHandler handler = new ClickHandler((byte) 28);
                            clickHandler = handler;
                            handler.captured = option;
                            handler.capturedOther = onSelect;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(clickHandler);
                        }
                        Function0 onClick = (Function0) clickHandler;
                        // OptionLabel kind 0 supplies the chip's label and kind 1 its icon. Both
                        // capture the same option and are rebuilt on each pass before being passed
                        // to rememberComposableLambda under separate fixed keys.
                        OptionLabel label = new OptionLabel((byte) 0);
                        label.captured = option;
                        VarHandle.storeStoreFence();
                        ComposableSlot labelContent = ComposableLambdas.rememberComposableLambda(1349586261, label, composer);
                        OptionLabel icon = new OptionLabel((byte) 1);
                        icon.captured = option;
                        VarHandle.storeStoreFence();
                        // flags & 0xe passes only bits 1 to 3 (the value settled above) on to
                        // Chips.filterChip, combined with 0x180c00.
                        Chips.filterChip(
                                PickupStep,
                                selectedState, onClick,
                                labelContent,
                                null, false,
                                ComposableLambdas.rememberComposableLambda(-1601034280, icon, composer),
                                false, null, composer,
                                flags & 0xe | 0x180c00
                        );
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Map map = (Map) this.captured;
                RouteBuilder visit = (RouteBuilder) this.capturedOther;
                // Kind 15 has no Composer. arg0 is the argument index, arg1 the argument name and
                // arg2 its NavType, and all three are unboxed or cast here.
                int index = (Integer) arg0;
                String key = (String) arg1;
                NavType itemType = (NavType) arg2;
                // These two getClass calls throw NullPointerException for a null key or a null
                // NavType before the map is read.
                key.getClass();
                itemType.getClass();
                // Map.get returns null for an absent key, so a key with no entry in map throws
                // NullPointerException at the getClass call that follows.
                Object u = map.get(key);
                u.getClass();
                List list = (List) u;
                // A value goes into the path only when itemType is not a CollectionNavType and the
                // isElementOptional(index) check on visit.serializer's descriptor is false. Either condition alone sends it to
                // the query instead.
                ParamType placement = !(itemType instanceof CollectionNavType) && !((KSerializer) visit.serializer).getDescriptor().isElementOptional(index) ? ParamType.PATH : ParamType.QUERY;
                // The cases switch on the ordinal, so they rely on PATH being the first ParamType
                // constant and QUERY the second. Reordering that enum swaps the two branches.
                switch (placement.ordinal()) {
                    case 0: {
                        // A path argument must carry exactly one value. An empty list or a list of
                        // two values throws IllegalArgumentException naming the key and the count,
                        // and leaves path unchanged.
                        if (list.size() != 1) {
                            throw new IllegalArgumentException("Expected one value for argument " + key + ", found " + list.size() + "values instead.");
                        }
                        String value = (String) CollectionsKt.first(list);
                        // Appends one segment as given. For example, path holding "/items" with
                        // value "42" becomes "/items/42".
                        visit.path = (String) visit.path + "/" + value;
                        return Unit.INSTANCE;
                    }
                    case 1: {
                        Iterator valueIterator = list.iterator();
                        // Each value becomes its own visit.appendQuery(key, value) call. A list of
                        // three adds three query entries, and an empty list adds none.
                        while (valueIterator.hasNext()) {
                            visit.appendQuery(key, (String) valueIterator.next());
                        }
                        return Unit.INSTANCE;
                    }
                    // Errors.noWhenBranchMatched handles any ordinal other than 0 or 1. The null
                    // after it is returned only if that call returns normally.
                    default: {
                        Errors.noWhenBranchMatched();
                        return null;
                    }
                }
            }
            // Kinds 16 and 17 keep their bodies in separate methods. They receive the same three
            // arguments unchanged and return whatever those methods return.
            case 16:
                return this.rememberCachedValue(arg0, arg1, arg2);
            case 17:
                return this.applyTypefaceSpan(arg0, arg1, arg2);
            default: {
                Function0 playback = (Function0) this.captured;
                InteractionFeed transport = (InteractionFeed) this.capturedOther;
                Modifier it = (Modifier) arg0;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                composer.startReplaceGroup(-102778667);
                // The scope and the container are each created once, when rememberedValue returns ComposerSentinels.EMPTY, and kept
                // afterwards. target is taken from playback on every pass.
                Object scope = composer.rememberedValue();
                SentinelValue Companion = ComposerSentinels.EMPTY;
                if (scope == Companion) {
                    scope = Effects.rememberCoroutineScope(composer);
                    composer.updateRememberedValue(scope);
                }
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                Object offset = composer.rememberedValue();
                if (offset == Companion) {
                    offset = MutableState.mutableStateOf(null);
                    composer.updateRememberedValue(offset);
                }
                MutableState container = (MutableState) offset;
                // rememberUpdatedState gives a state that follows the latest playback on every
                // pass. Storing that state, rather than playback itself, lets the gesture handler
                // reach the current callback without being rebuilt when only playback changes.
                MutableState target = Effects.rememberUpdatedState(playback, composer);
                // ResetOnDispose kind 8 captures the press container and transport. It is rebuilt
                // only when transport changes or no value is stored yet, and it is the block
                // handed to disposableEffect keyed on transport.
                boolean sourceChanged = composer.changed(transport);
                Object disposeBlock = composer.rememberedValue();
                if (sourceChanged || disposeBlock == Companion) {
                    ResetOnDispose reset = new ResetOnDispose((byte) 8);
                    disposeBlock = reset;
                    reset.captured = container;
                    reset.capturedOther = transport;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(disposeBlock);
                }
                Effects.disposableEffect(transport, (Function1) disposeBlock, composer);
                // The gesture handler is rebuilt when the coroutine scope instance, transport or
                // target reports a change. Otherwise the stored handler keeps its earlier scope,
                // container, source and callback.
                boolean changed = composer.changedInstance(coroutineScope) | composer.changed(transport) | composer.changed(target);
                Object handler = composer.rememberedValue();
                if (changed || handler == Companion) {
                    PressGestureHandler gestureHandler = new PressGestureHandler();
                    handler = gestureHandler;
                    gestureHandler.scope = coroutineScope;
                    gestureHandler.pressState = container;
                    gestureHandler.source = transport;
                    gestureHandler.callback = target;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(handler);
                }
                // pointerInput is keyed on transport and built on bodyModifier, not on the
                // incoming modifier, so arg0 does not appear in the result.
                Modifier result = SuspendingPointerInputFilter.pointerInput(bodyModifier, transport, (PressGestureHandler) handler);
                // Closes the group opened by startReplaceGroup(-102778667). It must run before the return, after
                // result is computed.
                composer.end(false);
                return result;
            }
        }
    }

    /**
     * Kind 16's body derives a state from current, animates an Animatable toward it through a
     * launched AnimateEffect, and passes target a reader of the animation's state. target's result
     * is returned as a Modifier. The four rememberedValue calls here run in the same order on
     * every pass, since none sits under a condition.
     */
    private final Object rememberCachedValue(Object arg0, Object arg1, Object arg2) {
        Function0 current = (Function0) this.captured;
        Function1 target = (Function1) this.capturedOther;
        Modifier it = (Modifier) arg0;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        composer.startReplaceGroup(759876635);
        Object scope = composer.rememberedValue();
        SentinelValue Companion = ComposerSentinels.EMPTY;
        if (scope == Companion) {
            // derivedStateOf runs only on the first pass. Later passes keep the first derived
            // state, even if a different current function is captured afterwards.
            scope = DerivedState.derivedStateOf(current);
            composer.updateRememberedValue(scope);
        }
        StateHandle transport = (StateHandle) scope;
        Object offset = composer.rememberedValue();
        if (offset == Companion) {
            // The Animatable starts at the derived state's Offset at creation time, using
            // SelectionMagnifier's converter and displacement threshold. It too is created once
            // and then kept.
            offset = new Animatable(Offset.of(((Offset) transport.getValue()).value), SelectionMagnifier.OFFSET_VECTOR_CONVERTER, Offset.of(SelectionMagnifier.OFFSET_DISPLACEMENT_THRESHOLD), 8);
            composer.updateRememberedValue(offset);
        }
        Animatable trigger = (Animatable) offset;
        // The AnimateEffect capturing the derived state and the Animatable is rebuilt only when
        // the Animatable instance changes. It is launched with Unit.INSTANCE as its key, a key
        // that never changes from pass to pass.
        boolean buffer = composer.changedInstance(trigger);
        Object offsetY = composer.rememberedValue();
        if (buffer || offsetY == Companion) {
            offsetY = new AnimateEffect(transport, trigger, null, (byte) 18);
            composer.updateRememberedValue(offsetY);
        }
        Effects.launchedEffect(Unit.INSTANCE, (Function2) offsetY, composer, 0);
        // AnimatedValueReader kind 0 captures the Animatable's state and is rebuilt when that
        // state reports a change. target receives this reader as its Function0 argument.
        AnimatedValueState runner = trigger.state;
        boolean changed = composer.changed(runner);
        Object parsed = composer.rememberedValue();
        if (changed || parsed == Companion) {
            AnimatedValueReader reader = new AnimatedValueReader((byte) 0);
            parsed = reader;
            reader.captured = runner;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(parsed);
        }
        // target's return value is cast to Modifier, so a target that returns another type throws
        // ClassCastException here, before the group is closed.
        Modifier composable = (Modifier) target.invoke((Function0) parsed);
        // Closes the group opened by startReplaceGroup(759876635) before the value is returned.
        composer.end(false);
        return composable;
    }

    /**
     * Kind 17's body resolves a Typeface from one span style's font attributes and attaches it to
     * the captured spannable between start and end, with start and end taken directly from arg1
     * and arg2.
     */
    private final Object applyTypefaceSpan(Object arg0, Object arg1, Object arg2) {
        Spannable spannable = (Spannable) this.captured;
        FontFamilyResolver family = (FontFamilyResolver) this.capturedOther;
        SpanStyle h = (SpanStyle) arg0;
        int start = (Integer) arg1;
        int end = (Integer) arg2;
        // fontFamily is passed to family.resolve as it is, null included. Unlike the other three
        // attributes, it gets no fallback.
        FontFamily o = h.fontFamily;
        FontWeight o2 = h.fontWeight;
        // Each missing attribute of h gets a fallback, so family.resolve always receives four values:
        // FontWeight.Normal replaces a null fontWeight, 0 a null fontStyle, and 65535 a null fontSynthesis.
        if (o2 == null) {
            o2 = FontWeight.Normal;
        }
        FontStyle o3 = h.fontStyle;
        // FontStyle.box and FontSynthesis.box wrap the raw values read from the style, or the
        // fallbacks when a field is null, before they go to resolve.
        FontStyle width = FontStyle.box(o3 != null ? o3.value : 0);
        FontSynthesis value = h.fontSynthesis;
        FontSynthesis style = FontSynthesis.box(value != null ? value.value : 65535);
        // resolve's result is cast to Typeface, so a resolver that returns another type fails
        // here, before any span is set.
        Typeface decoration = (Typeface) family.resolve(o, o2, width, style);
        // MergedSpan kind 1 wraps the resolved Typeface. A new span object is created for each
        // call, so two calls add two separate spans.
        MergedSpan typeface = new MergedSpan((byte) 1);
        typeface.captured = decoration;
        VarHandle.storeStoreFence();
        spannable.setSpan(typeface, start, end, 33);
        return Unit.INSTANCE;
    }
}
