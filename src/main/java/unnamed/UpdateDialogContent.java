package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.renrabex.store.R;

import java.lang.invoke.VarHandle;
import java.util.Iterator;

/**
 * One class serves three bodies chosen by $kind: 0 fills a box with a list, 1 draws the update
 * card, and any other value draws the editor form. Each body casts the untyped fields its own way,
 * so the fields must hold the types that body expects.
 */
public final class UpdateDialogContent implements ej0 {
	public oi0 onRetry;
	public Object updateState;
	public Object downloadInfo;
	public Object appInfo;
	public Object deviceModel;
	public Object context;
	public final byte $kind;

	public UpdateDialogContent(byte $kind) {
		this.$kind = $kind;
	}

	@Override
	public final Object c(Object $this$null, Object $composer, Object $force) {
		final byte kind = this.$kind;
		final s42 empty = qu.a;
		final nr0 nodeFactory = v01.S;
		final nb1 modifier = nb1.a;
		final vm2 unit = vm2.a;
		switch (kind) {
			case 0: {
				final c31 updateState = (c31) this.updateState;
				final CatalogueUiState catalogState = (CatalogueUiState) this.downloadInfo;
				final oi0 onRetry = this.onRetry;
				final oi0 appInfo = (oi0) this.appInfo;
				final Holdings holdings = (Holdings) this.deviceModel;
				final zi0 copyApk = (zi0) this.context;
				final yi boxScope = (yi) $this$null;
				final vj0 composer = (vj0) $composer;
				final int changed = (Integer) $force;
				boxScope.getClass();
				// When composer.N returns false, the else branch calls composer.Q() and nothing is
				// emitted for this call.
				if (composer.N(changed & 1, (changed & 0x11) != 16)) {
					final zd0 fillModifier = r82.b;
					// A change in any of these five inputs forces a new content lambda.
					// updateState goes straight to dg0.c and is not part of this check.
					final boolean invalid = composer.h(catalogState) | composer.f(onRetry) | composer.f(appInfo)
							| composer.h(holdings) | composer.f(copyApk);
					Object content = composer.K();
					// Otherwise the stored lambda is reused, so its captured fields always match
					// the inputs checked above.
					if (invalid || content == empty) {
						final CatalogueListLambda listContent = new CatalogueListLambda((byte) 3);
						content = listContent;
						listContent.catalogState = catalogState;
						listContent.holdings = holdings;
						listContent.onRetry = onRetry;
						listContent.appInfo = appInfo;
						listContent.copyApk = copyApk;
						// The fence keeps the field writes ahead of storing the lambda, so whoever
						// reads the stored object sees its fields set.
						VarHandle.storeStoreFence();
						composer.f0(content);
					}
					dg0.c(fillModifier, updateState, null, null, null, null, false, null, (zi0) content, composer, 6, 508);
				} else {
					composer.Q();
				}
				return unit;
			}
			case 1: {
				final UpdateState updateState = (UpdateState) this.updateState;
				final UpdateStatus downloadInfo = (UpdateStatus) this.downloadInfo;
				final AppRelease appInfo = (AppRelease) this.appInfo;
				final String text = (String) this.deviceModel;
				final Context context = (Context) this.context;
				final oi0 onRetry = this.onRetry;
				final cs columnScope = (cs) $this$null;
				final vj0 composer = (vj0) $composer;
				final int changed = (Integer) $force;
				columnScope.getClass();
				if (composer.N(changed & 1, (changed & 0x11) != 16)) {
					final qb1 paddedModifier = ho.g0(r82.a, 16.0F);
					final se columnSpacing = o6.E0(12.0F);
					final wg start = v4.q;
					final bs columnPolicy = zr.a(columnSpacing, start, composer, 6);
					final int compositeKey = Long.hashCode(composer.T);
					final uq1 locals = composer.l();
					final qb1 columnModifier = fl2.O(composer, paddedModifier);
					ku.b.getClass();
					composer.Y();
					if (composer.S) {
						composer.k(nodeFactory);
					} else {
						composer.i0();
					}
					final hs setMeasurePolicy = v4.y;
					mh0.J(setMeasurePolicy, composer, columnPolicy);
					final hs setLocals = v4.x;
					mh0.J(setLocals, composer, locals);
					final hs setCompositeKey = v4.z;
					mh0.J(setCompositeKey, composer, compositeKey);
					mh0.H(composer);
					final hs setModifier = v4.w;
					// The setters run in a fixed order: measure policy, locals, composite key,
					// mh0.H, then the modifier. The row and the text column repeat the same order.
					mh0.J(setModifier, composer, columnModifier);

					// Row with the download icon and the texts
					final se rowSpacing = o6.E0(12.0F);
					final xg centerVertically = v4.n;
					final v02 rowPolicy = u02.a(rowSpacing, centerVertically, composer, 6);
					final int rowKey = Long.hashCode(composer.T);
					final uq1 rowLocals = composer.l();
					final qb1 rowModifier = fl2.O(composer, modifier);
					composer.Y();
					if (composer.S) {
						composer.k(nodeFactory);
					} else {
						composer.i0();
					}
					mh0.J(setMeasurePolicy, composer, rowPolicy);
					mh0.J(setLocals, composer, rowLocals);
					mh0.J(setCompositeKey, composer, rowKey);
					mh0.H(composer);
					mh0.J(setModifier, composer, rowModifier);
					final xn1 icon = dg0.K(R.drawable.ic_download, composer);
					vo0.a(icon, null, null, 0L, composer, 56, 12);

					final bs textColumnPolicy = zr.a(o6.E0(4.0F), start, composer, 6);
					final int textColumnKey = Long.hashCode(composer.T);
					final uq1 textColumnLocals = composer.l();
					final qb1 textColumnModifier = fl2.O(composer, modifier);
					composer.Y();
					if (composer.S) {
						composer.k(nodeFactory);
					} else {
						composer.i0();
					}
					mh0.J(setMeasurePolicy, composer, textColumnPolicy);
					mh0.J(setLocals, composer, textColumnLocals);
					mh0.J(setCompositeKey, composer, textColumnKey);
					mh0.H(composer);
					mh0.J(setModifier, composer, textColumnModifier);
					final String appName = ((Resources) composer.j(p6.c)).getString(R.string.app_name);
					// For example, versionName 2.1 gives "<app name> 2.1 is available".
					final String title = appName + " " + appInfo.versionName + " is available";
					final mb2 typographyLocal = pl2.a;
					final oi2 titleStyle = ((nl2) composer.j(typographyLocal)).h;
					xh2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131070);
					final String freeSpace = downloadInfo.freeSpace;
					final boolean busy = downloadInfo.jobRunning;
					final UpdateState currentState = downloadInfo.updateState;
					final UpdateEligibility eligibility = downloadInfo.eligibility;
					xh2.b(o4.n("This phone has ", freeSpace, ". The download is ", text, "."), null, 0L, 0L, null, 0L,
							null, 0L, 0, false, 0, 0, ((nl2) composer.j(typographyLocal)).k, composer, 0, 0, 131070);
					composer.V(1326544681);
					// Each element the iterator yields becomes its own line with a bullet in
					// front.
					final Iterator iterator = dr.l0(appInfo.releaseNotes, 6).iterator();
					while (iterator.hasNext()) {
						xh2.b(o4.l("\u2022 ", (String) iterator.next()), null, 0L, 0L, null, 0L, null, 0L, 0, false,
								0, 0, ((nl2) composer.j(pl2.a)).k, composer, 0, 0, 131070);
					}
					// One composer.p(false) ends the notes group, then two composer.p(true) end
					// the text column and the row. The outer column stays open until the final
					// composer.p(true) below.
					composer.p(false);
					composer.p(true);
					composer.p(true);

					final UpdateInstalling installing = UpdateInstalling.INSTANCE;
					// The progress bar follows the updateState field. The message and the button
					// below follow downloadInfo.updateState, and the two may differ.
					if (updateState instanceof UpdateDownloading) {
						composer.V(-2050628531);
						final boolean stateChanged = composer.h(updateState);
						Object progress = composer.K();
						// The progress lambda is rebuilt when updateState changes, so it always
						// reads the current download.
						if (stateChanged || progress == empty) {
							final DownloadProgressLambda progressLambda = new DownloadProgressLambda((byte) 11);
							progress = progressLambda;
							progressLambda.state = updateState;
							VarHandle.storeStoreFence();
							composer.f0(progress);
						}
						ov1.b((oi0) progress, r82.a, 0L, 0L, 0, 0.0F, null, composer, 48);
						composer.p(false);
					} else if (updateState.equals(installing)) {
						composer.V(-2050620349);
						ov1.c(r82.a, 0L, 0L, 0, 0.0F, composer, 6);
						composer.p(false);
					} else {
						composer.V(-2050618057);
						composer.p(false);
					}

					final boolean blocked = eligibility instanceof UpdateBlocked;
					UpdateAction action = null;
					final UpdateNeedsPermission needsPermission = UpdateNeedsPermission.INSTANCE;
					final UpdateReady ready = UpdateReady.INSTANCE;
					final String message;
					// A blocked eligibility wins over every state, so a blocked update never shows
					// a state message or a button.
					if (blocked) {
						// Ordinal 0 selects the signing text and 1 the Android-version text. Any
						// other ordinal goes through oe.l() and returns null instead of unit.
						final int ordinal = ((UpdateBlocked) eligibility).reason.ordinal();
						if (ordinal != 0) {
							if (ordinal != 1) {
								oe.l();
								return null;
							}
							message = "It needs a newer version of Android than this phone has.";
						} else {
							message = "This copy can't update itself: it is a trial or test build, signed with another key than the release. To move to the release, uninstall this copy first; its saved head units and pairings go with it.";
						}
					} else if (currentState.equals(ready)) {
						// Ready with a job running shows a wait note. Ready with no job shows no
						// message at all.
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
						// A state type not listed above goes through oe.l() and returns null.
						if (!(currentState instanceof UpdateFailed)) {
							oe.l();
							return null;
						}
						message = ((UpdateFailed) currentState).message;
					}
					if (message == null) {
						composer.V(855413751);
						composer.p(false);
					} else {
						composer.V(855413752);
						final long color;
						// The error colour is used only when the updateState field is
						// UpdateFailed. All other messages use kr.g.
						if (updateState instanceof UpdateFailed) {
							composer.V(-1790922927);
							color = ((qr) composer.j(sr.a)).w;
							composer.p(false);
						} else {
							composer.V(-1790922377);
							composer.p(false);
							color = kr.g;
						}
						xh2.b(message, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((nl2) composer.j(pl2.a)).k,
								composer, 0, 0, 131066);
						composer.p(false);
					}

					// A button appears only for an UpdateAllowed eligibility: ready gives UPDATE,
					// failed gives RETRY, and needs-permission gives ALLOW. Downloading,
					// installing and awaiting confirmation show none.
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
						composer.V(855733485);
						composer.p(false);
					} else {
						composer.V(855733486);
						// The click lambda is rebuilt when the action's ordinal, the context or
						// onRetry changes.
						final boolean actionChanged = composer.d(action.ordinal()) | composer.h(context);
						final boolean invalid = actionChanged | composer.f(onRetry);
						Object onClick = composer.K();
						if (invalid || onClick == empty) {
							final UpdateActionClick click = new UpdateActionClick((byte) 4);
							onClick = click;
							click.action = action;
							click.context = context;
							click.onRetry = onRetry;
							VarHandle.storeStoreFence();
							composer.f0(onClick);
						}
						final oi0 clickAction = (oi0) onClick;
						final wg end = v4.s;
						final bo0 alignModifier = new bo0();
						alignModifier.a = end;
						VarHandle.storeStoreFence();
						// Allowing the install permission stays possible while a job runs
						final boolean enabled = action == UpdateAction.ALLOW || !busy;
						final UpdateButtonLabel label = new UpdateButtonLabel((byte) 4);
						label.action = action;
						VarHandle.storeStoreFence();
						o6.F(clickAction, alignModifier, enabled, null, null, null, null, null,
								io.K(-978333162, label, composer), composer, 805306368, 504);
						composer.p(false);
					}
					composer.p(true);
				} else {
					composer.Q();
				}
				return unit;
			}
			default: {
				final EditorTarget target = (EditorTarget) this.updateState;
				final EditorActions onOpenDownload = (EditorActions) this.downloadInfo;
				final oi0 onRetry = this.onRetry;
				final dj0 onChange = (dj0) this.deviceModel;
				final oi0 onOpenSettings = (oi0) this.appInfo;
				final db2 mutableState = (zd1) this.context;
				final qn1 innerPadding = (qn1) $this$null;
				final vj0 composer = (vj0) $composer;
				int changed = (Integer) $force;
				innerPadding.getClass();
				// When (changed & 6) is 0, those bits are filled from composer.f(innerPadding): 4
				// if it returns true, 2 if it returns false. The skip test then uses mask 0x13
				// against 18.
				if ((changed & 6) == 0) {
					changed |= composer.f(innerPadding) ? 4 : 2;
				}
				if (composer.N(changed & 1, (changed & 0x13) != 18)) {
					final qb1 scrollModifier = ho.g0(
							os2.k0(ho.f0(modifier, innerPadding).c(r82.b), os2.j0(composer), true), 16.0F);
					final bs columnPolicy = zr.a(o6.E0(16.0F), v4.q, composer, 6);
					final int compositeKey = Long.hashCode(composer.T);
					final uq1 locals = composer.l();
					final qb1 columnModifier = fl2.O(composer, scrollModifier);
					ku.b.getClass();
					composer.Y();
					if (composer.S) {
						composer.k(nodeFactory);
					} else {
						composer.i0();
					}
					mh0.J(v4.y, composer, columnPolicy);
					mh0.J(v4.x, composer, locals);
					mh0.J(v4.z, composer, compositeKey);
					mh0.H(composer);
					mh0.J(v4.w, composer, columnModifier);
					// A target opens the edit form, which gets onChange. Without a target the add
					// form is used instead, and it gets onOpenSettings.
					if (target != null) {
						composer.V(452777279);
						final EditorState value = (EditorState) mutableState.getValue();
						// If both $stable values are 0, flags is 0x200, which is 512.
						final int flags = EditorState.$stable | EditorTarget.$stable << 3 | 0x200;
						EditorContent.editForm(value, target, onOpenDownload, onRetry, onChange, composer, flags);
						composer.p(false);
					} else {
						composer.V(452868946);
						EditorContent.addForm((EditorState) mutableState.getValue(), onOpenDownload, onOpenSettings,
								onRetry, composer, EditorState.$stable << 3 | 0x206);
						composer.p(false);
					}
					// The error is read after the form is drawn, so it shows below either form, in
					// the same colour as a failed update.
					final String error = ((EditorState) mutableState.getValue()).error;
					if (error == null) {
						composer.V(452999579);
					} else {
						composer.V(452999580);
						xh2.b(error, null, ((qr) composer.j(sr.a)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
								composer, 0, 0, 262138);
					}
					// This call sits outside the if/else, so it ends whichever group the null or
					// non-null branch opened.
					composer.p(false);
					composer.p(true);
				} else {
					composer.Q();
				}
				return unit;
			}
		}
	}
}
