/*
 * Keeps the caption row under a TextInputLayout's field. addIndicator builds that row on first
 * use: a horizontal LinearLayout holding a FrameLayout for caption views and a weighted Space.
 * removeIndicator takes views back out and relies on counters. Caption changes go through
 * updateCaptionViewsVisibility, which either runs a fade and slide AnimatorSet or switches
 * visibility at once, then asks the layout to refresh its background, label and box.
 * captionDisplayed changes only there, so code that moves captionTarget must call it afterwards,
 * as hideError does.
 */
package com.google.android.material.textfield;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.legacy.widget.Space;

import androidx.core.view.ViewCompat;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.animation.AnimatorSetCompat;

import java.util.ArrayList;
import java.util.List;

import naveen.Greeting.R;

/**
 * Manages the error caption (state 1) and helper caption (state 2) of one TextInputLayout.
 * captionDisplayed is the state shown, captionTarget the target state, and 0 means no caption.
 */
public final class CaptionController {
   public final Context context;
   public final TextInputLayout textInputLayout;

   /**
    * Null until the first addIndicator call, which creates it and adds it to textInputLayout.
    */
   public LinearLayout indicatorArea;

   public int indicatorsAdded;
   /**
    * Holds caption views on top of one another, so the error and helper captions share one slot
    * and visibility decides which one is seen.
    */
   public FrameLayout captionArea;
   public int captionViewsAdded;

   /**
    * The AnimatorSet running now, or null once it has ended.
    */
   public Animator captionAnimator;

   public CharSequence errorText;
   public boolean errorEnabled;
   public TextView errorView;

   public int captionDisplayed;
   public int captionTarget;
   public int errorTextAppearance;

   public final float captionTranslationYPx;

   public CharSequence helperText;
   public boolean helperTextEnabled;
   public TextView helperTextView;
   public int helperTextTextAppearance;
   public Typeface typeface;

   public CaptionController(final TextInputLayout inputLayout) {
      this.context = inputLayout.getContext();
      this.textInputLayout = inputLayout;
      // A slide distance in pixels. An incoming caption starts this far above its place and moves
      // down to 0.
      this.captionTranslationYPx = this.context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
   }

