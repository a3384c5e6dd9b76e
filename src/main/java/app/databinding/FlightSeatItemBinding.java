/*
 * Holds the container, seat text, price text and divider of one seat row, and inflates the
 * item_history_detail_flight_seat layout into a binding of this type. The three-argument inflate
 * supplies the default binding component and hands off to the four-argument one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class FlightSeatItemBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView seatText;

  public final TextView priceText;

  public final View divider;

  protected FlightSeatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView seatText, TextView priceText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.seatText = seatText;
    this.priceText = priceText;
    this.divider = divider;
  }

  public static FlightSeatItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightSeatItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and the view stays detached.
    return (FlightSeatItemBinding)ViewDataBinding.<FlightSeatItemBinding>inflateInternal(inflater, R.layout.item_history_detail_flight_seat, root, attachToRoot, component);
  }
}
