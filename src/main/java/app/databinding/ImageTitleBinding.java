/*
 * Holds final references to two ImageViews and one TextView. The protected constructor initialises
 * ViewDataBinding with the component, root and local field count before storing them, and a
 * subclass must supply all three.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBinding extends ViewDataBinding {
   @NonNull
   public final ImageView iconView;

   @NonNull
   public final ImageView badgeView;

   @NonNull
   public final TextView titleText;

   protected ImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
         ImageView iconView, ImageView badgeView, TextView titleText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.iconView = iconView;
      this.badgeView = badgeView;
      this.titleText = titleText;
   }
}
