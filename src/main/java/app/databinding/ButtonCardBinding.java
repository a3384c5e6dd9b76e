/*
 * Holds final references to a Button, two ConstraintLayouts, two ImageViews and three TextViews.
 * The protected constructor hands the component, root and local field count to ViewDataBinding
 * first, then stores each view. A concrete subclass must supply all eight.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract: only a subclass that locates the views can build it, and the public fields stay fixed
 * after that.
 */
public abstract class ButtonCardBinding extends ViewDataBinding {
   @NonNull
   public final Button actionButton;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final ConstraintLayout firstCard;

   @NonNull
   public final ConstraintLayout secondCard;

   @NonNull
   public final ImageView firstIcon;

   @NonNull
   public final ImageView secondIcon;

   @NonNull
   public final TextView firstText;

   @NonNull
   public final TextView secondText;

   protected ButtonCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
         Button actionButton, TextView titleText, ConstraintLayout firstCard,
         ConstraintLayout secondCard, ImageView firstIcon, ImageView secondIcon,
         TextView firstText, TextView secondText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.actionButton = actionButton;
      this.titleText = titleText;
      this.firstCard = firstCard;
      this.secondCard = secondCard;
      this.firstIcon = firstIcon;
      this.secondIcon = secondIcon;
      this.firstText = firstText;
      this.secondText = secondText;
   }
}
