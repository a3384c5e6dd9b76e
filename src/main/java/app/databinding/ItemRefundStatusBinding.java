/*
 * Binding for the refund status item layout, exposing its status icon and text. Callers create it
 * through the inflate overloads. The three-argument form supplies DataBindingUtil's default
 * component and delegates to the deprecated four-argument form, which inflates
 * R.layout.item_refund_status through inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class ItemRefundStatusBinding extends ViewDataBinding {
  public final ImageView statusIcon;

  public final TextView statusText;

  protected ItemRefundStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusIcon, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.statusText = statusText;
  }

  public static ItemRefundStatusBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot works as it does in LayoutInflater: when false, root only supplies layout
    // parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefundStatusBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemRefundStatusBinding>inflateInternal(inflater, R.layout.item_refund_status, root, attachToRoot, component);
  }
}
