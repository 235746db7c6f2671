/*
 * A single Function3 whose byte kind picks one of fifteen bodies, cases 0 to 13 plus a default,
 * each reading its captured value from state. Most composable cases ask composer.shouldExecute
 * whether to emit text or column nodes, and otherwise call skipToGroupEnd. Cases 0, 10 and 12 act
 * as completion handlers: they forward an error to a callback, unlock a mutex or release a
 * semaphore. Case 5 applies a new text selection, case 6 forwards a pointer position, and case 11
 * adds a route parameter to a builder. The default wraps a modifier through Modifiers.composed
 * with two remembered lambdas. The caller must set state to the matching type before invoke runs.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.Semaphore;
import kotlinx.serialization.KSerializer;

// Holds the bodies of several three-argument lambdas; kind selects which one runs.
public final class ComposeRouteHandler implements Function3 {

    /**
     * Each case casts state to its own type, so state must hold the type that kind expects before
     * invoke runs, or the cast throws ClassCastException.
     */
    public Object state;
    /**
     * Values 0 to 13 pick a numbered case; any other value falls to the default, which treats
     * state as a TextLayoutState.
     */
    public final byte kind;

    /**
     * kind is fixed here, while state is assigned afterwards, so both must be set before the
     * handler is called.
     */
    public ComposeRouteHandler(byte kind) {
        this.kind = kind;
    }

    /**
     * Most cases return Unit.INSTANCE; case 5 returns a Boolean, case 11 can return null, and the default
     * returns the wrapped modifier.
     */
    @Override
    public final Object invoke(Object a1, Object a2, Object a3) {
        switch (kind) {
            case 0: {
                // Only the Throwable in a1 is passed to the callback, unchanged; a2 is never read,
                // and a3 is cast to CoroutineContext but otherwise unused.
                Function1 sink = (Function1) state;
                Throwable error = (Throwable) a1;
                CoroutineContext ctx = (CoroutineContext) a3;
                sink.invoke(error);
                return Unit.INSTANCE;
            }
            case 1: {
                DownloadState download = (DownloadState) state;
                LayoutScope scope = (LayoutScope) a1;
                Composer composer = (Composer) a2;
                // changed arrives boxed in a3, so unboxing a null a3 throws NullPointerException;
                // the other composable cases unbox it the same way.
                int changed = (Integer) a3;
                // getClass() here only forces a null check on scope, whose value is not used
                // further; the later cases repeat this check.
                scope.getClass();
                // The second argument is false only when bit 4 of changed is set and bit 0 is
                // clear: 16 gives false, while 0 or 17 give true. When shouldExecute returns false the body is
                // skipped and skipToGroupEnd is called instead.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The prefix depends only on whether installedVersion is null: null gives
                    // "Install on " and any other value gives "Update on ", followed by
                    // download.label.
                    TextRenderer.render(StringFormat.concat(download.installedVersion != null ? "Update on " : "Install on ", download.label), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                // The cast to List is unchecked, so an element of the wrong type is caught only
                // when the loop assigns it to a CataloguePackage.
                Iterable<CataloguePackage> iterable = (List) state;
                ColumnScope scope = (ColumnScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Every item emits two text lines, the name then the PackageWidgets.packageLine text, inside its
                    // own startReusableNode to end(true) sequence; an empty list emits nothing.
                    for (CataloguePackage item : iterable) {
                        // For each item, the measure policy, key hash, current local map and
                        // materialized modifier are gathered before the node starts. They are then
                        // written to the node through the NodeSetters once it is created or
                        // reused.
                        ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.TOP, HorizontalAlignment.START, composer, 0);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier modifier = Modifiers.materialize(composer, EmptyModifier.INSTANCE);
                        Base.companion.getClass();
                        composer.startReusableNode();
                        // inserting is true when this slot is being composed for the first time,
                        // so a new node is created; otherwise the existing node is reused.
                        if (composer.inserting) {
                            composer.createNode(DeactivatableNode.factory);
                        } else {
                            composer.useNode();
                        }

                        ComposeNodes.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                        ComposeNodes.set(NodeSetters.SET_LOCAL_MAP, composer, locals);
                        ComposeNodes.set(NodeSetters.SET_KEY_HASH, composer, keyHash);
                        Updater.updateKeyHash(composer);
                        ComposeNodes.set(NodeSetters.SET_MODIFIER, composer, modifier);
                        CompositionLocal typography = TypographyLocals.LOCAL_TYPOGRAPHY;
                        // The item name uses the titleSmall style, while the package line below
                        // uses bodyMedium, both read from the same typography local.
                        TextRenderer.render(item.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).titleSmall, composer, 0, 0, 131070);
                        CataloguePackageCompanion companion = CataloguePackage.Companion;
                        TextRenderer.render(PackageWidgets.packageLine(item, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).bodyMedium, composer, 0, 0, 131070);
                        // end(true) pairs with this item's startReusableNode, so each item's node
                        // is closed before the next item opens its own.
                        composer.end(true);
                    }

                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 3: {
                Function2 content = (Function2) state;
                LayoutScope scope = (LayoutScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The stored content lambda receives this composer and a changed value of 0,
                    // not the incoming changed bits.
                    content.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 4: {
                LabelledAction action = (LabelledAction) state;
                LayoutScope scope = (LayoutScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Only action.label is shown; the text call passes null for the style.
                    TextRenderer.render(action.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 5: {
                SetSelectionScope manager = (SetSelectionScope) state;
                int start = (Integer) a1;
                int end = (Integer) a2;
                boolean transformed = (Boolean) a3;
                // Positions that are not yet transformed are mapped through manager.offsetMapping
                // first; the same flag also picks the handle update below.
                if (!transformed) {
                    start = manager.offsetMapping.transformedToOriginal(start);
                    end = manager.offsetMapping.transformedToOriginal(end);
                }

                // When enabled is false nothing changes and false is returned.
                if (manager.enabled) {
                    // The current selection packs its start in the high and its end in the low 32 bits.
                    long selection = manager.value.selection;
                    int marker = TextRanges.CLASS_INIT_MARKER;
                    // Example: a current selection of 3 to 7 is packed as 0x0000000300000007. A
                    // new start of 3 and end of 7 match it, so false is returned without touching
                    // the handle or the callbacks.
                    if (start == (int) (selection >> 32) && end == (int) (selection & 0xffffffffL)) {
                        return false;
                    }

                    // min and max make reversed ranges acceptable. With text length 10, the ranges
                    // (2,10) and (7,3) pass, while (-1,4) and (2,11) fall through to the handle
                    // reset below.
                    if (Math.min(start, end) >= 0 && Math.max(start, end) <= manager.value.text.text.length()) {
                        // Only an untransformed, non-empty range calls enterSelectionMode(true); a collapsed or
                        // transformed range resets the handle instead.
                        if (!transformed && start != end) {
                            manager.selectionState.enterSelectionMode(true);
                        } else {
                            TextLayoutState handle = manager.selectionState;
                            handle.setShowFloatingToolbar(false);
                            handle.setHandleState(HandleState.None);
                        }

                        // The new value keeps the existing text manager.value.text and replaces only
                        // the selection.
                        manager.callbacks.onValueChange.invoke(new TextFieldValue(manager.value.text, ComposeUiHelpers.textRange(start, end), null));
                        return true;
                    }

                    // An out-of-range position still hides the toolbar and clears the handle, but
                    // onValueChange is not called.
                    TextLayoutState handle = manager.selectionState;
                    handle.setShowFloatingToolbar(false);
                    handle.setHandleState(HandleState.None);
                    return false;
                }

                return false;
            }
            case 6: {
                Function1 callback = (Function1) state;
                PointerInputChange previous = (PointerInputChange) a1;
                PointerInputChange current = (PointerInputChange) a2;
                Offset offset = (Offset) a3;
                // Only current.position is used; previous and the offset argument are ignored.
                callback.invoke(Offset.of(current.position));
                return Unit.INSTANCE;
            }
            case 7: {
                DeferredItem target = (DeferredItem) state;
                LayoutScope scope = (LayoutScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // A null installedVersion shows "Install"; any other value shows "Update".
                    TextRenderer.render(target.installedVersion != null ? "Update" : "Install", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 8: {
                InfoSection section = (InfoSection) state;
                ColumnScope scope = (ColumnScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // items() is read once per pass and its size is captured up front. The loop
                    // then walks the list by index up to that count, so an empty list emits
                    // nothing.
                    ArrayList<Info> infos = section.items();
                    int size = infos.size();
                    int i = 0;
                    do {
                        if (i >= size) {
                            break;
                        }

                        Object o = infos.get(i);
                        i++;
                        Info info = (Info) o;
                        {
                            ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.TOP, HorizontalAlignment.START, composer, 0);
                            int keyHash = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap locals = composer.currentCompositionLocalMap();
                            Modifier modifier = Modifiers.materialize(composer, EmptyModifier.INSTANCE);
                            Base.companion.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(DeactivatableNode.factory);
                            } else {
                                composer.useNode();
                            }

                            ComposeNodes.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                            ComposeNodes.set(NodeSetters.SET_LOCAL_MAP, composer, locals);
                            ComposeNodes.set(NodeSetters.SET_KEY_HASH, composer, keyHash);
                            Updater.updateKeyHash(composer);
                            ComposeNodes.set(NodeSetters.SET_MODIFIER, composer, modifier);
                            CompositionLocal typography = TypographyLocals.LOCAL_TYPOGRAPHY;
                            // name uses titleSmall and description uses bodyMedium, so each Info
                            // produces one two-line column node, closed by end(true).
                            TextRenderer.render(info.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).titleSmall, composer, 0, 0, 131070);
                            TextRenderer.render(info.description, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).bodyMedium, composer, 0, 0, 131070);
                            composer.end(true);
                        }
                    } while (true);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 9: {
                AppStatus status = (AppStatus) state;
                LayoutScope scope = (LayoutScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // installed true shows "Uninstall"; false shows "Start".
                    TextRenderer.render(status.installed ? "Uninstall" : "Start", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 10: {
                Mutex mutex = (Mutex) state;
                Throwable error = (Throwable) a1;
                Unit unit = (Unit) a2;
                CoroutineContext ctx = (CoroutineContext) a3;
                // The mutex is unlocked with a null owner.
                mutex.unlock(null);
                return Unit.INSTANCE;
            }
            case 11: {
                RouteBuilder builder = (RouteBuilder) state;
                int index = (Integer) a1;
                String n = (String) a2;
                NavType type = (NavType) a3;
                // Null checks on the name and the type, so either being null throws before the
                // builder is touched.
                n.getClass();
                type.getClass();
                // A CollectionNavType, or an index for which isElementOptional returns true, takes the query
                // branch; everything else is treated as a path.
                switch ((type instanceof CollectionNavType || ((KSerializer) builder.serializer).getDescriptor().isElementOptional(index) ? ParamType.QUERY : ParamType.PATH).ordinal()) {
                    case 0:
                        String path = (String) builder.path;
                        // Ordinal 0 appends a placeholder segment: path "/users" with n "id" becomes
                        // "/users/{id}".
                        String segment = StringFormat.concat("{", n, "}");
                        // The cast requires path to be a String, and segments accumulate in call
                        // order: a later call on "/users/{id}" with n "tab" gives
                        // "/users/{id}/{tab}".
                        builder.path = path + "/" + segment;
                        return Unit.INSTANCE;
                    case 1:
                        // Ordinal 1 hands the name and a "{name}" placeholder to appendQuery.
                        builder.appendQuery(n, "{" + n + "}");
                        return Unit.INSTANCE;
                    default:
                        // Any other ordinal calls Errors.noWhenBranchMatched() and returns null.
                        Errors.noWhenBranchMatched();
                        return null;
                }
            }
            case 12: {
                Semaphore lock = (Semaphore) state;
                Throwable error = (Throwable) a1;
                Unit unit = (Unit) a2;
                CoroutineContext ctx = (CoroutineContext) a3;
                // The permit is released whatever the error argument holds; a1 to a3 are cast but
                // never read.
                lock.release();
                return Unit.INSTANCE;
            }
            case 13: {
                EchoResult result = (EchoResult) state;
                // A non-null firstMismatch selects the error branch below, even when received
                // equals sent.
                Integer firstDiff = result.firstMismatch;
                ColumnScope scope = (ColumnScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Modifier padded = Modifiers.padding(EmptyModifier.INSTANCE, 16.0F);
                    ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(4.0F), HorizontalAlignment.START, composer, 6);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier modifier = Modifiers.materialize(composer, padded);
                    Base.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(DeactivatableNode.factory);
                    } else {
                        composer.useNode();
                    }

                    ComposeNodes.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                    ComposeNodes.set(NodeSetters.SET_LOCAL_MAP, composer, locals);
                    ComposeNodes.set(NodeSetters.SET_KEY_HASH, composer, keyHash);
                    Updater.updateKeyHash(composer);
                    ComposeNodes.set(NodeSetters.SET_MODIFIER, composer, modifier);
                    long t = result.totalMillis;
                    int total = result.received;
                    CompositionLocal typography;
                    // Example: with sent 1000, received 1000 and no mismatch, the text is "All
                    // 1000 bytes came back unchanged". Received 900 gives "900 of 1000 bytes came
                    // back". A mismatch at byte 12 gives "Data came back changed, first at byte
                    // 12", whatever the counts.
                    if (firstDiff != null || total != result.sent) {
                        // Each branch opens with its own key and closes with end(false).
                        composer.startReplaceGroup(-2042021198);
                        String message = firstDiff != null ? "Data came back changed, first at byte " + firstDiff : total + " of " + result.sent + " bytes came back";
                        typography = TypographyLocals.LOCAL_TYPOGRAPHY;
                        TextStyle style = ((Typography) composer.consume(typography)).titleMedium;
                        // The failure message uses errorText from the color scheme, while the
                        // success message below uses primary.
                        TextRenderer.render(message, null, ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS)).errorText, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-2042286310);
                        String message = "All " + total + " bytes came back unchanged";
                        typography = TypographyLocals.LOCAL_TYPOGRAPHY;
                        TextStyle style = ((Typography) composer.consume(typography)).titleMedium;
                        TextRenderer.render(message, null, ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS)).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                        composer.end(false);
                    }

                    TextRenderer.render("First round trip: " + result.firstReplyMillis + " ms", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // t is in milliseconds, so 2500 prints "Total time: 2.5 s". Locale.US keeps
                    // the decimal separator a dot regardless of the device locale.
                    TextRenderer.render(StringFormat.concat("Total time: ", String.format(Locale.US, "%.1f", Double.valueOf((double) t / (double) 1000)), " s"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // Example: 51200 bytes over t = 2000 gives 51200 / 1024 / 2.0 = 25.0 KB/s. A t
                    // of 0 or less yields 0.0 instead of dividing by zero.
                    double inBytes = t > 0L ? total / 1024.0 / ((double) t / (double) 1000) : 0.0;
                    TextRenderer.render(StringFormat.concat("Echo rate: ", String.format(Locale.US, "%.1f", inBytes), " KB/s"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // typography is assigned in both branches above, so it is definitely assigned
                    // here and is reused for the bodySmall note.
                    TextRenderer.render("Each byte crosses the link twice, so one direction alone can be faster.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).bodySmall, composer, 6, 0, 131070);
                    // end(true) closes the padded column node opened by startReusableNode at the
                    // start of this case.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                // state must be a TextLayoutState, a1 the modifier to wrap and a2 the composer; a3
                // is only unboxed and never used.
                TextLayoutState handleState = (TextLayoutState) state;
                Modifier modifier = (Modifier) a1;
                Composer composer = (Composer) a2;
                ((Integer) a3).getClass();
                composer.startReplaceGroup(1980580247);
                Density theme = (Density) composer.consume(CompositionLocals.LOCAL_DENSITY);
                Object wrapped = composer.rememberedValue();
                SentinelValue empty = ComposerSentinels.EMPTY;
                // sizeState is created once, when rememberedValue returns the empty marker, and then reused on
                // later passes.
                if (wrapped == empty) {
                    wrapped = MutableState.mutableStateOf(IntSize.box(0L));
                    composer.updateRememberedValue(wrapped);
                }

                MutableState sizeState = (MutableState) wrapped;
                // The three rememberedValue reads take consecutive remembered slots, so their
                // order must stay the same on every pass. The SwitchTask is rebuilt on the first
                // pass or when handleState is a different instance from last time.
                boolean stateChanged = composer.changedInstance(handleState);
                Object action = composer.rememberedValue();
                if (stateChanged || action == empty) {
                    SwitchTask task = new SwitchTask((byte) 5);
                    action = task;
                    task.first = handleState;
                    task.second = sizeState;
                    // The fence keeps the writes to first and second ordered before the task is
                    // stored through updateRememberedValue.
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(action);
                }

                Function0 onAction = (Function0) action;
                // The validator lambda depends on theme and sizeState, and is rebuilt on the first
                // pass or when composer.changed reports a new theme.
                boolean themeChanged = composer.changed(theme);
                Object validator = composer.rememberedValue();
                if (themeChanged || validator == empty) {
                    LambdaHolder holder = new LambdaHolder((byte) 0);
                    validator = holder;
                    holder.first = theme;
                    holder.second = sizeState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(validator);
                }

                Function1 onValidate = (Function1) validator;
                MagnifierStyle config = SelectionMagnifier.TEXT_MAGNIFIER_STYLE;
                // Unlike the two remembered lambdas, a new host is created on every pass; it
                // carries onAction and onValidate into Modifiers.composed.
                ComposeLambdaHost host = new ComposeLambdaHost((byte) 16);
                host.captured = onAction;
                host.capturedOther = onValidate;
                VarHandle.storeStoreFence();
                Modifier wrappedModifier = Modifiers.composed(modifier, host);
                // Matches the startReplaceGroup call at the start of this case.
                composer.end(false);
                return wrappedModifier;
            }
        }

    }
}
