/*
 * Tracks the window's IME insets for WindowInsetsHolder through inset animations. onApply always
 * records the target and keeps the latest insets. Outside an animation it also updates the source
 * and the holder. onPrepare marks an animation as animating and dispatched, onStart clears only
 * the animating flag, and onProgress pushes each frame's insets to the holder. onEnd clears both
 * flags and applies the stored insets. run covers an animation that was prepared but never
 * started.
 */
package unnamed;

import android.view.View;

import java.util.List;

/**
 * Keeps WindowInsetsHolder in step with window insets. While an animation runs, the latest insets wait in
 * pendingInsets until onEnd() or run() applies them.
 */
public final class InsetsAnimationCallback extends InsetsAnimationCompat.Callback implements Runnable, InsetsCallback, View.OnAttachStateChangeListener {
	/**
	 * Latest insets seen by onApply; onEnd always drops it, and run drops it once it has applied
	 * it.
	 */
	public InsetsCompat pendingInsets;
	public WindowInsetsHolder insetsHolder;
	/**
	 * Set by onPrepare and cleared by onStart, onEnd and run; run does anything only while this is
	 * still true.
	 */
	public boolean isAnimating;
	/**
	 * Cleared by onEnd and run but not by onStart, so onApply keeps skipping the source and holder
	 * update for the whole running animation.
	 */
	public boolean isDispatched;

	public InsetsAnimationCallback(int dispatchMode) {
		super(dispatchMode);
	}

	@Override
	public final InsetsCompat onApply(InsetsCompat insets) {
		this.pendingInsets = insets;
		final WindowInsetsHolder insetsHolder = this.insetsHolder;
		insetsHolder.imeAnimationTarget.setValue(ComposeUiHelpers.toInsetsValues(insets.impl.getInsets(8)));
		// Outside an animation both imeAnimationTarget and imeAnimationSource take the new values and update applies them. During an
		// animation only imeAnimationTarget is updated.
		if (!this.isAnimating && !this.isDispatched) {
			insetsHolder.imeAnimationSource.setValue(ComposeUiHelpers.toInsetsValues(insets.impl.getInsets(8)));
			WindowInsetsHolder.update(insetsHolder, insets);
		}
		// While insetsHolder.consumes is set, CONSUMED is returned in place of the insets.
		if (insetsHolder.consumes) {
			return InsetsCompat.CONSUMED;
		}
		return insets;
	}

	@Override
	public final void onEnd(InsetsAnimationCompat animation) {
		final WindowInsetsHolder insetsHolder = this.insetsHolder;
		this.isAnimating = false;
		this.isDispatched = false;
		final InsetsCompat pendingInsets = this.pendingInsets;
		// An animation with zero duration leaves the holder as onProgress last set it, though
		// pendingInsets is still cleared below.
		if ((animation.impl.wrapped.getDurationMillis() > 0L) && pendingInsets != null) {
			final InsetsImpl a = pendingInsets.impl;
			insetsHolder.imeAnimationSource.setValue(ComposeUiHelpers.toInsetsValues(a.getInsets(8)));
			insetsHolder.imeAnimationTarget.setValue(ComposeUiHelpers.toInsetsValues(a.getInsets(8)));
			WindowInsetsHolder.update(insetsHolder, pendingInsets);
		}
		this.pendingInsets = null;
	}

	@Override
	public final void onPrepare(InsetsAnimationCompat animation) {
		this.isAnimating = true;
		this.isDispatched = true;
	}

	@Override
	public final InsetsCompat onProgress(InsetsCompat insets, List runningAnimations) {
		final WindowInsetsHolder insetsHolder = this.insetsHolder;
		WindowInsetsHolder.update(insetsHolder, insets);
		if (insetsHolder.consumes) {
			return InsetsCompat.CONSUMED;
		}
		return insets;
	}

	@Override
	public final InsetsAnimationCompat.BoundsCompat onStart(InsetsAnimationCompat animation, InsetsAnimationCompat.BoundsCompat bounds) {
		this.isAnimating = false;
		return bounds;
	}

	@Override
	public final void run() {
		final WindowInsetsHolder insetsHolder = this.insetsHolder;
		// Still true only if onPrepare ran and onStart did not, so run applies the stored insets
		// itself; unlike onEnd it leaves imeAnimationTarget as onApply set it.
		if (this.isAnimating) {
			this.isAnimating = false;
			this.isDispatched = false;
			final InsetsCompat pendingInsets = this.pendingInsets;
			if (pendingInsets != null) {
				insetsHolder.imeAnimationSource.setValue(ComposeUiHelpers.toInsetsValues(pendingInsets.impl.getInsets(8)));
				WindowInsetsHolder.update(insetsHolder, pendingInsets);
				this.pendingInsets = null;
			}
		}
	}

	@Override
	public final void onViewAttachedToWindow(View v) {
		// Asks the framework to dispatch insets again, so onApply runs for a newly attached view.
		v.requestApplyInsets();
	}

	@Override
	public final void onViewDetachedFromWindow(View view) {}
}
