package f.e.b.b.t;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

/**
 * Puts the overlay drawable on the reveal view only while the animation runs. It is removed at the
 * end, and a cancel also reaches onAnimationEnd.
 */
public class b extends AnimatorListenerAdapter
{
	public final CircularRevealWidget a;
	public final Drawable b;

	public b(final FabTransformationBehavior behavior, final CircularRevealWidget revealView, final Drawable overlayDrawable) {
		super();
		this.a = revealView;
		this.b = overlayDrawable;
	}

	@Override
	public void onAnimationEnd(final Animator animator) {
		this.a.setCircularRevealOverlayDrawable(null);
	}

	@Override
	public void onAnimationStart(final Animator animator) {
		this.a.setCircularRevealOverlayDrawable(this.b);
	}
}
