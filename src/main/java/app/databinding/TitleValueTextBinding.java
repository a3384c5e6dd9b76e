/*
 * Holds two final TextView references. Its protected constructor first initialises ViewDataBinding
 * with the component, root and local field count, then stores the title before the value.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleValueTextBinding extends ViewDataBinding {
   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView valueText;

   protected TitleValueTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
         TextView titleText, TextView valueText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.titleText = titleText;
      this.valueText = valueText;
   }
}
