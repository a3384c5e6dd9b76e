/*
 * Holds final references to two TextViews, stored by the protected constructor once
 * ViewDataBinding has been initialised with the component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LabelValueBinding extends ViewDataBinding {
   @NonNull
   public final TextView labelText;

   @NonNull
   public final TextView valueText;

   protected LabelValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
         TextView labelText, TextView valueText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.labelText = labelText;
      this.valueText = valueText;
   }
}
