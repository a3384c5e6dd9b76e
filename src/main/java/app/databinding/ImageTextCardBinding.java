/*
 * Holds final references to an ImageView, a ConstraintLayout and three TextViews for a subclass to
 * supply. The protected constructor first passes the component, root and local field count up to
 * ViewDataBinding, then stores the five views. As public finals they can be read directly but
 * never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextCardBinding extends ViewDataBinding {
   @NonNull
   public final ImageView iconView;

   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView subtitleText;

   @NonNull
   public final TextView actionText;

   protected ImageTextCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
         ImageView iconView, ConstraintLayout rootLayout, TextView titleText,
         TextView subtitleText, TextView actionText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.iconView = iconView;
      this.rootLayout = rootLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.actionText = actionText;
   }
}
