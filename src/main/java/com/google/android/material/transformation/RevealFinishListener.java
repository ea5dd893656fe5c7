package com.google.android.material.transformation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

/**
 * After the reveal, the clip no longer limits anything: a circle of radius Float.MAX_VALUE covers
 * the whole view.
 */
public class RevealFinishListener extends AnimatorListenerAdapter
{
	public final CircularRevealWidget revealView;

	public RevealFinishListener(final FabTransformationBehavior behavior, final CircularRevealWidget revealView) {
		super();
		this.revealView = revealView;
	}

	@Override
	public void onAnimationEnd(final Animator animator) {
		// At the end, the radius of the reveal info is set to Float.MAX_VALUE and written back
		// through setRevealInfo.
		final CircularRevealWidget.RevealInfo revealInfo = this.revealView.getRevealInfo();
		revealInfo.radius = Float.MAX_VALUE;
		this.revealView.setRevealInfo(revealInfo);
	}
}