   public void addIndicator(final TextView textView, final int index) {
      if (this.indicatorArea == null && this.captionArea == null) {
         (this.indicatorArea = new LinearLayout(this.context)).setOrientation(LinearLayout.HORIZONTAL);
         this.textInputLayout.addView(this.indicatorArea, LinearLayout.LayoutParams.MATCH_PARENT,
               LinearLayout.LayoutParams.WRAP_CONTENT);
         this.captionArea = new FrameLayout(this.context);
         // The -1 appends, making the frame the first child. The Space after it has width 0 and
         // weight 1, so it takes the leftover width and pushes any later indicators to the far
         // end.
         this.indicatorArea.addView(this.captionArea, -1, new FrameLayout.LayoutParams(
               FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
         final Space space = new Space(this.context, null);
         this.indicatorArea.addView(space, new LinearLayout.LayoutParams(0, 0, 1.0f));
         // Without an EditText, adjustIndicatorPadding() does nothing, so it must be called again
         // once one is attached.
         if (this.textInputLayout.getEditText() != null) {
            this.adjustIndicatorPadding();
         }
      }
      int useFrame;
      // Indexes 0 and 1 go into the caption frame, which appends them and ignores the index. Any
      // other index inserts the view into indicatorArea at that position. Example: with the frame
      // at 0 and the Space at 1, index 2 places the view after the Space, at the end.
      if (index != 0 && index != 1) {
         useFrame = 0;
      }
      else {
         useFrame = 1;
      }
      if (useFrame != 0) {
         // The frame may have been hidden by removeIndicator when its count reached 0, so it is
         // shown again here.
         this.captionArea.setVisibility(View.VISIBLE);
         this.captionArea.addView(textView);
         ++this.captionViewsAdded;
      }
      else {
         this.indicatorArea.addView(textView, index);
      }
      this.indicatorArea.setVisibility(View.VISIBLE);
      // indicatorsAdded counts every added view and captionViewsAdded only those in the frame.
      // removeIndicator() relies on both counts to hide emptied containers.
      ++this.indicatorsAdded;
   }

   /**
    * Copies the EditText's start and end padding onto the row so captions line up with the typed
    * text; the top and bottom padding become 0.
    */
   public void adjustIndicatorPadding() {
      if (this.indicatorArea != null && this.textInputLayout.getEditText() != null) {
         ViewCompat.setPaddingRelative(this.indicatorArea, ViewCompat.getPaddingStart(this.textInputLayout.getEditText()), 0, ViewCompat.getPaddingEnd(this.textInputLayout.getEditText()), 0);
      }
   }

   public void cancelCaptionAnimator() {
      if (this.captionAnimator != null) {
         this.captionAnimator.cancel();
      }
   }

   /**
    * Adds animators only for the caption whose state is leaving or arriving; a view that is null
    * or disabled adds none. The arriving view fades to alpha 1 over 167 ms and slides from
    * -captionTranslationYPx to 0 over 217 ms. The leaving view only fades to 0. Example: going
    * from 1 to 2, the helper view gets the fade-in and slide, and the error view just fades out.
    */
   public final void createCaptionAnimators(final List<Animator> list, final boolean enabled, final TextView textView, final int captionState, final int fromState, final int toState) {
      if (textView == null || !enabled) {
         return;
      }
      if (captionState != toState && captionState != fromState) {
         return;
      }
      // With a single value, ObjectAnimator starts from the view's current alpha, so an
      // interrupted fade continues from where it stopped.
      final ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(textView, View.ALPHA, new float[] { (toState == captionState)?1.0f:0.0f });
      alphaAnimator.setDuration(167L);
      alphaAnimator.setInterpolator(AnimationUtils.LINEAR_INTERPOLATOR);
      list.add(alphaAnimator);
      if (toState == captionState) {
         final ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, new float[] { -this.captionTranslationYPx, 0.0f });
         translationAnimator.setDuration(217L);
         translationAnimator.setInterpolator(AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
         list.add(translationAnimator);
      }
   }

   // state 1 is the error caption, state 2 the helper caption
   public final TextView getCaptionViewFromDisplayState(final int state) {
      switch (state) {
         case 2:
            return this.helperTextView;
         case 1:
            return this.errorView;
         default:
            return null;
      }
   }

   public int getErrorViewCurrentTextColor() {
      if (this.errorView != null) {
         return this.errorView.getCurrentTextColor();
      }
      // -1 is returned when no error view has been created.
      return -1;
   }

   public void hideError() {
      this.errorText = null;
      // Cancelling first settles any running transition, so the captionDisplayed read below is the
      // state that transition was heading to.
      this.cancelCaptionAnimator();
      // The target moves away from the error only when the error is what is displayed: to the
      // helper (2) if it is enabled and has text, otherwise to 0. If another state is displayed,
      // captionTarget is left unchanged.
      if (this.captionDisplayed == 1) {
         if (this.helperTextEnabled && !TextUtils.isEmpty(this.helperText)) {
            this.captionTarget = 2;
         }
         else {
            this.captionTarget = 0;
         }
      }
      // With null as the new text, a non-null view text never equals it, so a laid-out, enabled
      // layout animates even when the state does not change.
      this.updateCaptionViewsVisibility(this.captionDisplayed, this.captionTarget, this.shouldAnimateCaption(this.errorView, null));
   }

   /**
    * Animates only if the layout passes ViewCompat.isLaidOut and is enabled, and only if the state changes or the
    * view's text differs from the given text.
    */
   public final boolean shouldAnimateCaption(final TextView textView, final CharSequence text) {
      return ViewCompat.isLaidOut(this.textInputLayout) && this.textInputLayout.isEnabled() && (this.captionTarget != this.captionDisplayed || textView == null || !TextUtils.equals(textView.getText(), text));
   }

   public boolean errorShouldBeShown() {
      // Reads the target, not captionDisplayed, so it is already true while the error is still
      // animating in.
      return this.captionTarget == 1 && this.errorView != null && !TextUtils.isEmpty(this.errorText);
   }

   /**
    * Undoes addIndicator(). Each call must match an earlier addIndicator() with the same kind of
    * index, or the counts drift and a container hides while it still holds views.
    */
   public void removeIndicator(final TextView textView, final int index) {
      if (this.indicatorArea == null) {
         return;
      }
      int useFrame;
      if (index != 0 && index != 1) {
         useFrame = 0;
      }
      else {
         useFrame = 1;
      }
      if (useFrame != 0 && this.captionArea != null) {
         --this.captionViewsAdded;
         // The frame is hidden when its last caption view leaves, and indicatorArea when its last
         // view of either kind leaves.
         if (this.captionViewsAdded == 0) {
            this.captionArea.setVisibility(View.GONE);
         }
         this.captionArea.removeView(textView);
      }
      else {
         this.indicatorArea.removeView(textView);
      }
      --this.indicatorsAdded;
      if (this.indicatorsAdded == 0) {
         this.indicatorArea.setVisibility(View.GONE);
      }
   }

   /**
    * Animated: builds the helper and error animators and plays them together, showing the arriving
    * view at the start and hiding the leaving one at the end. Not animated with differing states:
    * swaps visibility at once. Equal states without animation change no views.
    */
   public final void updateCaptionViewsVisibility(final int fromState, final int toState, final boolean animate) {
      if (animate) {
         final AnimatorSet currentAnimator = new AnimatorSet();
         // Kept so cancelCaptionAnimator() can cancel it. A cancelled AnimatorSet still calls
         // onAnimationEnd, so captionDisplayed still becomes toState.
         this.captionAnimator = currentAnimator;
         final ArrayList<Animator> list = new ArrayList<Animator>();
         this.createCaptionAnimators(list, this.helperTextEnabled, this.helperTextView, 2, fromState, toState);
         this.createCaptionAnimators(list, this.errorEnabled, this.errorView, 1, fromState, toState);
         AnimatorSetCompat.playTogether(currentAnimator, list);
         // The views are chosen now and kept by the listener, so the end handler hides the view
         // for fromState even if the fields change during the animation.
         final TextView captionToHide = this.getCaptionViewFromDisplayState(fromState);
         final TextView captionToShow = this.getCaptionViewFromDisplayState(toState);
         currentAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animator) {
               CaptionController.this.captionDisplayed = toState;
               CaptionController.this.captionAnimator = null;
               if (captionToHide != null) {
                  captionToHide.setVisibility(View.INVISIBLE);
                  // Only the error view's text is cleared once it is hidden; the helper view keeps
                  // its text.
                  if (fromState == 1 && CaptionController.this.errorView != null) {
                     CaptionController.this.errorView.setText(null);
                  }
               }
            }

            @Override
            public void onAnimationStart(final Animator animator) {
               // Becoming visible at the start lets the fade-in be seen; the view begins from
               // whatever alpha it had.
               if (captionToShow != null) {
                  captionToShow.setVisibility(View.VISIBLE);
               }
            }
         });
         currentAnimator.start();
      }
      else if (fromState != toState) {
         if (toState != 0) {
            final TextView shownCaption = this.getCaptionViewFromDisplayState(toState);
            if (shownCaption != null) {
               shownCaption.setVisibility(View.VISIBLE);
               // Alpha is reset to 1 because an earlier fade-out may have left it at 0.
               shownCaption.setAlpha(1.0f);
            }
         }
         if (fromState != 0) {
            final TextView hiddenCaption = this.getCaptionViewFromDisplayState(fromState);
            if (hiddenCaption != null) {
               hiddenCaption.setVisibility(View.INVISIBLE);
               if (fromState == 1) {
                  hiddenCaption.setText(null);
               }
            }
         }
         this.captionDisplayed = toState;
      }
      // These run in both branches, even when nothing changed, so the field's background, label
      // and box follow the current state.
      this.textInputLayout.updateEditTextBackground();
      this.textInputLayout.updateLabelState(animate);
      this.textInputLayout.updateTextInputBoxState();
   }
}
