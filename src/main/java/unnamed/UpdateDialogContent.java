/*
 * Holds three composable bodies chosen by $kind, sharing one set of untyped fields that each body
 * casts to its own types. Kind 0 fills a box with a full-size lazy column whose item lambda is
 * remembered and rebuilt only when its inputs change. Kind 1 draws the update card. It shows the
 * title, free space and at most six release notes, then a progress bar taken from the updateState
 * field. Below come a status line and an action button, both worked out from downloadInfo. Any
 * other kind draws the editor screen: the edit or add form in a scrolling column, with the state's
 * error text beneath it. Every body skips its work when the composer reports nothing changed.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.renrabex.store.R;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class UpdateDialogContent implements Function3 {
	public Function0 onRetry;
	/**
	 * These five Object fields change meaning with $kind; each case below casts them to its own
	 * types before use.
	 */
	public Object updateState;
	public Object downloadInfo;
	public Object appInfo;
	public Object deviceModel;
	public Object context;
	/**
	 * 0 picks the catalogue list, 1 the update card and any other value the editor screen.
	 */
	public final byte $kind;

	public UpdateDialogContent(byte $kind) {
		this.$kind = $kind;
	}

	/**
	 * $this$null is the receiver scope, or the padding for the editor, and $force is the changed
	 * bit mask. Returns Unit, or null when a status has no matching branch.
	 */
	@Override
	public final Object invoke(Object $this$null, Object $composer, Object $force) {
		final byte kind = this.$kind;
		// A remembered slot holds this sentinel until something is stored in it, so comparing
		// against it detects the first composition.
		final SentinelValue empty = ComposerSentinels.EMPTY;
		// Used to create a layout node only while the composer is inserting; on recomposition the
		// existing node is reused instead.
		final Function0 nodeFactory = DeactivatableNode.factory;
		final Modifier modifier = EmptyModifier.INSTANCE;
		final Unit unit = Unit.INSTANCE;
		switch (kind) {
			case 0: {
				// In kind 0 the updateState field is the list's scroll state and downloadInfo the
				// catalogue state.
				final ScrollState updateState = (ScrollState) this.updateState;
				final CatalogueUiState catalogState = (CatalogueUiState) this.downloadInfo;
				final Function0 onRetry = this.onRetry;
				final Function0 appInfo = (Function0) this.appInfo;
				final Holdings holdings = (Holdings) this.deviceModel;
				final Function1 copyApk = (Function1) this.context;
				final BoxScope boxScope = (BoxScope) $this$null;
				final Composer composer = (Composer) $composer;
				final int changed = (Integer) $force;
				boxScope.getClass();
				// When shouldExecute returns false, the else branch calls skipToGroupEnd() and nothing is
				// emitted for this call.
				if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
					final FillModifier fillModifier = SizeModifiers.FILL_MAX_SIZE;
					// A change in any of these five inputs forces a new content lambda.
					// updateState goes straight to lazyColumn and is not part of this check.
					final boolean invalid = composer.changedInstance(catalogState) | composer.changed(onRetry) | composer.changed(appInfo)
							| composer.changedInstance(holdings) | composer.changed(copyApk);
					Object content = composer.rememberedValue();
					if (invalid || content == empty) {
						// Kind 3 is the CatalogueListLambda body handed to lazyColumn; all five
						// captured fields are set before the fence.
						final CatalogueListLambda listContent = new CatalogueListLambda((byte) 3);
						content = listContent;
						listContent.catalogState = catalogState;
						listContent.holdings = holdings;
						listContent.onRetry = onRetry;
						listContent.appInfo = appInfo;
						listContent.copyApk = copyApk;
						// Keeps the captured field writes ordered before the lambda is stored in
						// the slot table.
						VarHandle.storeStoreFence();
						composer.updateRememberedValue(content);
					}
					LazyLists.lazyColumn(fillModifier, updateState, null, null, null, null, false, null, (Function1) content, composer, 6, 508);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 1: {
				// In kind 1, deviceModel is the text shown after "The download is" and context is
				// the Android Context handed to the click handler.
				final UpdateState updateState = (UpdateState) this.updateState;
				final UpdateStatus downloadInfo = (UpdateStatus) this.downloadInfo;
				final AppRelease appInfo = (AppRelease) this.appInfo;
				final String text = (String) this.deviceModel;
				final Context context = (Context) this.context;
				final Function0 onRetry = this.onRetry;
				final ColumnScope columnScope = (ColumnScope) $this$null;
				final Composer composer = (Composer) $composer;
				final int changed = (Integer) $force;
				columnScope.getClass();
				if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
					// Outer column: full width, 16 of padding, children 12 apart and aligned to
					// the start.
					final Modifier paddedModifier = Modifiers.padding(SizeModifiers.FILL_MAX_WIDTH, 16.0F);
					final Arrangement columnSpacing = Arrangement.spacedBy(12.0F);
					final HorizontalAlignment start = HorizontalAlignment.START;
					final ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(columnSpacing, start, composer, 6);
					final int compositeKey = Long.hashCode(composer.compositeKeyHash);
					final CompositionLocalMap locals = composer.currentCompositionLocalMap();
					final Modifier columnModifier = Modifiers.materialize(composer, paddedModifier);
					Base.companion.getClass();
					// Opens the outer column's node; it stays open until the final
					// composer.end(true) of this case.
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					final Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
					ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
					final Function2 setLocals = NodeSetters.SET_LOCAL_MAP;
					ComposeNodes.set(setLocals, composer, locals);
					final Function2 setCompositeKey = NodeSetters.SET_KEY_HASH;
					ComposeNodes.set(setCompositeKey, composer, compositeKey);
					Updater.updateKeyHash(composer);
					final Function2 setModifier = NodeSetters.SET_MODIFIER;
					// The setters run in a fixed order: measure policy, locals, composite key,
					// updateKeyHash, then the modifier. The row and the text column repeat the same order.
					ComposeNodes.set(setModifier, composer, columnModifier);

					// Row with the download icon and the texts
					final Arrangement rowSpacing = Arrangement.spacedBy(12.0F);
					final VerticalAlignment centerVertically = VerticalAlignment.CENTER;
					final RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(rowSpacing, centerVertically, composer, 6);
					final int rowKey = Long.hashCode(composer.compositeKeyHash);
					final CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
					final Modifier rowModifier = Modifiers.materialize(composer, modifier);
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					ComposeNodes.set(setMeasurePolicy, composer, rowPolicy);
					ComposeNodes.set(setLocals, composer, rowLocals);
					ComposeNodes.set(setCompositeKey, composer, rowKey);
					Updater.updateKeyHash(composer);
					ComposeNodes.set(setModifier, composer, rowModifier);
					final Painter icon = Painters.painterResource(R.drawable.ic_download, composer);
					Icons.icon(icon, null, null, 0L, composer, 56, 12);

					// Title and detail texts sit 4 apart, beside the icon in the row.
					final ColumnMeasurePolicy textColumnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(4.0F), start, composer, 6);
					final int textColumnKey = Long.hashCode(composer.compositeKeyHash);
					final CompositionLocalMap textColumnLocals = composer.currentCompositionLocalMap();
					final Modifier textColumnModifier = Modifiers.materialize(composer, modifier);
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					ComposeNodes.set(setMeasurePolicy, composer, textColumnPolicy);
					ComposeNodes.set(setLocals, composer, textColumnLocals);
					ComposeNodes.set(setCompositeKey, composer, textColumnKey);
					Updater.updateKeyHash(composer);
					ComposeNodes.set(setModifier, composer, textColumnModifier);
					// The app name comes from resources through the composer's context.
					final String appName = composer.context.getResources().getString(R.string.app_name);
					// For example, an app name "Store" and versionName "2.1" give "Store 2.1 is
					// available".
					final String title = appName + " " + appInfo.versionName + " is available";
					final CompositionLocal typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
					final TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).titleMedium;
					TextRenderer.render(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131070);
					// From here the status line and button read downloadInfo; the updateState
					// field drives only the progress bar and the message colour.
					final String freeSpace = downloadInfo.freeSpace;
					final boolean busy = downloadInfo.jobRunning;
					final UpdateState currentState = downloadInfo.updateState;
					final UpdateEligibility eligibility = downloadInfo.eligibility;
					// For example, freeSpace "3 GB" and text "40 MB" give "This phone has 3 GB.
					// The download is 40 MB.".
					TextRenderer.render(StringFormat.concat("This phone has ", freeSpace, ". The download is ", text, "."), null, 0L, 0L, null, 0L,
							null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).bodyMedium, composer, 0, 0, 131070);
					// The notes loop emits a varying number of texts, so it gets its own replace
					// group.
					composer.startReplaceGroup(1326544681);
					// take keeps at most six notes: nine notes show the first six, and three notes
					// show all three.
					final Iterator iterator = CollectionsKt.take(appInfo.notes, 6).iterator();
					while (iterator.hasNext()) {
						TextRenderer.render(StringFormat.concat("\u2022 ", (String) iterator.next()), null, 0L, 0L, null, 0L, null, 0L, 0, false,
								0, 0, ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyMedium, composer, 0, 0, 131070);
					}
					// One composer.end(false) ends the notes group, then two composer.end(true) end
					// the text column and the row. The outer column stays open until the final
					// composer.end(true) below.
					composer.end(false);
					composer.end(true);
					composer.end(true);

					final UpdateInstalling installing = UpdateInstalling.INSTANCE;
					// Downloading shows a bar fed by a progress lambda, installing shows a bar
					// with no progress input, and any other state opens an empty group.
					if (updateState instanceof UpdateDownloading) {
						composer.startReplaceGroup(-2050628531);
						final boolean stateChanged = composer.changedInstance(updateState);
						Object progress = composer.rememberedValue();
						if (stateChanged || progress == empty) {
							// Rebuilt whenever the state instance changes, so the bar reads the
							// current download's state.
							final DownloadProgressLambda progressLambda = new DownloadProgressLambda((byte) 11);
							progress = progressLambda;
							progressLambda.state = updateState;
							VarHandle.storeStoreFence();
							composer.updateRememberedValue(progress);
						}
						ProgressIndicators.linear((Function0) progress, SizeModifiers.FILL_MAX_WIDTH, 0L, 0L, 0, 0.0F, null, composer, 48);
						composer.end(false);
					} else if (updateState.equals(installing)) {
						composer.startReplaceGroup(-2050620349);
						ProgressIndicators.linear(SizeModifiers.FILL_MAX_WIDTH, 0L, 0L, 0, 0.0F, composer, 6);
						composer.end(false);
					} else {
						composer.startReplaceGroup(-2050618057);
						composer.end(false);
					}

					// A blocked eligibility picks the message before the update state is looked
					// at.
					final boolean blocked = eligibility instanceof UpdateBlocked;
					UpdateAction action = null;
					final UpdateNeedsPermission needsPermission = UpdateNeedsPermission.INSTANCE;
					final UpdateReady ready = UpdateReady.INSTANCE;
					final String message;
					if (blocked) {
						// Ordinal 0 selects the signing text and 1 the Android-version text. Any
						// other ordinal goes through Errors.noWhenBranchMatched() and returns null instead of unit.
						final int ordinal = ((UpdateBlocked) eligibility).reason.ordinal();
						if (ordinal != 0) {
							if (ordinal != 1) {
								Errors.noWhenBranchMatched();
								return null;
							}
							message = "It needs a newer version of Android than this phone has.";
						} else {
							message = "This copy can't update itself: it is a trial or test build, signed with another key than the release. To move to the release, uninstall this copy first; its saved head units and pairings go with it.";
						}
					} else if (currentState.equals(ready)) {
						if (busy) {
							message = "A job is running on a head unit. Update the app once it has finished.";
						} else {
							message = null;
						}
					} else if (currentState.equals(needsPermission)) {
						message = "Android has to be told, once, that this app may install its own updates. Allow it in Android's settings and come back: the update goes on from here.";
					} else if (currentState instanceof UpdateDownloading) {
						message = "Downloading\u2026";
					} else if (currentState.equals(installing)) {
						message = "Installing. The app closes when the new version is in place, and may need opening again.";
					} else if (currentState.equals(UpdateAwaitingConfirmation.INSTANCE)) {
						message = "Android is asking whether to install the update.";
					} else {
						// A state type not listed above goes through Errors.noWhenBranchMatched() and returns null.
						if (!(currentState instanceof UpdateFailed)) {
							Errors.noWhenBranchMatched();
							return null;
						}
						message = ((UpdateFailed) currentState).message;
					}
					// The two branches use different group keys, so showing or hiding the message
					// does not reuse the other branch's slots.
					if (message == null) {
						composer.startReplaceGroup(855413751);
						composer.end(false);
					} else {
						composer.startReplaceGroup(855413752);
						final long color;
						// The error colour is used only when the updateState field is
						// UpdateFailed. All other messages use Colors.UNSPECIFIED.
						if (updateState instanceof UpdateFailed) {
							composer.startReplaceGroup(-1790922927);
							color = ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS)).errorText;
							composer.end(false);
						} else {
							composer.startReplaceGroup(-1790922377);
							composer.end(false);
							color = Colors.UNSPECIFIED;
						}
						TextRenderer.render(message, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyMedium,
								composer, 0, 0, 131066);
						composer.end(false);
					}

					// Only an allowed update gets an action: ready gives UPDATE, failed gives
					// RETRY and needing permission gives ALLOW. Allowed plus downloading gives
					// none, so no button is drawn.
					if (eligibility instanceof UpdateAllowed) {
						if (currentState.equals(ready)) {
							action = UpdateAction.UPDATE;
						} else if (currentState instanceof UpdateFailed) {
							action = UpdateAction.RETRY;
						} else if (currentState.equals(needsPermission)) {
							action = UpdateAction.ALLOW;
						}
					}
					if (action == null) {
						composer.startReplaceGroup(855733485);
						composer.end(false);
					} else {
						composer.startReplaceGroup(855733486);
						// The remembered click handler is rebuilt when the action, the context or
						// onRetry changes.
						final boolean actionChanged = composer.changed(action.ordinal()) | composer.changedInstance(context);
						final boolean invalid = actionChanged | composer.changed(onRetry);
						Object onClick = composer.rememberedValue();
						if (invalid || onClick == empty) {
							final UpdateActionClick click = new UpdateActionClick((byte) 4);
							onClick = click;
							click.action = action;
							click.context = context;
							click.onRetry = onRetry;
							VarHandle.storeStoreFence();
							composer.updateRememberedValue(onClick);
						}
						final Function0 clickAction = (Function0) onClick;
						final HorizontalAlignment end = HorizontalAlignment.END;
						// Aligns the button to the column's end edge.
						final HorizontalAlignElement alignModifier = new HorizontalAlignElement();
						alignModifier.horizontal = end;
						VarHandle.storeStoreFence();
						// Allowing the install permission stays possible while a job runs
						final boolean enabled = action == UpdateAction.ALLOW || !busy;
						// The button's content is this label, wrapped by rememberComposableLambda
						// and drawn with the chosen action.
						final UpdateButtonLabel label = new UpdateButtonLabel((byte) 4);
						label.action = action;
						VarHandle.storeStoreFence();
						AbstractStructureDecoder.drawProgressBar(clickAction, alignModifier, enabled, null, null, null, null, null,
								ComposableLambdas.rememberComposableLambda(-978333162, label, composer), composer, 805306368, 504);
						composer.end(false);
					}
					// Closes the outer column opened at the start of the card.
					composer.end(true);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			default: {
				// For the editor, updateState is the target being edited (null when adding) and
				// context holds the EditorState.
				final EditorTarget target = (EditorTarget) this.updateState;
				final EditorActions onOpenDownload = (EditorActions) this.downloadInfo;
				final Function0 onRetry = this.onRetry;
				final Function2 onChange = (Function2) this.deviceModel;
				final Function0 onOpenSettings = (Function0) this.appInfo;
				final MutableState mutableState = (MutableState) this.context;
				final PaddingValues innerPadding = (PaddingValues) $this$null;
				final Composer composer = (Composer) $composer;
				int changed = (Integer) $force;
				innerPadding.getClass();
				// When (changed & 6) is 0, those bits are filled from composer.changed(innerPadding): 4
				// if it returns true, 2 if it returns false. The skip test then uses mask 0x13
				// against 18.
				if ((changed & 6) == 0) {
					// Fills the innerPadding change bits when the caller left them unset, so the
					// skip test below sees whether the padding changed.
					changed |= composer.changed(innerPadding) ? 4 : 2;
				}
				if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
					// Scaffold padding is applied first, then full size and vertical scroll, and
					// finally 16 of inner padding around the content.
					final Modifier scrollModifier = Modifiers.padding(
							Modifiers.verticalScroll(Modifiers.padding(modifier, innerPadding).then(SizeModifiers.FILL_MAX_SIZE), Modifiers.rememberScrollState(composer), true), 16.0F);
					final ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(16.0F), HorizontalAlignment.START, composer, 6);
					final int compositeKey = Long.hashCode(composer.compositeKeyHash);
					final CompositionLocalMap locals = composer.currentCompositionLocalMap();
					final Modifier columnModifier = Modifiers.materialize(composer, scrollModifier);
					Base.companion.getClass();
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					ComposeNodes.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
					ComposeNodes.set(NodeSetters.SET_LOCAL_MAP, composer, locals);
					ComposeNodes.set(NodeSetters.SET_KEY_HASH, composer, compositeKey);
					Updater.updateKeyHash(composer);
					ComposeNodes.set(NodeSetters.SET_MODIFIER, composer, columnModifier);
					// A non-null target shows the edit form; null shows the add form, which also
					// gets the settings callback.
					if (target != null) {
						composer.startReplaceGroup(452777279);
						final EditorState value = (EditorState) mutableState.getValue();
						final int flags = EditorState.$stable | EditorTarget.$stable << 3 | 0x200;
						EditorContent.editForm(value, target, onOpenDownload, onRetry, onChange, composer, flags);
						composer.end(false);
					} else {
						composer.startReplaceGroup(452868946);
						EditorContent.addForm((EditorState) mutableState.getValue(), onOpenDownload, onOpenSettings,
								onRetry, composer, EditorState.$stable << 3 | 0x206);
						composer.end(false);
					}
					// The error comes from the same EditorState and is drawn under the form in the
					// scheme's error colour.
					final String error = ((EditorState) mutableState.getValue()).error;
					if (error == null) {
						composer.startReplaceGroup(452999579);
					} else {
						composer.startReplaceGroup(452999580);
						TextRenderer.render(error, null, ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS)).errorText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
								composer, 0, 0, 262138);
					}
					// Closes whichever error group was opened above; both branches leave their
					// group open for this single end.
					composer.end(false);
					// Closes the scrolling column node.
					composer.end(true);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
		}
	}
}
