/*
 * Holds final references to two TextViews. The protected constructor sets up ViewDataBinding with
 * the component, root and local field count, then stores both views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleValueBinding extends ViewDataBinding {
   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView valueText;

   protected TitleValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
         TextView titleText, TextView valueText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.titleText = titleText;
      this.valueText = valueText;
   }
}
