/*
 * Holds final references to the views of a ConstraintLayout card: two Barriers, two Guidelines,
 * five ImageViews, a LottieAnimationView, a Space and two TextViews. A concrete subclass finds
 * these views and hands them to the protected constructor. That constructor forwards the
 * component, root and local field count to ViewDataBinding before storing each view. Every field
 * is public and final, so callers read the views directly but can never swap them after
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract, so only a subclass that supplies every view can build it.
 */
public abstract class AnimatedCardBinding extends ViewDataBinding {
   @NonNull
   public final Barrier startBarrier;

   @NonNull
   public final Barrier endBarrier;

   @NonNull
   public final Guideline startGuideline;

   @NonNull
   public final Guideline endGuideline;

   @NonNull
   public final ImageView iconFirst;

   @NonNull
   public final ImageView iconSecond;

   @NonNull
   public final ImageView iconThird;

   @NonNull
   public final ImageView iconFourth;

   @NonNull
   public final ImageView iconFifth;

   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final LottieAnimationView animationView;

   @NonNull
   public final Space spacer;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView subtitleText;

   protected AnimatedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
         Barrier startBarrier, Barrier endBarrier, Guideline startGuideline, Guideline endGuideline,
         ImageView iconFirst, ImageView iconSecond, ImageView iconThird, ImageView iconFourth,
         ImageView iconFifth, ConstraintLayout rootLayout, LottieAnimationView animationView,
         Space spacer, TextView titleText, TextView subtitleText) {
      // ViewDataBinding must be set up first; its constructor records the root and sizes its
      // listener slots from _localFieldCount.
      super(_bindingComponent, _root, _localFieldCount);
      this.startBarrier = startBarrier;
      this.endBarrier = endBarrier;
      this.startGuideline = startGuideline;
      this.endGuideline = endGuideline;
      this.iconFirst = iconFirst;
      this.iconSecond = iconSecond;
      this.iconThird = iconThird;
      this.iconFourth = iconFourth;
      this.iconFifth = iconFifth;
      this.rootLayout = rootLayout;
      this.animationView = animationView;
      this.spacer = spacer;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
