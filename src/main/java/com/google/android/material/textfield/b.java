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
 * Manages the error caption (state 1) and helper caption (state 2) of one TextInputLayout. i is
 * the state shown, j the target state, and 0 means no caption.
 */
public final class b {
   public final Context a_4;
   public final TextInputLayout b;

   public LinearLayout c;

   public int d_4;
   public FrameLayout e;
   public int f_4;

   public Animator g;

   public CharSequence k;
   public boolean l;
   public TextView m;

   public int i;
   public int j;
   public int n;

   public final float h;

   public CharSequence o;
   public boolean p_2;
   public TextView q;
   public int r;
   public Typeface s;

   public b(final TextInputLayout inputLayout) {
      this.a_4 = inputLayout.getContext();
      this.b = inputLayout;
      // h is a slide distance in pixels. An incoming caption starts h above its place and moves
      // down to 0.
      this.h = (float)this.a_4.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
   }

   /**
    * Builds the caption row on first use: a frame first, then a weighted Space that pushes later
    * views to the end. Views at index 0 or 1 share the frame and overlap. Other indexes are
    * inserted into the row, where the frame and the Space already take children 0 and 1.
    */
   public void a(final TextView textView, final int index) {
      if (this.c == null && this.e == null) {
         (this.c = new LinearLayout(this.a_4)).setOrientation(0);
         this.b.addView(this.c, -1, -2);
         this.e = new FrameLayout(this.a_4);
         this.c.addView(this.e, -1, new FrameLayout.LayoutParams(-2, -2));
         final Space space = new Space(this.a_4, null);
         this.c.addView(space, new LinearLayout.LayoutParams(0, 0, 1.0f));
         // Without an EditText, b() does nothing, so it must be called again once one is attached.
         if (this.b.getEditText() != null) {
            this.b();
         }
      }
      int useFrame;
      if (index != 0 && index != 1) {
         useFrame = 0;
      }
      else {
         useFrame = 1;
      }
      if (useFrame != 0) {
         this.e.setVisibility(View.VISIBLE);
         this.e.addView(textView);
         ++this.f_4;
      }
      else {
         this.c.addView(textView, index);
      }
      this.c.setVisibility(View.VISIBLE);
      // d_4 counts every added view and f_4 only those in the frame. i() relies on both counts to
      // hide emptied containers.
      ++this.d_4;
   }

   public void b() {
      if (this.c != null && this.b.getEditText() != null) {
         ViewCompat.setPaddingRelative(this.c, ViewCompat.getPaddingStart(this.b.getEditText()), 0, ViewCompat.getPaddingEnd(this.b.getEditText()), 0);
      }
   }

   public void c() {
      if (this.g != null) {
         this.g.cancel();
      }
   }

   /**
    * Adds animators only for a caption that is enabled, present, and either leaving or entering.
    * The entering caption fades to 1 over 167 ms and slides down over 217 ms. The leaving caption
    * only fades to 0.
    */
   public final void d(final List<Animator> list, final boolean enabled, final TextView textView, final int captionState, final int fromState, final int toState) {
      if (textView == null || !enabled) {
         return;
      }
      if (captionState != toState && captionState != fromState) {
         return;
      }
      final ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(textView, View.ALPHA, new float[] { (toState == captionState)?1.0f:0.0f });
      alphaAnimator.setDuration(167L);
      alphaAnimator.setInterpolator(AnimationUtils.LINEAR_INTERPOLATOR);
      list.add(alphaAnimator);
      if (toState == captionState) {
         final ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, new float[] { -this.h, 0.0f });
         translationAnimator.setDuration(217L);
         translationAnimator.setInterpolator(AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
         list.add(translationAnimator);
      }
   }

   // state 1 is the error caption, state 2 the helper caption
   public final TextView f(final int state) {
      switch (state) {
         case 2:
            return this.q;
         case 1:
            return this.m;
         default:
            return null;
      }
   }

