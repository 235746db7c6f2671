package unnamed;

import android.view.View;
import android.view.WindowInsetsAnimation;

import java.util.List;

/**
 * Keeps hr2 in step with window insets. While an animation runs, the latest insets wait in
 * pendingInsets until b() or run() applies them.
 */
public final class InsetsAnimationCallback extends jq2 implements Runnable, sj1, View.OnAttachStateChangeListener {
	public fr2 pendingInsets;
	public hr2 insetsHolder;
	public boolean isAnimating;
	public boolean isDispatched;

	public InsetsAnimationCallback(int dispatchMode) {
		super(dispatchMode);
	}

	@Override
	public final fr2 a(fr2 insets) {
		this.pendingInsets = insets;
		final hr2 insetsHolder = this.insetsHolder;
		insetsHolder.q.f(vh0.U(insets.a.h(8)));
		// Outside an animation both q and r take the new values and hr2.a applies them. During an
		// animation only q is updated.
		if (!this.isAnimating && !this.isDispatched) {
			insetsHolder.r.f(vh0.U(insets.a.h(8)));
			hr2.a(insetsHolder, insets);
		}
		// While insetsHolder.s is set, fr2.b is returned in place of the insets.
		if (insetsHolder.s) {
			return fr2.b;
		}
		return insets;
	}

	@Override
	public final void b(lq2 animation) {
		final hr2 insetsHolder = this.insetsHolder;
		this.isAnimating = false;
		this.isDispatched = false;
		final fr2 pendingInsets = this.pendingInsets;
		// A zero-duration animation applies nothing when it ends. pendingInsets is cleared either
		// way.
		if ((((WindowInsetsAnimation) animation.a.e).getDurationMillis() > 0L) && pendingInsets != null) {
			final br2 a = pendingInsets.a;
			insetsHolder.r.f(vh0.U(a.h(8)));
			insetsHolder.q.f(vh0.U(a.h(8)));
			hr2.a(insetsHolder, pendingInsets);
		}
		this.pendingInsets = null;
	}

	@Override
	public final void c(lq2 animation) {
		this.isAnimating = true;
		this.isDispatched = true;
	}

	@Override
	public final fr2 d(fr2 insets, List runningAnimations) {
		final hr2 insetsHolder = this.insetsHolder;
		hr2.a(insetsHolder, insets);
		if (insetsHolder.s) {
			return fr2.b;
		}
		return insets;
	}

	@Override
	public final oh1 e(lq2 animation, oh1 bounds) {
		this.isAnimating = false;
		return bounds;
	}

	@Override
	public final void run() {
		final hr2 insetsHolder = this.insetsHolder;
		// run() applies the waiting insets only while isAnimating is still true.
		if (this.isAnimating) {
			this.isAnimating = false;
			this.isDispatched = false;
			final fr2 pendingInsets = this.pendingInsets;
			if (pendingInsets != null) {
				insetsHolder.r.f(vh0.U(pendingInsets.a.h(8)));
				hr2.a(insetsHolder, pendingInsets);
				this.pendingInsets = null;
			}
		}
	}

	@Override
	public final void onViewAttachedToWindow(View v) {
		// Asking for insets on attach makes the view get a fresh insets pass.
		v.requestApplyInsets();
	}

	@Override
	public final void onViewDetachedFromWindow(View view) {}
}
