/*
 * Holds the label and value texts of the layout_flight_buy_baggage_total_price layout and inflates
 * that layout as a binding of this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class LayoutFlightBuyBaggageTotalPriceBinding extends ViewDataBinding {
  public final TextView totalPriceLabel;

  public final TextView totalPrice;

  protected LayoutFlightBuyBaggageTotalPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView totalPriceLabel, TextView totalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.totalPriceLabel = totalPriceLabel;
    this.totalPrice = totalPrice;
  }

  /**
   * Fills in DataBindingUtil's default component and forwards to the overload below.
   */
  public static LayoutFlightBuyBaggageTotalPriceBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFlightBuyBaggageTotalPriceBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // root is the intended parent and is only added to when attachToRoot is true, but it still
    // supplies layout parameters to the inflated view.
    return inflateInternal(inflater, R.layout.layout_flight_buy_baggage_total_price, root, attachToRoot, component);
  }
}