   public int g() {
      if (this.m != null) {
         return this.m.getCurrentTextColor();
      }
      return -1;
   }

   /**
    * Clears the error text. The target changes only while the error is shown: to the helper if it
    * is enabled and has text, otherwise to no caption. In any other state the target is kept.
    */
   public void h() {
      this.k = null;
      this.c();
      if (this.i == 1) {
         if (this.p_2 && !TextUtils.isEmpty(this.o)) {
            this.j = 2;
         }
         else {
            this.j = 0;
         }
      }
      this.k(this.i, this.j, this.j(this.m, null));
   }

   /**
    * Animates only if the layout passes ViewCompat.isLaidOut and is enabled, and only if the state changes or the
    * view's text differs from the given text.
    */
   public final boolean j(final TextView textView, final CharSequence text) {
      return ViewCompat.isLaidOut(this.b) && this.b.isEnabled() && (this.j != this.i || textView == null || !TextUtils.equals(textView.getText(), text));
   }

   public boolean e() {
      return this.j == 1 && this.m != null && !TextUtils.isEmpty(this.k);
   }

   /**
    * Undoes a(). Each call must match an earlier a() with the same kind of index, or the counts
    * drift and a container hides while it still holds views.
    */
   public void i(final TextView textView, final int index) {
      if (this.c == null) {
         return;
      }
      int useFrame;
      if (index != 0 && index != 1) {
         useFrame = 0;
      }
      else {
         useFrame = 1;
      }
      if (useFrame != 0 && this.e != null) {
         --this.f_4;
         if (this.f_4 == 0) {
            this.e.setVisibility(View.GONE);
         }
         this.e.removeView(textView);
      }
      else {
         this.c.removeView(textView);
      }
      --this.d_4;
      if (this.d_4 == 0) {
         this.c.setVisibility(View.GONE);
      }
   }

   public final void k(final int fromState, final int toState, final boolean animate) {
      if (animate) {
         final AnimatorSet currentAnimator = new AnimatorSet();
         // Kept so c() can cancel it. A cancelled AnimatorSet still calls onAnimationEnd, so i
         // still becomes toState.
         this.g = currentAnimator;
         final ArrayList<Animator> list = new ArrayList<Animator>();
         this.d(list, this.p_2, this.q, 2, fromState, toState);
         this.d(list, this.l, this.m, 1, fromState, toState);
         AnimatorSetCompat.playTogether(currentAnimator, list);
         final TextView captionToHide = this.f(fromState);
         final TextView captionToShow = this.f(toState);
         currentAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animator) {
               b.this.i = toState;
               b.this.g = null;
               if (captionToHide != null) {
                  // INVISIBLE rather than GONE, so the caption keeps its space. The error text is
                  // cleared only after it has faded out.
                  captionToHide.setVisibility(4);
                  if (fromState == 1 && b.this.m != null) {
                     b.this.m.setText(null);
                  }
               }
            }

            @Override
            public void onAnimationStart(final Animator animator) {
               // The incoming caption must be visible before its fade-in starts, or the fade would
               // not be seen.
               if (captionToShow != null) {
                  captionToShow.setVisibility(View.VISIBLE);
               }
            }
         });
         currentAnimator.start();
      }
      else if (fromState != toState) {
         if (toState != 0) {
            final TextView shownCaption = this.f(toState);
            if (shownCaption != null) {
               shownCaption.setVisibility(View.VISIBLE);
               shownCaption.setAlpha(1.0f);
            }
         }
         if (fromState != 0) {
            final TextView hiddenCaption = this.f(fromState);
            if (hiddenCaption != null) {
               hiddenCaption.setVisibility(4);
               if (fromState == 1) {
                  hiddenCaption.setText(null);
               }
            }
         }
         this.i = toState;
      }
      // These three calls run on every path, even when no state changed.
      this.b.updateEditTextBackground();
      this.b.updateLabelState(animate);
      this.b.updateTextInputBoxState();
   }
}
