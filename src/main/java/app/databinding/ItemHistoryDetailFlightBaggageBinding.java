/*
 * Holds the baggage title and value texts and a divider of the item_history_detail_flight_baggage
 * layout. Its inflate methods produce a binding of this type from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class ItemHistoryDetailFlightBaggageBinding extends ViewDataBinding {
  public final TextView baggageTitle;

  public final TextView baggageValue;

  public final View divider;

  protected ItemHistoryDetailFlightBaggageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView baggageTitle, TextView baggageValue, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baggageTitle = baggageTitle;
    this.baggageValue = baggageValue;
    this.divider = divider;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component.
   */
  public static ItemHistoryDetailFlightBaggageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryDetailFlightBaggageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout resource is fixed here, so callers only choose the parent and whether to attach
    // to it.
    return inflateInternal(inflater, R.layout.item_history_detail_flight_baggage, root, attachToRoot, component);
  }
}
