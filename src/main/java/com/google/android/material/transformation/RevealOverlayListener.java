/*
 * Shows overlayDrawable on the reveal widget only while the animator runs: it is set at start and
 * cleared to null at end. A cancelled animator also receives onAnimationEnd, so the overlay is
 * removed in that case too.
 */
package com.google.android.material.transformation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.circularreveal.CircularRevealWidget;

public class RevealOverlayListener extends AnimatorListenerAdapter
{
	public final CircularRevealWidget revealView;
	public final Drawable overlayDrawable;

	public RevealOverlayListener(final FabTransformationBehavior behavior, final CircularRevealWidget revealView, final Drawable overlayDrawable) {
		super();
		this.revealView = revealView;
		this.overlayDrawable = overlayDrawable;
	}

	@Override
	public void onAnimationEnd(final Animator animator) {
		this.revealView.setCircularRevealOverlayDrawable(null);
	}

	@Override
	public void onAnimationStart(final Animator animator) {
		this.revealView.setCircularRevealOverlayDrawable(this.overlayDrawable);
	}
}
