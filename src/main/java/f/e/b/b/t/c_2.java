package f.e.b.b.t;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.FabTransformationBehavior;

public class c_2 extends AnimatorListenerAdapter
{
	public final f.e.b.b.j.c_2 a;

	public c_2(final FabTransformationBehavior behavior, final f.e.b.b.j.c_2 revealView) {
		super();
		this.a = revealView;
	}

	@Override
	public void onAnimationEnd(final Animator animator) {
		// At the end, field c of the reveal info is set to Float.MAX_VALUE and written back
		// through setRevealInfo.
		final f.e.b.b.j.c_2.e_2 revealInfo = this.a.getRevealInfo();
		revealInfo.c = Float.MAX_VALUE;
		this.a.setRevealInfo(revealInfo);
	}
}
