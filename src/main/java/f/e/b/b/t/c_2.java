package f.e.b.b.t;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

public class c_2 extends AnimatorListenerAdapter
{
	public final CircularRevealWidget a;

	public c_2(final FabTransformationBehavior behavior, final CircularRevealWidget revealView) {
		super();
		this.a = revealView;
	}

	@Override
	public void onAnimationEnd(final Animator animator) {
		// At the end, the radius of the reveal info is set to Float.MAX_VALUE and written back
		// through setRevealInfo.
		final CircularRevealWidget.RevealInfo revealInfo = this.a.getRevealInfo();
		revealInfo.radius = Float.MAX_VALUE;
		this.a.setRevealInfo(revealInfo);
	}
}
