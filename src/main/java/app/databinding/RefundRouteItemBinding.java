/*
 * Holds final references to three TextViews and offers static inflate helpers for the
 * item_refund_route layout. inflate picks DataBindingUtil's default component and delegates to
 * inflateWithComponent. That method asks ViewDataBinding.inflateInternal to inflate the layout and
 * build its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class RefundRouteItemBinding extends ViewDataBinding {
   @NonNull
   public final TextView nameText;

   @NonNull
   public final TextView priceText;

   @NonNull
   public final TextView routeText;

   protected RefundRouteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
         TextView nameText, TextView priceText, TextView routeText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.nameText = nameText;
      this.priceText = priceText;
      this.routeText = routeText;
   }

   @NonNull
   public static RefundRouteItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
         boolean attachToParent) {
      // The default component is whatever was last set with DataBindingUtil.setDefaultComponent,
      // and it is null when none was set.
      return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static RefundRouteItemBinding inflateWithComponent(LayoutInflater inflater,
         ViewGroup parent, boolean attachToParent, Object component) {
      // attachToParent is passed straight through, so with true the inflated row is added to
      // parent at once.
      return inflateInternal(inflater, R.layout.item_refund_route, parent, attachToParent, component);
   }
}
