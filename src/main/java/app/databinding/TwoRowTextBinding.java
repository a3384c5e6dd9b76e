/*
 * Holds final references to two LinearLayouts and two TextViews. The protected constructor passes
 * the component, root and local field count to ViewDataBinding, then stores the four views. A
 * subclass supplies them in rows-then-texts order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoRowTextBinding extends ViewDataBinding {
   @NonNull
   public final LinearLayout firstRow;

   @NonNull
   public final LinearLayout secondRow;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView subtitleText;

   protected TwoRowTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
         LinearLayout firstRow, LinearLayout secondRow, TextView titleText, TextView subtitleText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.firstRow = firstRow;
      this.secondRow = secondRow;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
