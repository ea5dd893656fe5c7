package f.e.b.b.t;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.transformation.FabTransformationBehavior;

/**
 * Redraws the content overlay on every animation frame so it follows the running animator.
 */
public class a implements ValueAnimator.AnimatorUpdateListener
{
	public final View a;

	public a(final FabTransformationBehavior behavior, final View contentOverlay) {
		this.a = contentOverlay;
	}

	@Override
	public void onAnimationUpdate(final ValueAnimator valueAnimator) {
		this.a.invalidate();
	}
}
