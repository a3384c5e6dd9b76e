/*
 * Holds final references to one ImageView and two TextViews. A subclass supplies them through the
 * protected constructor. That constructor first hands the component, root and local field count to
 * ViewDataBinding, then stores each view so callers can read it directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTwoTextBinding extends ViewDataBinding {
   @NonNull
   public final ImageView iconView;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView subtitleText;

   protected IconTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
         ImageView iconView, TextView titleText, TextView subtitleText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.iconView = iconView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
