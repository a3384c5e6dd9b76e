/*
 * Holds one final ImageView reference, set once by the protected constructor after ViewDataBinding
 * is initialised with the component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconOnlyBinding extends ViewDataBinding {
   @NonNull
   public final ImageView iconView;

   protected IconOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
         ImageView iconView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.iconView = iconView;
   }
}
