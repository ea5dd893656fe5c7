/*
 * Invalidates contentOverlay on every frame of the animator it is attached to, so the overlay
 * redraws with that frame's animated values.
 */
package com.google.android.material.transformation;

import android.animation.ValueAnimator;
import android.view.View;

public class OverlayRedrawListener implements ValueAnimator.AnimatorUpdateListener
{
	public final View contentOverlay;

	public OverlayRedrawListener(final FabTransformationBehavior behavior, final View contentOverlay) {
		this.contentOverlay = contentOverlay;
	}

	@Override
	public void onAnimationUpdate(final ValueAnimator valueAnimator) {
		this.contentOverlay.invalidate();
	}
}
